package com.garrovo.my2c2psdk.model;

import rg.b;

/**
 * No setters exist, so these fields stay null unless filled from outside.
 */
public class MobilePaymentInfo {

    @b("samsungPayInfo")
    private SamsungPayInfo mSamsungPayInfo;

    public SamsungPayInfo getSamsungPayInfo() {
        return mSamsungPayInfo;
    }

    /**
     * As a non-static inner class, each instance belongs to an enclosing MobilePaymentInfo. All
     * amounts are kept as unparsed strings.
     */
    public class SamsungPayInfo {

        @b("itemTotalPrice")
        private String mItemTotalPrice;

        @b("serviceId")
        private String mServiceId;

        @b("shippingPrice")
        private String mShippingPrice;

        @b("tax")
        private String mTax;

        @b("totalPrice")
        private String mTotalPrice;

        public String getItemTotalPrice() {
            return mItemTotalPrice;
        }

        public String getServiceId() {
            return mServiceId;
        }

        public String getShippingPrice() {
            return mShippingPrice;
        }

        public String getTax() {
            return mTax;
        }

        public String getTotalPrice() {
            return mTotalPrice;
        }

    }

}

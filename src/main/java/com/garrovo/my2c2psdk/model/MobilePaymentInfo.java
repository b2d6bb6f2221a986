/*
 * Gson model for the mobile-payment part of a response: the "samsungPayInfo" JSON object is read
 * into the inner SamsungPayInfo, whose fields are exposed through getters only.
 */
package com.garrovo.my2c2psdk.model;

import com.google.gson.annotations.SerializedName;

public class MobilePaymentInfo {

    @SerializedName("samsungPayInfo")
    private SamsungPayInfo mSamsungPayInfo;

    public SamsungPayInfo getSamsungPayInfo() {
        return mSamsungPayInfo;
    }

    public class SamsungPayInfo {

        /**
         * Prices, tax and totals stay as the JSON strings; nothing here parses them, so callers
         * convert them when they need numbers.
         */
        @SerializedName("itemTotalPrice")
        private String mItemTotalPrice;

        @SerializedName("serviceId")
        private String mServiceId;

        @SerializedName("shippingPrice")
        private String mShippingPrice;

        @SerializedName("tax")
        private String mTax;

        @SerializedName("totalPrice")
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

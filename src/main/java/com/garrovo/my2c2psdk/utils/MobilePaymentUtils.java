/*
 * Helpers for the Samsung Pay channel: mapping client status codes to a three-way readiness value,
 * probing whether in-app payment is available, and turning a billing address code into an accept
 * or reject result. isSupported builds a partner request, asks SamsungPayClient for its status at
 * the required API level, and passes the returned code through errorCodeToReadyStatus, accepting
 * only readiness 2. isMobilePayment reports whether an SDK instance is set to the SAMSUNG_PAY
 * channel.
 */
package com.garrovo.my2c2psdk.utils;

import android.content.Context;
import android.os.Bundle;

import com.garrovo.my2c2psdk.cores.My2c2pSDK;

import samsungpay.PartnerRequest;
import samsungpay.SamsungPayClient;

import samsungpaydata.BillingAddress;

/**
 * Utils for mobile device based payments.
 *
 */
public class MobilePaymentUtils {

    public static class SamsungPay {
        // Address code "00000".
        private static final String SAMSUNG_PAY_ADDRESS_INVALID = "00000";

        // Address code "99999".
        private static final String SAMSUNG_PAY_ADDRESS_NOT_EXIST = "99999";

        // Address code "11111".
        private static final String SAMSUNG_PAY_ADDRESS_OUT_OF_DELIVERY = "11111";

        /**
         * Minimum API level passed to checkStatus in isSupported.
         */
        private static final String SAMSUNG_PAY_MANDATORY_SDK_API_LEVEL = "1.4";

        /**
         * Maps a status code to 2, 1 or 0 as marked on each case; any code not listed, including
         * every positive one, falls to the default 0. For example, -356 gives 1, -999 gives 2 and
         * 5 gives 0.
         */
        public static int errorCodeToReadyStatus(int errorCode) {
            int result;

            switch (errorCode) {
                case -999:
                    result = 2; //TRUE
                    break;

                case -357:
                case -356:
                case -11:
                case -10:
                    result = 1; //LATER
                    break;

                case -361:
                case -360:
                    result = 0; //FALSE
                    break;

                case -352:
                case -351:
                case -350:
                    result = 0; //FALSE
                    break;

                default:
                    result = 0; //FALSE
                    break;

            }
            return result;
        }

        /**
         * Returns true only when the readiness value is exactly 2; any exception thrown before
         * that check leaves the result false.
         */
        public static boolean isSupported(Context context, String merchantId) {
            boolean result = false;

            try {
                Bundle partnerInfo = new Bundle();
                // Marks the request as an in-app payment service.
                partnerInfo.putString("PartnerServiceType", "INAPP_PAYMENT");
                PartnerRequest partnerRequest = new PartnerRequest(partnerInfo, merchantId);
                SamsungPayClient samsungPayClient = new SamsungPayClient(context);

                if (MobilePaymentUtils.SamsungPay.errorCodeToReadyStatus(
                        samsungPayClient.checkStatus(partnerRequest, MobilePaymentUtils.SamsungPay.SAMSUNG_PAY_MANDATORY_SDK_API_LEVEL)) == 2) {
                    result = true;
                }
            } catch (Exception e) {
                // Treated as not supported.
            }
            return result;
        }

        //validate billing address
        public static int validateBillingAddress(BillingAddress billingAddress) {
            //-204: invalid or out-of-delivery address
            //-205: address does not exist
            //0: Process normally

            int result;
            if (billingAddress != null) {
                String addressCode = billingAddress.addressCode;
                // Codes are compared ignoring case, and the invalid and out-of-delivery codes both
                // map to -204.
                if (addressCode.equalsIgnoreCase(SAMSUNG_PAY_ADDRESS_INVALID)) {
                    result = -204;
                } else if (addressCode.equalsIgnoreCase(SAMSUNG_PAY_ADDRESS_NOT_EXIST)) {
                    result = -205;
                } else if (addressCode.equalsIgnoreCase(SAMSUNG_PAY_ADDRESS_OUT_OF_DELIVERY)) {
                    result = -204;
                } else {
                    result = 0;
                }
            } else {
                // A null address is accepted like an unmatched code and gives 0.
                result = 0;
            }
            return result;
        }

        public static boolean isSupported(Context context) {
            // Delegates to the two-argument check with a fixed merchant id string.
            String fakeMerchantId = "0000000000000000000000";
            return isSupported(context, fakeMerchantId);
        }
    }

    /**
     * Returns false for a null SDK or a null channel, and true only for SAMSUNG_PAY.
     */
    public static boolean isMobilePayment(My2c2pSDK my2c2pSDK) {
        boolean result = false;
        if (my2c2pSDK != null) {
            My2c2pSDK.PaymentChannel paymentChannel = my2c2pSDK.paymentChannel;
            if (paymentChannel != null && paymentChannel.equals(My2c2pSDK.PaymentChannel.SAMSUNG_PAY)) {
                result = true;
            }
        }
        return result;
    }
}

/*
 * Runs an in-app card payment and reports the outcome to a PaymentCallback. The entry point is
 * startPayment, which calls startInAppPay. That method builds a service config from a Bundle and
 * sdk.samsungPayServiceId, and a payment request whose amounts come from the optional
 * SamsungPayInfo or from sdk.amount. It passes both, with an anonymous result listener, to q_2.
 * The listener Base64-encodes a returned credential into sdk.samsungPayTransactCredentialStr
 * before calling onCredentialReady. It maps the failure codes to cancel or to failure "501", and
 * rebuilds the payment data when the address or card changes. checkSamsungPayStatus follows a
 * separate path through StatusCallback, and static accessors expose an instance's fields and
 * private steps.
 */
package com.garrovo.my2c2psdk.mobile;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.garrovo.my2c2psdk.R;
import com.garrovo.my2c2psdk.callbacks.PaymentCallback;
import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.garrovo.my2c2psdk.model.Country;
import com.garrovo.my2c2psdk.model.MerchantInfo;
import com.garrovo.my2c2psdk.model.MobilePaymentInfo;
import com.garrovo.my2c2psdk.utils.MobilePaymentUtils;
import com.garrovo.my2c2psdk.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Currency;

import org.spongycastle.util.encoders.Base64;

import xn.e_2;
import xn.h_2;
import xn.k_2;
import xn.o_2;

import yn.l_2;
import yn.m;
import yn.n_2;
import yn.q_2;
import yn.s_2;
import yn.t_2;

public class SamsungPayPayment extends BasePayment {

    private Context context;
    private PaymentCallback listener;
    private My2c2pSDK sdk;
    private MobilePaymentInfo.SamsungPayInfo samsungPayInfo;

    /**
     * With this constructor, listener and samsungPayInfo stay null. The payment path and the error
     * reporting in checkSamsungPayStatus both call listener, so they need the other constructor.
     */
    public SamsungPayPayment(Context context, My2c2pSDK sdk) {
        this.context = context;
        this.sdk = sdk;
    }

    public SamsungPayPayment(PaymentCallback listener,
                             My2c2pSDK sdk, MobilePaymentInfo.SamsungPayInfo samsungPayInfo) {
        this.listener = listener;
        // The context is taken from the listener's activity, so it shares that activity's
        // lifetime.
        this.context = listener.getActivity();
        this.sdk = sdk;
        this.samsungPayInfo = samsungPayInfo;
    }

    private void startInAppPay() {
        try {
            e_2 serviceConfig = buildServiceConfig();
            t_2 manager = new t_2(context, serviceConfig);
            n_2 paymentRequest = buildPaymentRequest();
            s_2 startPayListener = new s_2() {

                @Override
                public void onSuccess(n_2 paymentRequest, String transactCredential, Bundle extra) {
                    // A null or empty credential gets the same "501" credential-empty failure as
                    // an encoding error.
                    if (transactCredential != null && !transactCredential.isEmpty()) {
                        try {
                            String str = new String(Base64.encode(transactCredential.getBytes()), "UTF-8");
                            // The encoded credential is stored on the shared sdk before
                            // onCredentialReady runs, so the field is already set when the
                            // callback fires.
                            sdk.samsungPayTransactCredentialStr = str;
                            listener.onCredentialReady();
                        }
                        catch (Exception e){
                            listener.onPaymentFailed("501", context.getResources().getString(R.string.my2c2pSDK_err_samsung_pay_payment_credential_empty));
                        }
                    }else
                    {
                        listener.onPaymentFailed("501", context.getResources().getString(R.string.my2c2pSDK_err_samsung_pay_payment_credential_empty));
                    }
                }

                @Override
                public void onFailure(int eCode, Bundle extra) {
                    // Only code -7 is reported as a cancellation; every other code becomes failure
                    // "501".
                    if (eCode == -7) {
                        listener.onPaymentCancelled("The transaction is canceled");
                    }else {
                        listener.onPaymentFailed("501", context.getResources().getString(R.string.my2c2pSDK_err_samsung_pay_payment_failed));
                    }
                }

                @Override
                public void onAddressUpdated(n_2 payReq) {
                    try {
                        int err = MobilePaymentUtils.SamsungPay.validateBillingAddress(payReq.d);
                        // A nonzero result from the billing address check goes to manager.w, and
                        // the amount is not resent.
                        if (err != 0){
                            manager.w(err);
                            return;
                        }

                        // The payment data is rebuilt from the current sdk and samsungPayInfo
                        // values. A null currency raises NullPointerException, which is caught and
                        // printed.
                        l_2 paymentData = getPaymentData(SamsungPayPayment.this);
                        // Sends the updated amount to the payment sheet
                        Log.d("SPAYSDK:PaymentManager", "updateAmount() : SDK API Level = 1.1");
                        new h_2(manager, (Context) manager.a, (e_2) manager.b, paymentData);
                    } catch (IllegalStateException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCardInfoUpdated(yn.a_2 cardInfo) {
                    try {
                        l_2 paymentData = getPaymentData(SamsungPayPayment.this);
                        // Sends the updated amount to the payment sheet
                        Log.d("SPAYSDK:PaymentManager", "updateAmount() : SDK API Level = 1.1");
                        new h_2(manager, (Context) manager.a, (e_2) manager.b, paymentData);
                    } catch (IllegalStateException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            };

            Log.d("SPAYSDK:PaymentManager", "startInAppPay : SDK API Level = 1.1");
            // The null check happens before q_2 is created, so that object never receives a null
            // request.
            if (paymentRequest == null) {
                throw new NullPointerException("paymentRequest and listener have to be set.");
            }
            new q_2(manager, context, serviceConfig, startPayListener, paymentRequest);
        } catch (Exception e) {
            // Every exception in the setup ends here as failure "501", including the
            // IllegalArgumentException and NullPointerException thrown by buildPaymentData's
            // checks.
            listener.onPaymentFailed("501", context.getResources().getString(R.string.my2c2pSDK_err_samsung_pay_payment_failed));
        }
    }

    public k_2 build() {
        return new k_2 (context,
                buildServiceConfig());
    }

    private e_2 buildServiceConfig() {

        Bundle extra = new Bundle();
        // The same Bundle and service ID are used for both the payment manager and the status
        // checker.
        extra.putString("PartnerServiceType", "INAPP_PAYMENT");

        return new e_2(extra, sdk.samsungPayServiceId);
    }

    private l_2 buildPaymentData() {
        // These "0.00" defaults remain only while samsungPayInfo is null and paymentUI is on.
        String itemTotalPrice = "0.00";
        String shippingPrice = "0.00";
        String tax = "0.00";
        String totalPrice = "0.00";

        if (samsungPayInfo != null) {
            itemTotalPrice = samsungPayInfo.getItemTotalPrice();
        }

        if (samsungPayInfo != null) {
            shippingPrice = samsungPayInfo.getShippingPrice();
        }

        if (samsungPayInfo != null) {
            tax = samsungPayInfo.getTax();
        }

        if (samsungPayInfo != null) {
            totalPrice = samsungPayInfo.getTotalPrice();
        }

        // The SDK's currency setting is mapped by Country.getcurrency. The result must be non-null
        // and match a java.util.Currency code, or the build fails.
        String currencyCode = Country.getcurrency(sdk.currencyCode);
        if (currencyCode == null) {
            throw new NullPointerException("currencyCode is null");
        }

        boolean currencyError = true;
        for (Currency c : Currency.getAvailableCurrencies()) {
            try {
                if (c.getCurrencyCode().equals(currencyCode)) {
                    currencyError = false;
                    break;
                }
            } catch (Exception e) {
                continue;
            }
        }
        if (currencyError) {
            throw new IllegalArgumentException(currencyCode + " is invalid currencyCode.");
        }

        // When paymentUI is off, the item total and the total both become
        // String.valueOf(sdk.amount), and shipping and tax are forced to "0.00". For example, an
        // info object with tax "1.00" still sends tax "0.00".
        if (!sdk.paymentUI){
            itemTotalPrice = String.valueOf(sdk.amount);
        }

        // Each amount string must pass l_2.a; otherwise the exception message names the rejected
        // value.
        if (!l_2.a(itemTotalPrice)) {
            throw new IllegalArgumentException(itemTotalPrice + " is invalid itemTotalPrice");
        }

        if (!sdk.paymentUI){
            shippingPrice = "0.00";
        }

        if (!l_2.a(shippingPrice)) {
            throw new IllegalArgumentException(shippingPrice + " is invalid shippingPrice");
        }

        if (!sdk.paymentUI){
            tax = "0.00";
        }

        if (!l_2.a(tax)) {
            throw new IllegalArgumentException(tax + " is invalid tax");
        }

        if (!sdk.paymentUI){
            totalPrice = String.valueOf(sdk.amount);
        }

        if (!l_2.a(totalPrice)) {
            throw new IllegalArgumentException(totalPrice + " is invalid totalPrice");
        }

        l_2 paymentData = new l_2();
        paymentData.a = c5.q_2.l();
        paymentData.b = currencyCode;
        paymentData.c = itemTotalPrice;
        paymentData.d = tax;
        paymentData.e = shippingPrice;
        paymentData.f = totalPrice;

        return paymentData;
    }

    private n_2 buildPaymentRequest() {

        new ArrayList<>();
        String serviceId = sdk.merchantID;
        MerchantInfo merchantInfo = listener.getMerchantInfo();
        // With paymentUI on and merchant info present, the trading name is used. Otherwise
        // samsungPayMerchantName is used when it is non-empty, and merchantID when it is not. For
        // example, with paymentUI off and an empty merchant name, serviceName equals merchantID.
        // getMerchantInfo is called in every case, so listener must be non-null.
        String serviceName = sdk.paymentUI ? (merchantInfo != null && merchantInfo.getMerchant() != null ? merchantInfo.getMerchant().getTradingName() :
                (ObjectUtils.isNotEmpty((Object) sdk.samsungPayMerchantName)? sdk.samsungPayMerchantName : sdk.merchantID)) :
                (ObjectUtils.isNotEmpty((Object) sdk.samsungPayMerchantName)? sdk.samsungPayMerchantName : sdk.merchantID);
        String merchantRef = sdk.uniqueTransactionCode;

        ArrayList<o_2> cardBrands = new ArrayList<>();
        cardBrands.add(o_2.MASTERCARD);
        cardBrands.add(o_2.VISA);

        // Validation failures from buildPaymentData propagate to the catch block in startInAppPay.
        l_2 paymentData = buildPaymentData();

        n_2 payReq = new n_2();

        payReq.a = c5.q_2.l();
        payReq.b = paymentData;
        payReq.c = null;
        payReq.d = null;
        payReq.e = serviceId;
        payReq.f = serviceName;
        payReq.g = merchantRef;
        payReq.h = m.PROTOCOL_3DS;
        payReq.i = yn.k_2.DO_NOT_SHOW;
        payReq.j = cardBrands;
        payReq.k = false;
        payReq.l = null;
        payReq.m = true;
        payReq.n = false;
        payReq.o = null;
        payReq.p = null;

        return payReq;
    }

    /**
     * Builds the same object as build(), from the same service config.
     */
    private k_2 createStatusChecker() {
        return new k_2(context,buildServiceConfig());
    }

    public void checkSamsungPayStatus() {
        k_2 manager = createStatusChecker();
        try {
            // StatusCallback receives this instance and the checker, so it can reach the state
            // through the static accessors below.
            StatusCallback statusCheckerListener = new StatusCallback(this,manager);

            Log.d("SPAYSDK:SamsungPay", "getSamsungPayStatus()");
            new h_2(manager, (Context) manager.a, (e_2) manager.b, statusCheckerListener);
        } catch (Exception e) {
            // Errors while starting the check are reported as failure "501" through listener,
            // which must be non-null.
            listener.onPaymentFailed("501", context.getResources().getString(R.string.my2c2pSDK_err_samsung_pay_payment_failed));
        }
    }

    public static Context getContext(SamsungPayPayment ob) {
        return ob.context;
    }
    public static PaymentCallback getListener(SamsungPayPayment ob) {
        return ob.listener;
    }

    public static My2c2pSDK getSdk(SamsungPayPayment ob) {
        return ob.sdk;
    }

    /**
     * Static route into the private startInAppPay; it throws nothing, because failures go to the
     * listener.
     */
    public static void startPayment(SamsungPayPayment ob){
        ob.startInAppPay();
    }

    public static l_2 getPaymentData(SamsungPayPayment ob){
        return ob.buildPaymentData();
    }
}

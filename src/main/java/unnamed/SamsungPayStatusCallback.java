/*
 * Handles Samsung Pay status callbacks in one of two ways, chosen by kind. With kind 0, the owner
 * is a PaymentMethodBuilder and the payload is a PaymentMethodItem. The status decides whether the
 * Samsung Pay item is titled and added to the builder's items before the list goes to its
 * callback. With any other kind, the owner is a My2c2pRequestBuilder and the payload is a
 * SamsungPayClient. The status then leads to a "501" error through the fragment's handleError, an
 * update or activation request, or the start of an in-app payment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.evdenia.app.R;

import java.util.ArrayList;

public final class SamsungPayStatusCallback {
    /**
     * 0 selects the payment-method-list branch, and any other value selects the payment branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object payload;

    public SamsungPayStatusCallback(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * With kind 0, the items list is delivered unchanged. Otherwise, a "501" error with the
     * payment-failed message is reported.
     */
    public final void onPaymentFailed() {
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0:
                PaymentMethodBuilder builder = (PaymentMethodBuilder) obj;
                builder.callback.onResult(builder.items);
                return;
            default:
                My2c2pRequestBuilder controller = (My2c2pRequestBuilder) obj;
                controller.config.handleError("501", controller.analytics.getResources().getString(R.string.my2c2pSDK_err_samsung_pay_payment_failed));
                return;
        }
    }

    public final void onSamsungPayResult(int i, Bundle bundle) {
        byte b = this.kind;
        Object obj = this.owner;
        Object obj2 = this.payload;
        switch (b) {
            case 0:
                PaymentMethodItem paymentMethodItem = (PaymentMethodItem) obj2;
                PaymentMethodBuilder builder = (PaymentMethodBuilder) obj;
                Context context = builder.context;
                ListCallback listCallback = builder.callback;
                ArrayList arrayList = builder.items;
                // Status 0, and any status other than 1 or 2, delivers the list without the
                // Samsung Pay item.
                if (i == 0) {
                    listCallback.onResult(arrayList);
                    return;
                } else if (i == 1) {
                    // With a null bundle the item is not added. With a bundle the item is always
                    // added: errorReason -357 gives the update title, -356 gives the activate
                    // title, and any other reason keeps the item's current title.
                    if (bundle != null) {
                        int i2 = bundle.getInt("errorReason");
                        if (-357 == i2) {
                            paymentMethodItem.title = context.getString(R.string.my2c2pSDK_payment_type_update_samsung_pay);
                        } else if (-356 == i2) {
                            paymentMethodItem.title = context.getString(R.string.my2c2pSDK_payment_type_activate_samsung_pay);
                        }
                        arrayList.add(paymentMethodItem);
                    }
                    listCallback.onResult(arrayList);
                    return;
                } else if (i != 2) {
                    listCallback.onResult(arrayList);
                    return;
                } else {
                    // Status 2 gives the item the pay title before adding it.
                    paymentMethodItem.title = context.getString(R.string.my2c2pSDK_payment_type_pay_samsung_pay);
                    arrayList.add(paymentMethodItem);
                    listCallback.onResult(arrayList);
                    return;
                }
            default:
                SamsungPayClient client = (SamsungPayClient) obj2;
                InAppContext inAppContext = (InAppContext) client.serviceInfo;
                Context context2 = (Context) client.context;
                My2c2pRequestBuilder controller = (My2c2pRequestBuilder) obj;
                Context context3 = controller.analytics;
                SamsungPayFragment samsungPayFragment = controller.config;
                // Status 0, and any status other than 1 or 2, reports "501" with the
                // device-unsupported message.
                if (i == 0) {
                    samsungPayFragment.handleError("501", context3.getResources().getString(R.string.my2c2pSDK_err_samsung_pay_device_unsupported));
                    return;
                } else if (i == 1) {
                    // A null bundle ends this call with no error and no request. With a bundle,
                    // awaitingCallback is set before the errorReason is checked, so a reason other
                    // than -357 or -356 leaves the flag set without starting a request.
                    if (bundle != null) {
                        samsungPayFragment.awaitingCallback = true;
                        int i3 = bundle.getInt("errorReason");
                        if (-357 == i3) {
                            Log.d("SPAYSDK:SamsungPay", "goToUpdatePage() : SDK API Level = 1.2");
                            // The new request object is not kept in any field or variable.
                            new UpdatePageRequest(client, context2, inAppContext);
                        } else if (-356 == i3) {
                            Log.d("SPAYSDK:SamsungPay", "activateSamsungPay() : SDK API Level = 1.1");
                            new ActivationRequest(client, context2, inAppContext);
                        }
                    }
                } else if (i != 2) {
                    samsungPayFragment.handleError("501", context3.getResources().getString(R.string.my2c2pSDK_err_samsung_pay_device_unsupported));
                    return;
                } else {
                    // For status 2, the steps run in this order: build an InAppContext with the
                    // merchant's service id and an INAPP_PAYMENT bundle, then the client, the
                    // payment sheet and the listener, and finally the initializer. An exception in
                    // any step is reported as "501" with the payment-failed message.
                    try {
                        HostActivity host = controller.analytics;
                        Bundle serviceBundle = new Bundle();
                        serviceBundle.putString("PartnerServiceType", "INAPP_PAYMENT");
                        String samsungPayServiceId = controller.merchantConfig.samsungPayServiceId;
                        InAppContext inappContext = new InAppContext();
                        inappContext.serviceId = samsungPayServiceId;
                        inappContext.data = serviceBundle;
                        InAppPaymentClient paymentClient = new InAppPaymentClient(host, inappContext);
                        PaymentSheet paymentRequest = controller.createPaymentSheet();
                        PaymentResultListener listener = new PaymentResultListener(controller, paymentClient);
                        Log.d("SPAYSDK:PaymentManager", "startInAppPay : SDK API Level = 1.1");
                        new InAppPayInitializer(paymentClient, host, inappContext, listener, paymentRequest);
                        return;
                    } catch (Exception e) {
                        samsungPayFragment.handleError("501", context3.getResources().getString(R.string.my2c2pSDK_err_samsung_pay_payment_failed));
                        return;
                    }
                }
                // Reached only through the status 1 path, which reports no error here.
                return;
        }
    }
}

/*
 * Handles the result of an SDK validity check in one of two variants, chosen by constructor. Type
 * 0 is built with a PaymentManager, an amount and version "1.1", and updates the transaction
 * amount when the check passes. Type 1 is built with a SamsungPayClient, a status callback and
 * "1.4"; it queues a status request and ensures the common app service is bound before passing it
 * on. host and callback are cast according to type, so each constructor's pairing must be kept.
 * Result code 2 counts as success in both variants.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

public final class PaymentResultCallback extends SpayValidityCheck {
    /**
     * 0 or 1, fixed by the constructor and used to choose the branch in onResult.
     */
    public final byte type;
    public final BaseWebViewBridge host;
    public final Object callback;

    public PaymentResultCallback(PaymentManager paymentManager, Context context, InAppContext inAppContext, PaymentAmount amount) {
        super(context, inAppContext, "1.1");
        this.type = 0;
        this.host = paymentManager;
        this.callback = amount;
    }

    public PaymentResultCallback(SamsungPayClient samsungPayClient, Context context, InAppContext inAppContext, SamsungPayStatusCallback samsungPayStatusCallback) {
        super(context, inAppContext, "1.4");
        this.type = 1;
        this.host = samsungPayClient;
        this.callback = samsungPayStatusCallback;
    }

    @Override // unnamed.SpayValidityCheck
    public final void onResult(int resultCode, Bundle resultData) {
        switch (this.type) {
            case 0:
                PaymentAmount paymentAmount = (PaymentAmount) this.callback;
                PaymentManager paymentManager = (PaymentManager) this.host;
                // Any other code logs the code and appends the int errorReason extra to a message.
                // The type 1 branch reads errorReason as a string instead.
                if (resultCode == 2) {
                    ServiceConnector mPaymentConnector = paymentManager.serviceConnection;
                    ISpayPaymentManager mSpayPaymentManager = (ISpayPaymentManager) mPaymentConnector.service;
                    // Without a connected service no update is attempted, and the log asks for the
                    // in-app payment to be started first.
                    if (mSpayPaymentManager != null) {
                        int result;
                        try {
                            if (mSpayPaymentManager == null) {
                                Log.w("SPAYSDK:PayManagerStub", "ISPaymentManager is null.");
                            }
                            // The service is read again rather than reusing the local, so a
                            // disconnect between the two reads yields -108 instead of a call on
                            // the old reference.
                            ISpayPaymentManager currentManager = (ISpayPaymentManager) mPaymentConnector.service;
                            if (currentManager != null) {
                                result = ((SpayPaymentManagerProxy) currentManager).updateAmount(paymentAmount);
                            } else {
                                result = -108;
                            }
                        } catch (RemoteException e) {
                            // A RemoteException is logged and ends handling before any result code
                            // is checked.
                            e.printStackTrace();
                            Logger4.error("Occur abnormal exception.");
                            return;
                        }
                        // -108: no transaction was started, -109: the service is held by another app
                        if (result == -108) {
                            // Results other than -108 and -109 pass without logging.
                            Logger4.error("You should call startInAppPay() before updateTransactionDetails");
                        } else if (result == -109) {
                            Logger4.error("Samsung Pay Service is locked by other application.");
                        }
                    } else {
                        Logger4.error("Service is disconnected. Please try to call startInAppPay() before.");
                    }
                } else {
                    Log.w("SPAYSDK:PaymentManager", "updateAmount init error " + resultCode);
                    StringBuilder message = StringUtils.builderOf("SDK validity check was failed. Extra error code is ");
                    ErrorMessages.appendErrorCode(resultData.getInt("errorReason"), message);
                }
                return;
            default:
                // On failure, the code and the whole result bundle go to onFailure.
                if (resultCode != 2) {
                    Log.w("SPAYSDK:SamsungPay", "getSamsungPayStatus init error " + resultCode);
                    Log.w("SPAYSDK:SamsungPay", "getSamsungPayStatus init error - extra reason " + resultData.getString("errorReason"));
                    SamsungPayStatusCallback samsungPayStatusCallback = (SamsungPayStatusCallback) this.callback;
                    samsungPayStatusCallback.onFailure(resultCode, resultData);
                } else {
                    SamsungPayStatusCallback samsungPayStatusCallback2 = (SamsungPayStatusCallback) this.callback;
                    // A status request carrying the callback is added to the shared tracker before
                    // the service is reached.
                    PaymentCommand requestApi = new PaymentCommand();
                    requestApi.requestType = 0;
                    requestApi.callback = samsungPayStatusCallback2;
                    RequestTracker requestTracker = RequestTrackers.tracker;
                    // The tracker is a shared static, so additions are synchronized on it.
                    synchronized (requestTracker) {
                        Log.d("SPAYSDK:RequestTracker", "addToRequestTracker");
                        requestTracker.requests.add(requestApi);
                    }
                    ServiceConnector serviceConnector = ((SamsungPayClient) this.host).client;
                    ResultCallback4 resultCallbackHybrid = new ResultCallback4(this, (byte) 6);
                    ICommonAppService commonService = (ICommonAppService) serviceConnector.service;
                    // There are three cases. A cached service is used at once. A connected binder
                    // is wrapped through createService, cached and used. Otherwise the callback is
                    // parked and a bind to the common app service action is started.
                    if (commonService != null) {
                        resultCallbackHybrid.onServiceReady(commonService);
                    } else if (serviceConnector.isConnected()) {
                        resultCallbackHybrid.onServiceReady(serviceConnector.service = serviceConnector.createService(serviceConnector.binder));
                    } else {
                        // There is no service to pass yet, so the callback is stored instead of
                        // called. The delay and action are set before bind() and onBindResult run.
                        serviceConnector.pendingCallback = resultCallbackHybrid;
                        serviceConnector.bindDelay = serviceConnector.defaultBindDelay;
                        serviceConnector.serviceAction = "com.samsung.android.spay.sdk.v2.service.CommonAppService";
                        serviceConnector.connection = new ServiceListener(serviceConnector);
                        int status = serviceConnector.bind();
                        serviceConnector.onBindResult(serviceConnector.bindDelay, status);
                    }
                }
                return;
        }
    }
}

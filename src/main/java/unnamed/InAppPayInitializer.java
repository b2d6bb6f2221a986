/*
 * Validates a payment request after the parent check reports its result, then queues an in-app pay
 * command and hands it to the payment service. onResult goes on only for code 2; any other code is
 * logged and reported to the listener as -103. Validation builds one error message: an empty
 * message means the request passed, and a non-empty one is logged and stops the flow. The service
 * is reached through the connector, at once when a service or binder is already held, or through a
 * new binding otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Iterator;

public final class InAppPayInitializer extends SpayValidityCheck {
    public final PaymentManager paymentManager;
    public final PaymentErrorListener listener;
    public final PaymentRequest request;

    public InAppPayInitializer(PaymentManager master, Context context, InAppContext callback, PaymentErrorListener listener, PaymentRequest request) {
        super(context, callback, "1.1");
        this.paymentManager = master;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void onResult(int errCode, Bundle bundle) {
        if (2 != errCode) {
            Log.w("SPAYSDK:PaymentManager", "startInAppPay init error " + errCode);
            this.listener.handleError(-103);
            return;
        } else {
            // s holds the validation error and stays empty only if every check below passes.
            String s = "";
            PaymentAmount amount = this.request.amount;
            if(amount == null) {
                s = "You must set Amount.";
            } else {
                ShippingMode shippingMode = this.request.shippingMode;
                // In the two modes that send shipping, only the address is checked; amount fields
                // and the merchant name are validated only in the other modes.
                if (ShippingMode.SEND_SHIPPING == shippingMode || ShippingMode.NEED_BILLING_SEND_SHIPPING == shippingMode) {
                    if (this.request.address == null) {
                        s = "You must set address to display on the payment sheet.";
                    } else {
                        Address address = this.request.address;
                        // Each null or blank field appends its name and a space; for example, a
                        // missing City and Country gives "City Country ", which is placed inside
                        // the parentheses of the message below.
                        if (address.addressLine1 == null || address.addressLine1.trim().isEmpty()) {
                            s += "AddressLine1 ";
                        }

                        if (address.city == null || address.city.trim().isEmpty()) {
                            s += "City ";
                        }

                        if (address.state == null || address.state.trim().isEmpty()) {
                            s += "State ";
                        }

                        if (address.zipCode == null || address.zipCode.trim().isEmpty()) {
                            s += "ZipCode ";
                        }

                        if (address.country == null || address.country.trim().isEmpty()) {
                            s += "Country ";
                        }

                        if (!s.trim().isEmpty()) {
                            s = "You must set mandatory address fields.\n Following fields cannot be null or empty : ( " + s + ")";
                        }
                    }
                } else {
                    // A gift card request needs only a valid gift card amount; amount cannot be
                    // null here because that case was handled first.
                    if (this.request.giftCard) {
                        if (!PaymentManager.isValidAmount(this.request.amount.giftCardAmount)) {
                            s = "You must set Gift Card Amount.";
                        }
                    } else {
                        // All four amounts must pass isValidAmount, and any single failure sets
                        // the same message.
                        if (!PaymentManager.isValidAmount(this.request.amount.totalAmount) || !PaymentManager.isValidAmount(this.request.amount.giftCardAmount) || !PaymentManager.isValidAmount(this.request.amount.itemAmount) || !PaymentManager.isValidAmount(this.request.amount.shippingAmount)) {
                            s = "You must set all Amount fields with valid values.";
                        }

                        // A missing merchant name overwrites an amount error, so only this message
                        // is reported.
                        if (this.request.merchantName == null || this.request.merchantName.isEmpty()) {
                            s = "You must set merchant name.";
                        }
                    }
                }
            }
            if (s.isEmpty()) {
                PaymentCommand command = new PaymentCommand();
                command.commandId = 200;
                command.request = this.request;
                command.listener = this.listener;
                PaymentManager manager = this.paymentManager;
                // Queue the command unless one with the same id is already pending
                synchronized (manager.commandQueue) {
                    Iterator iterator = manager.commandQueue.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            Log.d("SPAYSDK:PaymentManager", "Cmd push to Queue : " + (int) command.commandId);
                            manager.commandQueue.offer(command);
                            break;
                        }
                        // Only a pending command with id 200 counts as a duplicate; the new
                        // command is then left out of the queue and the current stack trace is
                        // logged.
                        if (200 != ((PaymentCommand) iterator.next()).commandId) {
                            continue;
                        }
                        StringBuffer buffer = new StringBuffer("Stack Trace");
                        StackTraceElement[] stackTrace = new Exception().getStackTrace();
                        for (int i = 0; i < stackTrace.length; i++) {
                            buffer.append("\n");
                            buffer.append(stackTrace[i].toString());
                        }
                        Log.w("SPAYSDK:PaymentManager", "Request is already in Queue. Cmd : " + (int) command.commandId);
                        Log.e("SPAYSDK:PaymentManager", buffer.toString());
                        break;
                    }
                }
                // The service call below runs whether or not the command was queued.
                ServiceConnector connector = this.paymentManager.connector;
                ResultCallback4 callback = new ResultCallback4(this, (byte) 1);
                InAppServiceApi service = (InAppServiceApi) connector.service;
                // A service already cached on the connector is used directly.
                if (service != null) {
                    callback.onServiceReady(service);
                    return;
                }
                // With a binder but no service, the binder is converted, cached in
                // connector.service, and used.
                if (connector.hasBinder()) {
                    callback.onServiceReady(connector.service = connector.asInterface(connector.binder));
                    return;
                }
                // Not connected yet: bind to the in-app service and deliver the callback later
                connector.pendingCallback = callback;
                // Binding targets the default package and a fixed in-app service class, both set
                // before the flags are resolved and bindService is called.
                connector.targetPackage = connector.defaultPackage;
                connector.serviceClassName = "com.samsung.android.spay.sdk.v2.service.InAppService";
                connector.connection = new BinderConnection(connector);
                int flags = connector.resolveFlags();
                connector.bindService(connector.targetPackage, flags);
                return;
            } else {
                // An invalid request is only logged; the listener is not notified and nothing is
                // queued.
                Logger4.logError(s);
            }
        }
    }
}

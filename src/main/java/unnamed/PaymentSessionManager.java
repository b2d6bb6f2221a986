/*
 * Manages payment requests to a bound remote payment service. The constructor checks the partner
 * info, adds the SDK version and a Binder to its bundle, and prepares a ServiceConnector. Commands
 * wait in pendingCommands, and when the service is ready each command not yet processing is marked
 * status 3; those with code 200 are sent as session starts. Every queue access here locks on the
 * list itself. Removing the last command or clearing the queue drops the service reference and
 * unbinds. Failures reach the command's PaymentErrorListener as negative codes.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;

import java.util.LinkedList;
import java.util.ListIterator;

public final class PaymentSessionManager extends BaseWebViewBridge {

    /**
     * Queue of PaymentCommand objects waiting for the service; the list is also the lock for queue
     * access.
     */
    public final LinkedList pendingCommands = new LinkedList<>();

    public final ServiceConnector serviceConnection;

    /**
     * Sent to the service inside partnerInfo.data under the key "binder".
     */
    public final Binder binder;

    public final CommandHandler commandHandler = new CommandHandler(this, Looper.getMainLooper());

    public PaymentSessionManager(HostActivity activity, InAppContext partnerInfo) {
        super(activity, partnerInfo);
        new MainLooperHandler(Looper.getMainLooper(), (byte) 0);
        Log.d("SPAYSDK:PaymentManager", "PaymentManager()");
        Log.d("SPAYSDK:PaymentManager", "Partner SDK version : ".concat(getVersion()));

        // Requires an activity and a non-empty partnerInfo.serviceId.
        if ((activity == null) || partnerInfo.serviceId == null || "".equals(partnerInfo.serviceId)) {
            ArrayExceptions.fail("Context and PartnerInfo.serviceId have to be set");
            throw null;
        } else {
            binder = new Binder();

            // Reuses the caller's bundle when one is present, so existing partner extras are kept
            // and the version and binder are added alongside them.
            Bundle extraData = partnerInfo.data != null ? partnerInfo.data : new Bundle();
            partnerInfo.data = extraData;

            extraData.putString("sdkVersion", getVersion());
            partnerInfo.data.putBinder("binder", binder);

            serviceConnection = new ServiceConnector(activity);
            serviceConnection.service = null;
            serviceConnection.callback = new HostRegistry(serviceConnection, (byte) 9);

            Log.d("SPAYSDK:PaymentManager", "Constructor with PartnerInfo");
            return;
        }
    }

    /**
     * Returns true for strings that Double.parseDouble accepts with a value of zero or more, such
     * as "0" and "12.5". null, "-1" and "abc" give false.
     */
    public static boolean isNonNegativeNumber(String s) {
        if (s == null) {
            return false;
        }

        double value;
        try {
            value = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            Log.d("SPAYSDK:PaymentManager", "NumberFormat Exception");
            return false;
        }
        return value >= 0.0;
    }

    /**
     * If a service is connected, sends transaction code 2 with the interface token. It then clears
     * the reference and unbinds. An Exception from the call is printed, and the unbind still
     * happens.
     */
    public final void disconnect() {
        ServiceConnector connection = this.serviceConnection;
        try {
            if (connection.service != (ServiceBinder) null) {
                if (connection.service == (ServiceBinder) null) {
                    Log.w("SPAYSDK:PayManagerStub", "ISPaymentManager is null.");
                }
                ServiceBinder serviceBinder = (ServiceBinder) connection.service;
                if (serviceBinder != null) {
                    ServiceProxy proxy = (ServiceProxy) serviceBinder;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
                        proxy.remote.transact(2, data, reply, 0);
                        // readException rethrows an exception written by the remote side, which
                        // lands in the outer catch.
                        reply.readException();
                    } finally {
                        // Both parcels are recycled even when transact throws.
                        reply.recycle();
                        data.recycle();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        connection.service = null;
        connection.unbind();
    }

    /**
     * Starts a session on the service with the partner info, the command's request and a new
     * callback. A failure inside the try, including a failed proxy cast, reports -1 to the
     * command's listener.
     */
    public final void initiateSession(ServiceBinder iSpayManagerService, PaymentCommand cmd) {
        PaymentRequest4 request = (PaymentRequest4) cmd.request;
        PaymentErrorListener listener = (PaymentErrorListener) cmd.listener;
        InAppContext partnerInfo = (InAppContext) delegate;

        // Makes sure a bundle is sent even when partnerInfo.data is null.
        if (partnerInfo.data == null) {
            partnerInfo.data = new Bundle();
        }

        SessionCallback callback = new SessionCallback(this, cmd);

        try {
            Log.d("SPAYSDK:PaymentManager", partnerInfo.toString());
            CallbackStub iSpayCallback = callback.stub;
            ServiceProxy stub = (ServiceProxy) iSpayManagerService;
            stub.startSession(partnerInfo, request, iSpayCallback);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SPAYSDK:PaymentManager", "initiateSession failed");
            listener.onFailure(-1);
        }
    }

    /**
     * Fails every queued command with code 200 by sending -103, then empties the queue and
     * unbinds, all under the queue lock.
     */
    public final void clearPendingCommands(int errorCode) {
        synchronized (pendingCommands) {
            Bundle errorData = new Bundle();
            errorData.putString("ErrorString", ErrorCodes.toMessage(errorCode));
            ListIterator iterator = pendingCommands.listIterator();

            while (iterator.hasNext()) {
                PaymentCommand cmd = (PaymentCommand) iterator.next();
                Log.d("SPAYSDK:PaymentManager", "Cmd pop : " + (int) cmd.code);
                // Commands with other codes are dropped without a callback.
                if (cmd.code == 200) {
                    PaymentErrorListener listener = (PaymentErrorListener) cmd.listener;
                    listener.onFailure(-103);
                }
            }

            Log.d("SPAYSDK:PaymentManager", "clearing all pending commands");
            pendingCommands.clear();

            ServiceConnector connection = serviceConnection;
            connection.service = null;
            connection.unbind();
        }
    }

    /**
     * Holds the queue lock for the whole pass, so removePendingCommand and clearPendingCommands
     * wait until dispatch finishes.
     */
    public final void onReadyService(ServiceBinder iSpayManagerService) {
        Log.d("SPAYSDK:PaymentManager", "onReadyServiceSuccess");

        synchronized (pendingCommands) {
            if (pendingCommands.isEmpty()) {
                Log.d("SPAYSDK:PaymentManager", "No pending requests");
            } else {
                ListIterator i = pendingCommands.listIterator();

                while (i.hasNext()) {
                    PaymentCommand cmd = (PaymentCommand) i.next();
                    // Status 3 marks a command already dispatched, so a second call does not start
                    // another session for it.
                    if (cmd.status == 3) {
                        Log.d("SPAYSDK:PaymentManager", "PartnerRequest " + (int) cmd.code + " is now processing");
                    } else {
                        Log.d("SPAYSDK:PaymentManager", "Cmd pop : " + (int) cmd.code);
                        cmd.status = 3;

                        if (cmd.code == 200) {
                            initiateSession(iSpayManagerService, cmd);
                        }
                    }
                }

                if (pendingCommands.isEmpty()) {
                    ServiceConnector serviceConnector = this.serviceConnection;
                    serviceConnector.service = null;
                    serviceConnector.unbind();
                }
            }
        }
    }

    /**
     * Removes one command, logs whether it was found, and unbinds once the queue is empty.
     */
    public final void removePendingCommand(PaymentCommand cmd) {
        synchronized (pendingCommands) {
            Log.d("SPAYSDK:PaymentManager", "Cmd pop to Queue : " + (int) cmd.code);
            Log.d("SPAYSDK:PaymentManager", "remove from the queue : ret " + pendingCommands.remove(cmd));

            if (this.pendingCommands.isEmpty()) {
                ServiceConnector connection = this.serviceConnection;
                connection.service = null;
                connection.unbind();
            }
        }
    }
}

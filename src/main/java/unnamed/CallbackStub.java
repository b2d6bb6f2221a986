/*
 * Serves four different binder interfaces from one Binder class, and the constructor used picks
 * which one. Each constructor stores a tag and a target object and registers the matching
 * descriptor. onTransact switches on that tag and reads the arguments in the order the remote
 * caller wrote them. It then passes results on: tag 0 to a pay result listener or its handler, tag
 * 1 to Room's multi-instance invalidation registry, tag 2 as Messages to a payment controller's
 * command handler, and tag 3 to a task result sink. Each tag answers the interface-descriptor
 * query.
 */
package unnamed;

import android.content.ComponentName;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.room.MultiInstanceInvalidationService;

import com.google.android.gms.common.api.Status;

/**
 * Binder stub shared by several AIDL interfaces; {@code type} selects which interface
 * this instance serves and how {@code target} is interpreted.
 */
public final class CallbackStub extends Binder implements IInterface {
    /**
     * Branch selector for onTransact. The values follow no constructor order: the first
     * constructor sets 0, the second 2, the third 3 and the fourth 1.
     */
    public final byte type;
    /**
     * The object each branch casts and drives. Its class must match the tag, or the cast in
     * onTransact throws ClassCastException.
     */
    public final Object target;

    public CallbackStub(UPPayManager uPPayManager) {
        this.type = 0;
        this.target = uPPayManager;
        attachInterface(this, "com.huawei.nfc.sdk.service.ICUPOnlinePayCallBackService");
    }

    public CallbackStub(PaymentCallbackHolder paymentCallbackHolder) {
        this.type = 2;
        this.target = paymentCallbackHolder;
        attachInterface(this, "com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentCallback");
    }

    /**
     * Only the sink is kept as the target; the default branch of onTransact casts it back to
     * TaskResultSink.
     */
    public CallbackStub(MessagingClient messagingClient, TaskResultSink taskResultSink) {
        this.type = 3;
        this.target = taskResultSink;
        attachInterface(this, "com.google.android.gms.cloudmessaging.internal.IRegisterCallback");
    }

    public CallbackStub(MultiInstanceInvalidationService service) {
        this.type = 1;
        this.target = service;
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    /**
     * Every tag returns this same instance, because the stub is both the local interface and its
     * binder.
     */
    @Override
    public final IBinder asBinder() {
        switch (this.type) {
            default:
                return this;
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Optional parcelables start as null so that a zero presence flag leaves them null. i3
        // doubles as the default client id and as the broadcast loop index.
        Bundle bundle = null;
        byte b = this.type;
        CustomSheetPaymentDetails customSheetPaymentDetails = null;
        int i3 = 0;
        InvalidationCallback invalidationCallback = null;
        PaymentDetails paymentDetails = null;
        CustomSheetData customSheet = null;
        int i4;
        switch (b) {
            case 0: {
                UPPayManager uPPayManager = (UPPayManager) this.target;
                // The descriptor token is checked only for user codes 1 to LAST_CALL_TRANSACTION
                // (0x00ffffff). System codes such as INTERFACE_TRANSACTION arrive without it.
                if (i > 0 && i <= 16777215) {
                    parcel.enforceInterface("com.huawei.nfc.sdk.service.ICUPOnlinePayCallBackService");
                }
                // INTERFACE_TRANSACTION: the reply is just the descriptor string.
                if (i == 1598968902) {
                    parcel2.writeString("com.huawei.nfc.sdk.service.ICUPOnlinePayCallBackService");
                    return true;
                } else if (i == 1) {
                    // A leading int flags whether a Bundle follows. Zero means the sender wrote
                    // null, and bundle stays null.
                    if (parcel.readInt() != 0) {
                        bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                    }
                    // The listener is used once and then cleared, so a later result cannot reach
                    // it a second time.
                    PayResultListener payResultListener = (PayResultListener) uPPayManager.callback;
                    if (payResultListener != null) {
                        // The bundle is posted as message 4001 only when the listener's client has
                        // a handler. Without one, the result is dropped but the listener is still
                        // cleared.
                        Handler handler = (Handler) ((PayClient) payResultListener.client).handler;
                        if (handler != null) {
                            Message obtainMessage = handler.obtainMessage(4001);
                            obtainMessage.obj = bundle;
                            handler.sendMessage(obtainMessage);
                        }
                        uPPayManager.callback = null;
                    }
                    // When releaseAfterResult is set, the manager is released once a result has
                    // been handled, even if no listener was waiting.
                    if (uPPayManager.releaseAfterResult) {
                        uPPayManager.release();
                    }
                    parcel2.writeNoException();
                    return true;
                } else if (i != 2) {
                    return super.onTransact(i, parcel, parcel2, i2);
                } else {
                    // Code 2 carries two strings, read in this order, that go straight to
                    // notifyResult.
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    PayResultListener payResultListener2 = (PayResultListener) uPPayManager.callback;
                    if (payResultListener2 != null) {
                        payResultListener2.notifyResult(readString, readString2);
                        uPPayManager.callback = null;
                    }
                    if (uPPayManager.releaseAfterResult) {
                        uPPayManager.release();
                    }
                    parcel2.writeNoException();
                    return true;
                }
            }
            case 1: {
                MultiInstanceInvalidationService service = (MultiInstanceInvalidationService) this.target;
                // Code 1 registers a callback with a database name and replies with the new client
                // id.
                if (i == 1) {
                    parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        // A caller in the same process yields the InvalidationCallback object
                        // itself. A remote binder is wrapped in a new InvalidationCallback that
                        // keeps the binder. A null binder leaves the callback null.
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                        if (queryLocalInterface instanceof InvalidationCallback) {
                            invalidationCallback = (InvalidationCallback) queryLocalInterface;
                        } else {
                            invalidationCallback = new InvalidationCallback();
                            invalidationCallback.remote = readStrongBinder;
                        }
                    }
                    String readString = parcel.readString();
                    // A null name skips registration and the reply id stays 0.
                    if (readString != null) {
                        InvalidationCallbackList callbackList = service.c;
                        // The lock on the callback list also guards the counter a and the
                        // id-to-name map b, so ids and names stay in step.
                        synchronized (callbackList) {
                            // Ids come from a running counter. For example, with a at 4 the client
                            // gets 5 and 5 maps to its name. If register refuses, a drops back to
                            // 4 and the reply is 0.
                            int clientId = service.a + 1;
                            service.a = clientId;
                            boolean registered = service.c.register(invalidationCallback, Integer.valueOf(clientId));
                            if (registered) {
                                service.b.put(clientId, readString);
                                i3 = clientId;
                            } else {
                                service.a--;
                            }
                        }
                    }
                    parcel2.writeNoException();
                    // The reply holds the assigned id, or 0 when nothing was registered.
                    parcel2.writeInt(i3);
                    return true;
                } else if (i == 2) {
                    parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                        if (queryLocalInterface instanceof InvalidationCallback) {
                            invalidationCallback = (InvalidationCallback) queryLocalInterface;
                        } else {
                            invalidationCallback = new InvalidationCallback();
                            invalidationCallback.remote = readStrongBinder;
                        }
                    }
                    int readInt = parcel.readInt();
                    synchronized (service.c) {
                        service.c.unregister(invalidationCallback);
                        service.b.remove(Integer.valueOf(readInt));
                    }
                    parcel2.writeNoException();
                    return true;
                } else if (i == 3) {
                    // One-way call: no reply is written.
                    parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                    // Code 3 reads the sender's id and the changed table names, then notifies the
                    // other clients registered under the same name.
                    int readInt = parcel.readInt();
                    String[] tables = parcel.createStringArray();
                    InvalidationCallbackList callbackList = service.c;
                    synchronized (callbackList) {
                        String name = (String) service.b.get(readInt);
                        // An unknown sender id is logged and the call ends without any broadcast.
                        if (name == null) {
                            Log.w("ROOM", "Remote invalidation client ID not registered");
                        } else {
                            // beginBroadcast must be paired with finishBroadcast. The catch block
                            // calls it before rethrowing, so an unexpected throwable cannot leave
                            // the broadcast open.
                            int beginBroadcast = service.c.beginBroadcast();
                            for (; i3 < beginBroadcast; i3++) {
                                try {
                                    Integer broadcastCookie = (Integer) service.c.getBroadcastCookie(i3);
                                    int intValue = broadcastCookie;
                                    String clientName = (String) service.b.get(broadcastCookie);
                                    // The sender is skipped, and only clients with the same name
                                    // are notified. For example, with ids 1, 2 and 3 named a, a
                                    // and b, a call from 1 reaches only 2.
                                    if (readInt != intValue && name.equals(clientName)) {
                                        try {
                                            ((InvalidationCallback) service.c.getBroadcastItem(i3)).onInvalidation(tables);
                                        } catch (RemoteException e) {
                                            // One failing client is logged and the loop goes on to
                                            // the rest.
                                            Log.w("ROOM", "Error invoking a remote callback", e);
                                        }
                                    }
                                } catch (Throwable th) {
                                    service.c.finishBroadcast();
                                    throw th;
                                }
                            }
                            service.c.finishBroadcast();
                        }
                    }
                    return true;
                } else if (i == 1598968902) {
                    parcel2.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                }
                return super.onTransact(i, parcel, parcel2, i2);
            }
            case 2: {
                // The peer holder, not this holder, becomes each Message's obj; the manager's
                // commandHandler receives every message.
                PaymentCallbackHolder paymentCallbackHolder = (PaymentCallbackHolder) this.target;
                PaymentCallbackHolder paymentCallbackHolder2 = paymentCallbackHolder.peer;
                PaymentController paymentManager = paymentCallbackHolder.manager;
                String str;
                int readInt;
                // The descriptor query is answered before the switch, so it never reaches the
                // default case.
                if (i == 1598968902) {
                    parcel2.writeString("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentCallback");
                    return true;
                }
                switch (i) {
                    case 1:
                        // Code 1 reads an optional Bundle. packageName and className become the
                        // holder's component, and callerUid goes out as arg1 of message 105.
                        parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentCallback");
                        if (parcel.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(parcel);
                        }
                        Log.d("SPAYSDK:PaymentManager", "onInitiateCompleted: ");
                        str = bundle.getString("packageName");
                        String string = bundle.getString("className");
                        paymentCallbackHolder.componentName = new ComponentName(str, string);
                        i4 = bundle.getInt("callerUid");
                        Message message = new Message();
                        message.what = 105;
                        message.obj = paymentCallbackHolder2;
                        message.arg1 = i4;
                        paymentManager.commandHandler.sendMessage(message);
                        parcel2.writeNoException();
                        return true;
                    case 2:
                        parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentCallback");
                        int readInt2 = parcel.readInt();
                        str = parcel.readString();
                        // The capacity is only a starting size; StringBuilder grows if the log
                        // text is longer.
                        StringBuilder stringBuilder2 = new StringBuilder(String.valueOf(str).length() + 26);
                        stringBuilder2.append("onFailPayment: errCode ");
                        stringBuilder2.append(readInt2);
                        Log.e("SPAYSDK:PaymentManager", stringBuilder2.toString());
                        Message message2 = new Message();
                        // A failure sends message 102 with the error code as arg1 and no data
                        // bundle.
                        message2.what = 102;
                        message2.arg1 = readInt2;
                        message2.obj = paymentCallbackHolder2;
                        paymentManager.commandHandler.sendMessage(message2);
                        parcel2.writeNoException();
                        return true;
                    case 3:
                        parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentCallback");
                        if (parcel.readInt() != 0) {
                            // The details are optional; when the flag is 0, null is stored under
                            // PaymentInfo in message 103.
                            paymentDetails = PaymentDetails.CREATOR.createFromParcel(parcel);
                        }
                        Log.d("SPAYSDK:PaymentManager", "onAddressInfoChanged ");
                        Message message3 = new Message();
                        message3.what = 103;
                        Bundle bundle3 = new Bundle();
                        bundle3.putParcelable("PaymentInfo", paymentDetails);
                        message3.setData(bundle3);
                        message3.obj = paymentCallbackHolder2;
                        paymentManager.commandHandler.sendMessage(message3);
                        parcel2.writeNoException();
                        return true;
                    case 4:
                        parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentCallback");
                        if (parcel.readInt() != 0) {
                            // The card details are unmarshalled but not attached; message 104
                            // carries only the peer.
                            CardDetails.CREATOR.createFromParcel(parcel);
                        }
                        Log.d("SPAYSDK:PaymentManager", "onCardInfoChanged ");
                        Message message4 = new Message();
                        message4.what = 104;
                        message4.obj = paymentCallbackHolder2;
                        paymentManager.commandHandler.sendMessage(message4);
                        parcel2.writeNoException();
                        return true;
                    case 5:
                        parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentCallback");
                        if (parcel.readInt() != 0) {
                            // The details come before the encrypted string, matching the sender's
                            // write order. Both go into message 101's data bundle.
                            paymentDetails = PaymentDetails.CREATOR.createFromParcel(parcel);
                        }
                        str = parcel.readString();
                        Log.d("SPAYSDK:PaymentManager", "onApproveTransaction ");
                        Message message5 = new Message();
                        message5.what = 101;
                        Bundle bundle4 = new Bundle();
                        bundle4.putParcelable("PaymentInfo", paymentDetails);
                        bundle4.putString("EncryptedData", str);
                        message5.setData(bundle4);
                        message5.obj = paymentCallbackHolder2;
                        paymentManager.commandHandler.sendMessage(message5);
                        parcel2.writeNoException();
                        return true;
                    case 6:
                        parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentCallback");
                        // Here the string comes first and the optional sheet second, the reverse
                        // of code 5's order.
                        str = parcel.readString();
                        if (parcel.readInt() != 0) {
                            customSheet = CustomSheetData.CREATOR.createFromParcel(parcel);
                        }
                        Log.d("SPAYSDK:PaymentManager", "onCustomSheetUpdated ");
                        Message message6 = new Message();
                        message6.what = 106;
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("updatedControlId", str);
                        bundle5.putParcelable("customSheet", customSheet);
                        message6.setData(bundle5);
                        message6.obj = paymentCallbackHolder2;
                        paymentManager.commandHandler.sendMessage(message6);
                        parcel2.writeNoException();
                        return true;
                    case 7:
                        parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentCallback");
                        String readString4 = parcel.readString();
                        // Code 7 reads three arguments in order: the encrypted string, an optional
                        // extra Bundle and optional custom-sheet details. All three travel in
                        // message 109.
                        Bundle bundle6 = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                        if (parcel.readInt() != 0) {
                            customSheetPaymentDetails = CustomSheetPaymentDetails.CREATOR.createFromParcel(parcel);
                        }
                        Log.d("SPAYSDK:PaymentManager", "onCustomSheetTransactionApproved ");
                        Message message7 = new Message();
                        message7.what = 109;
                        Bundle bundle7 = new Bundle();
                        bundle7.putParcelable("customSheetPaymentInfo", customSheetPaymentDetails);
                        bundle7.putString("EncryptedData", readString4);
                        bundle7.putParcelable("extraData", bundle6);
                        message7.setData(bundle7);
                        message7.obj = paymentCallbackHolder2;
                        paymentManager.commandHandler.sendMessage(message7);
                        parcel2.writeNoException();
                        return true;
                    case 8:
                        parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentCallback");
                        // Code 8 reads two optional parcelables, card then sheet, and sends both
                        // as message 108.
                        CardDetails cardDetails = parcel.readInt() != 0 ? CardDetails.CREATOR.createFromParcel(parcel) : null;
                        if (parcel.readInt() != 0) {
                            customSheet = CustomSheetData.CREATOR.createFromParcel(parcel);
                        }
                        Log.d("SPAYSDK:PaymentManager", "onCustomSheetCardInfoUpdated ");
                        Message message8 = new Message();
                        message8.what = 108;
                        Bundle bundle8 = new Bundle();
                        bundle8.putParcelable("updatedCard", cardDetails);
                        bundle8.putParcelable("customSheet", customSheet);
                        message8.setData(bundle8);
                        message8.obj = paymentCallbackHolder2;
                        paymentManager.commandHandler.sendMessage(message8);
                        parcel2.writeNoException();
                        return true;
                    case 9:
                        parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentCallback");
                        readInt = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(parcel);
                        }
                        // A fixed starting capacity; longer text still fits because the builder
                        // grows.
                        StringBuilder stringBuilder3 = new StringBuilder(62);
                        stringBuilder3.append("onFailPaymentForCustomSheet: errCode ");
                        stringBuilder3.append(readInt);
                        Log.e("SPAYSDK:PaymentManager", stringBuilder3.toString());
                        Message message9 = new Message();
                        message9.what = 110;
                        message9.arg1 = readInt;
                        message9.obj = paymentCallbackHolder2;
                        // The optional Bundle read above becomes the data of message 110,
                        // alongside the error code in arg1.
                        message9.setData(bundle);
                        paymentManager.commandHandler.sendMessage(message9);
                        parcel2.writeNoException();
                        return true;
                    default:
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            }
            default: {
                // Codes above LAST_CALL_TRANSACTION go to Binder first, which handles queries such
                // as INTERFACE_TRANSACTION. Only unhandled ones fall through. Codes in the user
                // range must carry this stub's descriptor token.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // Code 1 is the only method here; any other code returns false instead of reaching
                // Binder.
                if (i != 1) {
                    return false;
                }
                Parcelable.Creator<Status> creator = Status.CREATOR;
                // The Status is optional; a zero flag leaves it null.
                Status status2 = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
                String readString3 = parcel.readString();
                // Read to consume the parcel; the value is not forwarded.
                ResultData resultData = parcel.readInt() != 0 ? ResultData.CREATOR.createFromParcel(parcel) : null;
                // Leftover bytes mean the sender wrote more than this method reads, and the call
                // is rejected. For example, 8 bytes left gives "unread size: 8".
                i4 = parcel.dataAvail();
                if (i4 > 0) {
                    StringBuilder stringBuilder4 = new StringBuilder(45 + String.valueOf(i4).length());
                    stringBuilder4.append("Parcel data not fully consumed, unread size: ");
                    stringBuilder4.append(i4);
                    throw new BadParcelableException(stringBuilder4.toString());
                }
                // The status and string go to ResultSetter together with the sink stored as the
                // target.
                ResultSetter.setResultOrApiException(status2, readString3, (TaskResultSink) this.target);
                return true;
            }
        }
    }
}

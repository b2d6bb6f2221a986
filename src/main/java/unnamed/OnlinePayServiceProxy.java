/*
 * Client-side Binder proxy for a remote online-pay service. Each call writes the interface token
 * and its arguments into a request Parcel and runs a synchronous transact. It then rethrows any
 * remote exception from the reply and recycles both parcels in finally.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnlinePayServiceProxy implements CapacityCallback {

    public IBinder remote;

    /**
     * remote must be assigned before any call, since transact on null throws a
     * NullPointerException. A non-zero reply int means true.
     */
    public final boolean isOnlinePayAvailable() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.huawei.nfc.sdk.service.ICUPOnlinePayService");
            obtain.writeString("UNIONONLINEPAY");
            // Transaction code 1 with flags 0, so the call blocks until the service writes the
            // reply.
            remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final void setCallback(CallbackStub callbackStub) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.huawei.nfc.sdk.service.ICUPOnlinePayService");
            // Sends the callback as a binder the service can call back through.
            obtain.writeStrongInterface(callbackStub);
            remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}

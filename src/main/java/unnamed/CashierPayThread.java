/*
 * Performs one binder transaction on its own thread and posts the reply string to handle as a
 * Message's obj; binder and handle must both be set before start().
 */
package unnamed;

import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public final class CashierPayThread extends Thread {
    public IBinder binder;
    public Handler handle;

    @Override
    public final synchronized void run() {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("CashierPayService");
            binder.transact(272, _data, _reply, 0);
            // Rethrows an exception written by the remote side into the reply, so the string is
            // read only after a successful call.
            _reply.readException();
            Message msg = new Message();
            String result = _reply.readString();
            msg.obj = result;
            handle.sendMessage(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}

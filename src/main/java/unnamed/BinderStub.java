/*
 * Base for a Binder object that is its own IInterface, registered under the given descriptor, with
 * subclasses answering calls in handleRequest.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String desc) {
        this.attachInterface(this, desc);
    }

    @Override  // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean handleRequest(int code, Parcel data, Parcel reply);

    @Override  // android.os.Binder
    public boolean onTransact(int request, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to 0xFFFFFF (Binder's LAST_CALL_TRANSACTION) are user calls and must carry the
        // interface token. Larger system codes go to Binder first and reach handleRequest only if
        // Binder declines them.
        if(request <= 16777215) {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        else if(super.onTransact(request, data, reply, flags)) {
            return true;
        }

        return this.handleRequest(request, data, reply);
    }
}

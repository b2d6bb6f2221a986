/*
 * Wraps a remote callback and asks the remote side, through binder transactions, to decide
 * equality and hash codes.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public class RemoteHandle {
    public final IRemoteCallback delegate;

    public RemoteHandle(IRemoteCallback remoteCallback) {
        // A null callback is rejected at construction, so delegate is never null.
        this.delegate = PreconditionUtils.checkNotNull(remoteCallback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RemoteHandle)) {
            return false;
        }
        try {
            IRemoteCallback iRemoteCallback = this.delegate;
            IRemoteCallback other = ((RemoteHandle) obj).delegate;
            // The delegate must be a RemoteCallbackProxy, or the cast throws ClassCastException.
            RemoteBinder remoteBinder = (RemoteCallbackProxy) iRemoteCallback;
            Parcel parcel = remoteBinder.obtainParcel();
            // Transaction 16 sends the other handle's interface, and a nonzero reply int means
            // equal.
            ParcelWriter.writeStrongInterface(parcel, other);
            Parcel reply = remoteBinder.transactForReply(parcel, 16);
            boolean z = reply.readInt() != 0;
            // The reply parcel is recycled once read, so it must not be used after this.
            reply.recycle();
            return z;
        } catch (RemoteException e) {
            // A failed call is handed to RemoteExceptionHandler and the handles are treated as
            // unequal.
            RemoteExceptionHandler.handle(e);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        try {
            RemoteBinder remoteBinder = (RemoteCallbackProxy) this.delegate;
            // Transaction 17 takes no arguments and its reply int is the hash.
            Parcel reply = remoteBinder.transactForReply(remoteBinder.obtainParcel(), 17);
            int readInt = reply.readInt();
            reply.recycle();
            return readInt;
        } catch (RemoteException e) {
            RemoteExceptionHandler.handle(e);
            // A failed call gives 0, which then collides with any other failed or zero hash.
            return 0;
        }
    }
}

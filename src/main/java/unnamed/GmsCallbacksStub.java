/*
 * Binder stub that takes callbacks from a remote service connection and forwards the post-init
 * result to a RemoteServiceClient, tagged with the connection id fixed at construction.
 * Transaction code 1 delivers a status int, a binder and a bundle. Code 3 delivers the same plus
 * connection info, whose extras take the place of the bundle. Code 2 is read and dropped with a
 * log entry. After either post-init delivery the callback field is set to null, so one stub serves
 * a single connection attempt.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

public final class GmsCallbacksStub extends BinderStub2 implements GmsCallbacks
{
    public RemoteServiceClient callback;
    public final int connectionId;
    
    public GmsCallbacksStub(final RemoteServiceClient gmsClient, final int connectionId) {
        super("com.google.android.gms.common.internal.IGmsCallbacks", (byte) 1);
        this.callback = gmsClient;
        this.connectionId = connectionId;
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        final int connectionId = this.connectionId;
        // Unknown codes return false, so the transaction counts as not handled; handled codes
        // write an empty no-exception reply and return true.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                final int int1 = parcel.readInt();
                final IBinder strongBinder = parcel.readStrongBinder();
                final ServiceConnectionInfo connectionInfo = ParcelHelper.readParcelable(parcel, ServiceConnectionInfo.CREATOR);
                ParcelHelper.finishRead(parcel);
                final RemoteServiceClient callback = this.callback;
                // The connection info goes to the client first, and its extras then go to
                // onPostInitHandler as the bundle; a repeated call finds callback null at these
                // checks.
                PreconditionUtils.checkNotNull(callback, "onPostInitCompleteWithConnectionInfo can be called only once per call to getRemoteService");
                PreconditionUtils.checkNotNull(connectionInfo);
                callback.onConnectionInfo(connectionInfo);
                final Bundle extras = connectionInfo.extras;
                PreconditionUtils.checkNotNull(this.callback, "onPostInitComplete can be called only once per call to getRemoteService");
                this.callback.onPostInitHandler(int1, strongBinder, extras, connectionId);
                this.callback = null;
                break;
            }
            case 2: {
                // The arguments are read and discarded, and the call is logged with a stack trace.
                parcel.readInt();
                ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.finishRead(parcel);
                Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
                break;
            }
            case 1: {
                final int int2 = parcel.readInt();
                final IBinder strongBinder2 = parcel.readStrongBinder();
                final Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.finishRead(parcel);
                PreconditionUtils.checkNotNull(this.callback, "onPostInitComplete can be called only once per call to getRemoteService");
                this.callback.onPostInitHandler(int2, strongBinder2, bundle, connectionId);
                this.callback = null;
                break;
            }
        }
        parcel2.writeNoException();
        return true;
    }

}

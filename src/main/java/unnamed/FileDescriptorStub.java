/*
 * Receives binder calls that carry an AssetFileDescriptor and hands each descriptor to the service
 * runtime's executor. onTransact checks the interface token and answers the interface query and
 * the highest call code itself. It dispatches codes 3 and 4 to tasks and leaves every other code
 * to Binder.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

public final class FileDescriptorStub extends Binder implements FileDescriptorInterface {
    public final FutureCallback callback;
    public final ServiceHost host;
    
    public FileDescriptorStub(final ServiceHost host, final FutureCallback callback) {
        this.host = host;
        this.attachInterface(this, FileDescriptorInterface.DESCRIPTOR);
        this.callback = callback;
    }
    
    @Override
    public final IBinder asBinder() {
        return this;
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        final ServiceState serviceState = (ServiceState)this.host.inner;
        final String ifcName = FileDescriptorInterface.DESCRIPTOR;
        // The token check covers every call code from 1 to 16777215, which is
        // IBinder.LAST_CALL_TRANSACTION. INTERFACE_TRANSACTION lies above that range, so it is
        // answered without a check.
        if (1 <= n && n <= 16777215) {
            parcel.enforceInterface(ifcName);
        }
        if (n == IBinder.INTERFACE_TRANSACTION) {
            parcel2.writeString(ifcName);
            return true;
        }
        if (n == 16777215) {
            parcel2.writeNoException();
            parcel2.writeInt(1);
            return true;
        }
        Closeable typedObject;
        if (n != 3) {
            if (n != 4) {
                return super.onTransact(n, parcel, parcel2, n2);
            }
            // Code 4 reads an int before the descriptor, so callers must write them in that order.
            // Code 3 carries only the descriptor.
            final int int1 = parcel.readInt();
            typedObject = parcel.readTypedObject(AssetFileDescriptor.CREATOR);
            // A null descriptor from the caller makes requireNonNull throw before anything is
            // queued.
            Objects.requireNonNull(typedObject);
            try {
                serviceState.runtime.executor.execute(new DescriptorRunnable(this, (AssetFileDescriptor)typedObject, int1));
            }
            catch (RejectedExecutionException ex2) {
                // When the executor refuses the task, no task owns the descriptor, so it is closed
                // here. A failure to close is ignored.
                try {
                    ((AssetFileDescriptor)typedObject).close();
                }
                catch (IOException ex3) {}
            }
            // The reply reports success whether the task was queued or rejected.
            parcel2.writeNoException();
        }
        else {
            typedObject = parcel.readTypedObject(AssetFileDescriptor.CREATOR);
            Objects.requireNonNull(typedObject);
            try {
                serviceState.runtime.executor.execute(new ViewPostTask(this, (AssetFileDescriptor)typedObject, (byte)10));
            }
            catch (RejectedExecutionException ex) {
                try {
                    ((AssetFileDescriptor)typedObject).close();
                }
                catch (IOException ex4) {}
            }
            parcel2.writeNoException();
        }
        return true;
    }
}

/*
 * Binder stub that receives console messages and clear requests from another process and passes
 * each one to an executor. onTransact checks the interface token and answers the descriptor and
 * version queries directly. For code 1 it unpacks the message fields, and for code 2 it posts a
 * ClearTask. Any other code goes to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ConsoleBinder extends Binder implements SandboxConsoleCallback {
    public final Executor executor;
    public final TaggedDispatcher callback;

    public ConsoleBinder(Executor executor, TaggedDispatcher callback) {
        attachInterface(this, SandboxConsoleCallback.DESCRIPTOR);
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = SandboxConsoleCallback.DESCRIPTOR;
        // INTERFACE_TRANSACTION lies above this range, so descriptor queries are answered without
        // the token check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }
        // Interface version query
        if (code == 16777215) {
            reply.writeNoException();
            // The reported interface version is 1.
            reply.writeInt(1);
            return true;
        }
        Executor executor = this.executor;
        if (code == 1) {
            // A leading int is read and discarded. The reads below must match the sender's write
            // order exactly, or every field after a mismatch is misread.
            data.readInt();
            int level = data.readInt();
            String message = data.readString();
            String tag = data.readString();
            int lineNumber = data.readInt();
            int msgCode = data.readInt();
            String sourceId = data.readString();
            // Identity is cleared so that the execute call does not run as the remote caller, and
            // it is restored in finally even if execute throws.
            long token = Binder.clearCallingIdentity();
            try {
                executor.execute(new ConsoleMessageTask(this, level, message, tag, lineNumber, msgCode, sourceId));
            } catch (RejectedExecutionException e) {
                Log.e("IsolateUsableState", "Console message dropped", e);
            } finally {
                Binder.restoreCallingIdentity(token);
            }
            reply.writeNoException();
            return true;
        }
        if (code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.readInt();
        long token2 = Binder.clearCallingIdentity();
        try {
            TaggedDispatcher callback = this.callback;
            Objects.requireNonNull(callback);
            executor.execute(new ClearTask(callback, (byte) 28));
        } catch (RejectedExecutionException e) {
            Log.e("IsolateUsableState", "Console clear dropped", e);
        } finally {
            Binder.restoreCallingIdentity(token2);
        }
        reply.writeNoException();
        return true;
    }
}

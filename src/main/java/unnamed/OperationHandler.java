/*
 * Multi-role callback whose behaviour depends on a mode byte and on the runtime type of its single
 * target field, which each method casts to what it needs. Its roles include sending a serialized
 * location request through a binder, reacting to task completion, notifying availability
 * listeners, opening file channels, looking up package info, scheduling timeouts and checking a
 * stack of scope numbers.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class OperationHandler
        implements RemoteCallback, OnCompleteListener, FileChannelSource, ListenerNotifier, ValueProvider {
    public final byte mode;
    /**
     * Holds whatever the current role needs. Calling a method whose cast does not match the stored
     * object throws ClassCastException.
     */
    public Object target;

    public OperationHandler(byte m) {
        mode = m;
    }

    public OperationHandler(Object target, byte b) {
        mode = b;
        this.target = target;
    }

    public OperationHandler(LocationSource source, LocationAvailability locationAvailability) {
        mode = 0x00;
        target = locationAvailability;
    }

    /**
     * Mode 4 with an empty deque of initial capacity 16, which serves as the scope stack read by
     * peekScope, expectScope and assertNoOpenScopes.
     */
    public OperationHandler() {
        mode = 0x04;
        target = new ArrayDeque(16);
    }

    @Override
    public final void accept(Object object1, Object object2) throws DeadObjectException {
        RemoteClient client = (ServiceClient) object1;
        TaskResultSink resultSink = (TaskResultSink) object2;
        int version = ClientConstants.CLIENT_VERSION;
        CallbackBinder callbackBinder = new CallbackBinder(resultSink);
        BinderProxy service = (LocationServiceProxy) client.getService();
        byte[] bArr = ((SerializableRequest) this.target).toBytes();
        Parcel data = service.obtainData();
        // Parcels are read back in write order, so swapping the binder and byte-array writes would
        // change what the service receives.
        ParcelHelpers.writeBinder(data, callbackBinder);
        data.writeByteArray(bArr);
        service.transact(data, 31);
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 7: {
                Context context = (Context) ((ContextHolder) this.target).context;
                Object option = LookupDefaults.EMPTY;
                OptionalValue result;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    // A missing package gives AbsentValue instead of an exception.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.google.android.gms", 0);
                    result = new PresentValue(Objects.requireNonNull(applicationInfo));
                } catch (PackageManager.NameNotFoundException unused) {
                    result = AbsentValue.INSTANCE;
                }
                return result;
            }
            default: {
                // Every mode except 7 treats target as a provider of a worker, schedules a default
                // timeout task 10000 ms ahead, and returns the task together with its future.
                ScheduledWorker worker = (ScheduledWorker) ((ValueProvider) this.target).get();
                worker.getClass();
                TimeoutTask task = new TimeoutTask(TimeoutKind.DEFAULT);
                ScheduledFuture future = worker.executor.schedule(task, 10000L, TimeUnit.MILLISECONDS);
                return new ScheduledTimeout(task, future);
            }
        }
    }

    @Override
    public final void notifyListener(Object object) {
        AvailabilityListener listener = (AvailabilityListener) object;
        listener.onAvailability((LocationAvailability) this.target);
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0x01:
                // Mode 1 ignores success. A failed task's exception goes to the sink, and
                // requireNonNull throws if the task carries none.
                if (task.isSuccessful()) {
                    return;
                }
                TaskResultSink resultSink = (TaskResultSink) this.target;
                Exception exception = task.getException();
                Objects.requireNonNull(exception);
                resultSink.fail(exception);
                return;
            default:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }

    @Override
    public final void onNotifyListenerFailed() {
    }

    @Override
    public final FileChannel openFileChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
        // getStatSize returns -1 for a descriptor that is not a regular file. Such a descriptor is
        // closed, reported and answered with null; otherwise the AutoCloseInputStream owns the
        // descriptor and closes it along with the stream.
        if (parcelFileDescriptor.getStatSize() != -1) {
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
        parcelFileDescriptor.close();
        ErrorReporter.report("Not a file: ".concat(String.valueOf(parcelFileDescriptor)));
        return null;
    }

    public final StreamWriter createStreamWriter(String str, boolean append) {
        StreamState streamState = (StreamState) this.target;
        return new StreamWriter(str, streamState, append);
    }

    public final void expectScope(long expectedScope) throws IOException {
        long peekedScope = peekScope();
        // Examples: expecting 5 with -2 on top throws, while 7 on top returns normally. An empty
        // stack peeks as 0 and never throws.
        if (peekedScope != expectedScope) {
            // only the special scopes -1 and -2 are reported as a mismatch
            if (peekedScope != -1) {
                if (peekedScope != -2) {
                    return;
                }
                peekedScope = -2;
            }
            String message = TextBuilders.withValue(expectedScope, "expected non-string scope or scope ", " but found ")
                    .append(peekedScope).toString();
            throw new IOException(message);
        }
    }

    public final void assertNoOpenScopes() throws IOException {
        ArrayDeque<Long> stack = (ArrayDeque<Long>) this.target;
        // Any entry left means an item was not finished, and the message gives the depth and the
        // top scope.
        if (!stack.isEmpty()) {
            int size = stack.size();
            long scope = peekScope();
            StringBuilder sb2 = new StringBuilder();
            sb2.append("data item not completed, stackSize: ");
            sb2.append(size);
            sb2.append(" scope: ");
            sb2.append(scope);
            throw new IOException(sb2.toString());
        }
    }

    public final long peekScope() {
        ArrayDeque<Long> stack = (ArrayDeque<Long>) this.target;
        // An empty stack reads as 0, which looks the same as a pushed 0.
        return stack.isEmpty() ? 0 : (Long) stack.peek();
    }

}

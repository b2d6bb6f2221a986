/*
 * Starts an asynchronous load tied to the calling context's device, or joins one already running.
 * Under the shared registry state's lock it records the device entry for the context. Only when no
 * load is pending does it chain two transform steps onto the state's base future on the
 * ExecutorProvider executor, store the chain as pending and attach a completion listener. A caller
 * that arrives while a load is pending reuses that future. Each caller gets the result back
 * through one more transform, applied after the lock is released.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;

public abstract class AsyncInitializer {

    public static final NamedKey idKey = new NamedKey("id");
    public static final NamedKey typeKey = new NamedKey("type");

    public static CancellableFuture loadAsync(Context context) {
        Animator2 initializationItems = InitializerRegistry.INSTANCE.state;
        Task2 attempted;
        synchronized (initializationItems.lock) {
            Object callingApi = DefaultsHolder.VALUE;
            //UPSIDEDOWN_CAKE
            int profileInstalledCallback = (Build.VERSION.SDK_INT >= 34) ? ContextHelper.getDeviceId(context) : 0;
            LinkedHashMap linkedHashMap = DeviceEntries.byDevice;
            DeviceEntry entry;
            // The map is shared by all callers, so get-or-create runs under the map's own lock to
            // keep one DeviceEntry per key.
            synchronized (linkedHashMap) {
                Object obj = linkedHashMap.get(profileInstalledCallback);
                if (obj == null) {
                    obj = new DeviceEntry();
                    linkedHashMap.put(profileInstalledCallback, obj);
                }
                entry = (DeviceEntry) obj;
            }
            initializationItems.deviceEntry = entry;
            attempted = (FutureCompleter) initializationItems.pending;
            // A new chain is built only when pending is null; otherwise the stored future is
            // reused as is, so the chained steps are not started twice.
            if (attempted == null) {
                ServiceClient apiStatus = new ServiceClient(context, null);
                FutureCompleter existingFuture = FutureCompleter.from((Task2) initializationItems.base);
                FormAction futureAsyncFunction1 = new FormAction(apiStatus, (byte) 15);
                CancellableFuture completer = TaskResults.transform(existingFuture, new AsyncStep(futureAsyncFunction1, (byte) 24), ExecutorProvider.get());
                OnTextChange futureAsyncFunction2 = new OnTextChange(initializationItems, apiStatus, context, (byte) 10);
                AsyncStep futureAsyncFunction3 = new AsyncStep(futureAsyncFunction2, (byte) 25);
                ExecutorProvider executor = ExecutorProvider.get();
                Holder futureAsyncFunction4 = new Holder(futureAsyncFunction3);
                FutureCompleter future = TaskResults.transform(completer, futureAsyncFunction4, executor);
                // Pending is stored before the listener is attached, so the next caller to take
                // the lock sees this chain even if it has not finished.
                initializationItems.pending = future;
                ModuleDependencies runnable1 = new ModuleDependencies(initializationItems, (byte) 24);
                ExecutorProvider executor2 = ExecutorProvider.get();
                DispatchRunnable2 runnable = new DispatchRunnable2(future, runnable1, (byte) 0);
                future.addListener(runnable, executor2);
                attempted = TaskResults.wrap(future);
            }
        }
        // This last mapping is built outside the state lock, so callers do not hold that lock
        // while attaching it.
        TransformFactory callAsync = new TransformFactory((byte) 15);
        ResultMapper futureAsyncFunction = new ResultMapper(callAsync, (byte) 17);
        ExecutorProvider executor = ExecutorProvider.get();
        Holder futureAsyncFunction1 = new Holder(futureAsyncFunction);
        return TaskResults.transform(attempted, futureAsyncFunction1, executor);
    }
}

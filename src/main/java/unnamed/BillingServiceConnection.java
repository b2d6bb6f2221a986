/*
 * Service connection that, once bound, turns the received binder into a billing service object by
 * reflectively calling the stub's asInterface with the binder as the only argument. The result is
 * stored in shared billing state. If the reflection invoker's class is already among the failed
 * classes, or the call throws, the stored service becomes null, and a thrown failure is reported.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The getClass calls serve as null checks: a null component name or binder throws
        // NullPointerException before any state is touched.
        componentName.getClass();
        iBinder.getClass();
        AtomicBoolean started = BillingState.started;
        Context context = ProfilingContext.getApplicationContext();
        ReflectionInvoker invoker = ReflectionInvoker.INSTANCE;
        Object method = null;
        // classes that failed before are not called again
        if (!ExceptionReporter.failedClasses.contains(ReflectionInvoker.class)) {
            try {
                String classPath = "com.android.vending.billing.IInAppBillingService$Stub";
                String methodName = "asInterface";
                Class<?>[] parameterTypes = null;
                Object[] args = new Object[1];
                args[0] = iBinder;
                method = ReflectionInvoker.INSTANCE.invokeMethod(context,
                    classPath,
                    methodName,
                    parameterTypes,
                    args);
            } catch (Throwable th) {
                // The failure is handed to the reporter instead of propagating, so a broken
                // billing stub does not crash the connection callback.
                ExceptionReporter.reportFailure(ReflectionInvoker.class, th);
            }
        }
        // Assigned even when the call was skipped or failed, so a later connection replaces any
        // earlier service, possibly with null.
        BillingState.billingService = method;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Only a null check runs here; disconnection leaves the stored billing service as it was.
        componentName.getClass();
    }
}

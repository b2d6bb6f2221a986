/*
 * A Function1 that takes a Closeable2, records the captured context, resolve info, default-apps
 * flag, package name and timeout through ResolveHelper, and then closes the Closeable2. Before the
 * call, the flag is boxed and the timeout is wrapped in a TextRange.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResolveInfoCallback implements Function1 {
    public final Context $context;
    public final ResolveInfo $typeSpecificInfo;
    public final boolean $includeDefaultApps;
    public final String $resolvedDevicePackageName;
    public final long $totalTimeout;

    public ResolveInfoCallback(Context context, ResolveInfo resolveInfo, boolean includeDefaultApps, String packageName, long totalTimeout) {
        this.$context = context;
        this.$typeSpecificInfo = resolveInfo;
        this.$includeDefaultApps = includeDefaultApps;
        this.$resolvedDevicePackageName = packageName;
        this.$totalTimeout = totalTimeout;
    }

    @Override
    public final Object invoke(Object obj) {
        Closeable2 closeable2 = (Closeable2) obj;
        ResolveHelper.INSTANCE.record(this.$context, this.$typeSpecificInfo, Boolean.valueOf(this.$includeDefaultApps), this.$resolvedDevicePackageName, new TextRange(this.$totalTimeout));
        // Closing comes after recording, so the resource stays open for the whole record call.
        closeable2.close();
        return Unit.INSTANCE;
    }
}

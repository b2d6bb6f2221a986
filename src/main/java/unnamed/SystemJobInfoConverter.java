/*
 * Holds a component name that points at SystemJobService in the app's own package, plus a shared
 * log tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = LogTags.create("SystemJobInfoConverter");
    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context) {
        // ComponentName takes only the package name from the context, here read from the
        // application context.
        this.componentName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
    }
}

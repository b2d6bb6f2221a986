/*
 * Holds a non-null Activity. The ContextWrapper constructor always throws
 * UnsupportedOperationException, so the Activity constructor is the only usable one.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;

public class ActivityHolder {
    @Deprecated
    public ActivityHolder(ContextWrapper contextWrapper) {
        throw new UnsupportedOperationException();
    }

    public ActivityHolder(Activity activity) {
        PreconditionUtils.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }

    public final Activity activity;
}

package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Registers each activity with the registry as soon as it is created.
 */
public final class ActivityCreatedListener extends ActivityCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Reads the registry state before the activity is registered.
        int flags = ActivityRegistryState.flags;
        ActivityRegistry.register(activity);
    }
}

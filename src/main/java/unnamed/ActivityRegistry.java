/*
 * Keeps one process-wide set of concurrent maps that link activities to records and record tokens
 * to entries; destroying an activity removes both links.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.ConcurrentHashMap;

public final class ActivityRegistry {
    public static final ActivityRegistry INSTANCE = new ActivityRegistry();

    public final ConcurrentHashMap activityRecords = new ConcurrentHashMap();
    public final ConcurrentHashMap tokenIndex = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingRecords = new ConcurrentHashMap();
    public boolean initialized = false;

    /**
     * The removed record supplies the token to clear, so with no record for the activity the token
     * index stays as it is.
     */
    public final void onActivityDestroyed(Activity activity) {
        ActivityRecord record = (ActivityRecord)this.activityRecords.remove(activity);
        if (record != null) {
            this.tokenIndex.remove(record.token);
        }
    }

}

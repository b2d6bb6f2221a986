/*
 * Lifecycle callbacks feed two shared records: the list of live activities, changed under its own
 * lock on create and destroy, and App.activityRef, which is reset on create and resume and cleared
 * on destroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.minebex.spotapp.base.App;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps App.activityRef on the activity that was created or resumed last, and the list of the
 * activities alive, oldest first (AppContextUtils.activities()).
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /** The tracker that App registered (one in a process). */
    public static ActivityLifecycleTracker current;

    public final ArrayList<Activity> activities = new ArrayList<>();

    public final int type;

    public ActivityLifecycleTracker(byte type) {
        this.type = type;
        // Each construction replaces current, so it names the tracker built last.
        current = this;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each change locks the list, so code that locks the same list sees whole adds and
        // removes.
        synchronized (activities) {
            activities.add(activity);
        }
        App.activityRef = new WeakReference(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        App.activityRef = new WeakReference(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
        // The reference is cleared only if it still names the destroyed activity; if another
        // activity was created or resumed since, that one is kept.
        if (App.activityRef != null && App.activityRef.get() == activity) {
            App.activityRef = null;
        }
    }
}

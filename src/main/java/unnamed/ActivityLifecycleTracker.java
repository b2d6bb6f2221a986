package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.minebex.spotapp.base.App;

import java.lang.ref.WeakReference;

/** Keeps App.activityRef on the activity that was created or resumed last. */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final int type;

    public ActivityLifecycleTracker(byte type) {
        this.type = type;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
        if (App.activityRef != null && App.activityRef.get() == activity) {
            App.activityRef = null;
        }
    }
}

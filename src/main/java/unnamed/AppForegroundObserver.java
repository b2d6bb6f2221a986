/*
 * Applies a time scale to a session tracker's count while an activity is in use, and writes the
 * count back unscaled on pause. The constructor reads the factor once. resume and pause register
 * or unregister this object as an Application lifecycle callback, then reach the session through
 * the holder's weak reference. Any activity start runs pause, so the callback that resume
 * registers is removed on the next start. A factor of exactly 1.0 makes both methods return at
 * once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class AppForegroundObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds the session only weakly, in its field b. When the referent is gone, c() is called on
     * the holder and no tracker is touched.
     */
    public final mr sessionHolder;
    public final double timeScale;

    /**
     * The factor is read once, from the map session.a.b.f under key am4.d, and stays fixed for
     * this object's life.
     */
    public AppForegroundObserver(mr sessionHolder, og8 session) {
        this.sessionHolder = sessionHolder;
        lg8 config = session.a;
        id3 unused = am4.a;
        jd3 values = config.b.f;
        id3 scaleKey = am4.d;
        Object value = values.a.get(scaleKey);
        // A missing entry defaults to 1.0, which turns resume and pause into no-ops. A stored
        // value that is not a Number makes the cast below throw ClassCastException.
        if (value == null) {
            value = 1.0;
        }
        this.timeScale = ((Number) value).doubleValue();
    }

    public final void resume(Context context) {
        if (this.timeScale == 1.0) return;

        Context applicationContext = context.getApplicationContext();
        // Throws NullPointerException, before the Application cast, when there is no application
        // context.
        applicationContext.getClass();
        ((Application) applicationContext).registerActivityLifecycleCallbacks(this);

        mr sessionHolder = this.sessionHolder;
        WeakReference ref = (WeakReference) sessionHolder.b;
        og8 session = (og8) ref.get();
        if (session == null) {
            sessionHolder.c();
            return;
        }

        sg8 tracker = session.d();
        if (tracker == null) return;

        long count;
        // The count is read while holding the monitor tracker.c. The write to the tracker happens
        // after the lock is released.
        synchronized (tracker.c) {
            count = tracker.a.a;
        }
        // Scales the count and truncates toward zero: factor 1.5 and count 3 give 4.5, which is
        // passed as 4.
        tracker.a((long) (this.timeScale * count));
    }

    public final void pause(Context context) {
        if (this.timeScale == 1.0) return;

        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);

        mr sessionHolder = this.sessionHolder;
        WeakReference ref = (WeakReference) sessionHolder.b;
        og8 session = (og8) ref.get();
        if (session == null) {
            sessionHolder.c();
            return;
        }

        sg8 tracker = session.d();
        if (tracker == null) return;

        long count;
        synchronized (tracker.c) {
            count = tracker.a.a;
        }
        // Passes the count back exactly as read, with no scaling.
        tracker.a(count);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Every activity start runs pause, which also unregisters this callback.
        pause(activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}

/*
 * Keeps an alarm scheduler, a ServiceHub held as clock, and an initially empty map for scheduled
 * runnables; construction only stores them and starts nothing.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = LogTags.makeTag("DelayedWorkTracker");

    public final AlarmScheduler scheduler;
    public final ServiceHub clock;
    public final HashMap scheduledRunnables;

    public DelayedWorkTracker(AlarmScheduler scheduler, ServiceHub clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.scheduledRunnables = new HashMap();
    }
}

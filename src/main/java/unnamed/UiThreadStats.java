/*
 * Read-only view of UI-thread timing: lists of task and frame times, plus the longest single task
 * and the total time, both in milliseconds.
 */
package unnamed;

import java.util.List;

public interface UiThreadStats {
    public abstract List getTaskTimes();

    public abstract List getFrameTimes();

    public abstract Long getMaxTimePerTaskInUiThreadMillis();

    public abstract Long getTotalTimeInUiThreadMillis();
}

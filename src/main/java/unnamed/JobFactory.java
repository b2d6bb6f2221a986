package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class JobFactory {
    private JobFactory() {
    }

    /** A job whose children fail on their own, so one failed task leaves the scope usable. */
    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}

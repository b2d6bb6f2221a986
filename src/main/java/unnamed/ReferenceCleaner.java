/*
 * Runs cleanup actions for objects that become unreachable, using a reference queue drained by one
 * daemon thread per cleaner. create registers the cleaner itself before starting that thread.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceCleaner {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set cleanables = Collections.synchronizedSet(new HashSet());

    public static ReferenceCleaner create() {
        ReferenceCleaner cleaner = new ReferenceCleaner();
        cleaner.register(cleaner, new CleanupAction((byte) 8));
        TaskRunnable runnable = new TaskRunnable(cleaner.referenceQueue, cleaner.cleanables, (byte) 20);
        Thread thread = new Thread(runnable, "MlKitCleaner");
        // As a daemon, the thread does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    public Cleanable register(Object obj, Runnable runnable) {
        CleanableReference ref = new CleanableReference(obj, this.referenceQueue, this.cleanables, runnable);
        // Holding each reference in the synchronized set keeps it reachable; the set is shared
        // with the cleaner thread.
        this.cleanables.add(ref);
        return ref;
    }
}

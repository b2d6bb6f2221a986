/*
 * Holds a five-minute keep-alive, a cleanup task, a concurrent connection queue and a task queue.
 * pruneAndGetAllocationCount drops a connection's call references whose referents have been
 * collected, logs each one as a leak, and returns how many live references remain.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    public final long keepAliveDurationNs;

    public final TaskDeadlineRunner cleanupTask;

    public final ConcurrentLinkedQueue connections;


    public final TaskQueue routeDatabase;

    public ConnectionPool(TaskRunner3 taskRunner) {

        TimeUnit timeUnit = TimeUnit.MINUTES;
        this.keepAliveDurationNs = timeUnit.toNanos(5L);

        this.routeDatabase = taskRunner.newQueue();

        String name = HttpUtils.clientName;

        this.cleanupTask = new TaskDeadlineRunner(this, name + " ConnectionPool connection closer");

        this.connections = new ConcurrentLinkedQueue();
    }

    public final int pruneAndGetAllocationCount(RealConnection connection, long now) {
        TimeZone timeZone = HttpUtils.timeZone;
        ArrayList references = connection.callReferences;

        int i = 0;
        while (true) {
            while (i < references.size()) {
                Reference reference = (Reference) references.get(i);
                if (reference.get() != null) {
                    // The index only advances past live references, because after a removal the
                    // next element shifts into slot i.
                    ++i;
                } else {
                    String message = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?";
                    Platform86 platform = Platform86.current;
                    Platform86.current.logLeak(((ConnectionReference) reference).stackTrace, message);

                    references.remove(i);

                    if (references.isEmpty()) {
                        // Backdating idleAt by the keep-alive makes the connection look idle for
                        // the full period already: now = 900 s in ns gives idleAt = 600 s.
                        connection.idleAt = now - this.keepAliveDurationNs;
                        return 0;
                    }
                }
            }
            return references.size();
        }
    }
}

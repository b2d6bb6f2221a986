/*
 * Schedules tasks from WorkQueues onto a thread pool: readyQueues holds queues with pending tasks,
 * and busyQueues holds queues whose current task is running. Workers call takeNextTask to claim
 * the earliest due task or to sleep on this object until one is due, and endTask to release the
 * queue and reschedule repeats. updateQueueState wakes the sleeping worker or starts one after a
 * queue changes. takeNextTask and updateQueueState call wait or notify, which need this object's
 * monitor held by the caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner3 {
    /**
     * True while one worker sleeps in takeNextTask; while it is set, other workers return null
     * instead of sleeping too.
     */
    public boolean waiting;
    /**
     * Absolute nanoTime at which the sleeping worker plans to wake.
     */
    public long nextWakeupNanos;
    /**
     * Incremented in startWorker and compared against maxThreads there.
     */
    public int runningThreads;
    public int maxThreads;
    public final ServiceHub backend;
    public final ArrayList busyQueues;
    public final ArrayList readyQueues;

    public final Logger logger;
    public final TaskRunnable4 runnable;
    /**
     * Counter for queue names, starting at 10000.
     */
    public int nextQueueId;

    public static final Logger LOGGER;
    public static final TaskRunner3 DEFAULT;

    static {
        Logger logger = Logger.getLogger(TaskRunner3.class.getName());
        LOGGER = logger;
        DEFAULT = new TaskRunner3(new ServiceHub(new NamedThreadFactory(TaskUtils.NAME + " TaskRunner", true)));
    }

    public TaskRunner3(ServiceHub serviceHub) {
        this.backend = serviceHub;
        this.logger = LOGGER;
        this.nextQueueId = 10000;
        this.busyQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.runnable = new TaskRunnable4(this, (byte) 2);
    }

    public final void endTask(final QueuedTask queuedTask, final long j, final boolean z) {
        TimeZone timeZone = TaskUtils.ZONE;
        final WorkQueue taskQueue = queuedTask.queue;
        // Only the queue's current task may be ended; any other task fails the check.
        if (taskQueue.currentTask == queuedTask) {
            // A cancel requested while the task ran suppresses its reschedule, and the flag is
            // cleared for the next task.
            boolean z2 = taskQueue.cancelPending;
            taskQueue.cancelPending = false;
            taskQueue.currentTask = null;
            this.busyQueues.remove(taskQueue);
            // A j of -1 means no repeat; any other j is handed to reschedule, unless the queue was
            // cancelled or is shut down.
            if (j != -1 && !z2 && !taskQueue.shutdown) {
                taskQueue.reschedule(queuedTask, j, true);
            }
            // The queue goes back to readyQueues only if it still has tasks; a new worker is
            // started for it unless z is true.
            if (!taskQueue.futureTasks.isEmpty()) {
                this.readyQueues.add(taskQueue);
                if (!z) {
                    startWorker();
                }
            }
            return;
        }
        Logger4.fail("Check failed.");
    }

    public final QueuedTask takeNextTask() {
        TimeZone timeZone = TaskUtils.ZONE;
        while (true) {
            // The loop repeats after each sleep, so a worker that wakes scans the queues again.
            ArrayList arrayList = this.readyQueues;
            if (arrayList.isEmpty()) {
                return null;
            }
            long nanoTime = System.nanoTime();
            Iterator it = arrayList.iterator();
            long j = Long.MAX_VALUE;
            QueuedTask queuedTask = null;
            boolean z = false;
            while (it.hasNext()) {
                // Only the head task of each ready queue is examined.
                QueuedTask task = (QueuedTask) ((WorkQueue) it.next()).futureTasks.get(0);
                // Delay until the task is due, floored at 0; for example, due at 1000 with now 400
                // gives 600, which can lower j, while a delay of 0 makes the task claimable.
                long max = Math.max(0L, task.nextExecuteNanos - nanoTime);
                if (max > 0) {
                    j = Math.min(max, j);
                } else if (queuedTask != null) {
                    z = true;
                    break;
                } else {
                    queuedTask = task;
                }
            }
            ArrayList arrayList2 = this.busyQueues;
            if (queuedTask != null) {
                TimeZone timeZone2 = TaskUtils.ZONE;
                // Clears the due time to -1 before the task runs.
                queuedTask.nextExecuteNanos = -1L;
                WorkQueue taskQueue = queuedTask.queue;
                taskQueue.futureTasks.remove(queuedTask);
                // The queue moves from ready to busy, so no other worker takes from it while this
                // task runs.
                arrayList.remove(taskQueue);
                taskQueue.currentTask = queuedTask;
                arrayList2.add(taskQueue);
                // Starts another worker if further due tasks were seen, or if queues remain and no
                // worker is sleeping to watch them.
                if (z || (!this.waiting && !arrayList.isEmpty())) {
                    startWorker();
                }
                return queuedTask;
            }
            // Only one worker sleeps; another one notifies it when the new nearest due time j
            // comes before its planned wake time, then returns null.
            if (this.waiting) {
                if (j < this.nextWakeupNanos - nanoTime) {
                    notify();
                }
                return null;
            }
            this.waiting = true;
            // Here no task is due, so j is the shortest positive delay among the heads.
            this.nextWakeupNanos = nanoTime + j;
            try {
                TimeZone timeZone3 = TaskUtils.ZONE;
                if (j > 0) {
                    // Splits j into milliseconds and leftover nanoseconds for wait; for example, j
                    // = 2500000 waits 2 ms plus 500000 ns.
                    long j2 = j / 1000000;
                    long j3 = j - (1000000 * j2);
                    if (j2 > 0 || j > 0) {
                        wait(j2, (int) j3);
                    }
                }
            } catch (InterruptedException unused) {
                // An interrupt cancels every busy and ready queue and drops ready queues that are
                // left empty.
                TimeZone timeZone4 = TaskUtils.ZONE;
                for (int size = arrayList2.size() - 1; -1 < size; size--) {
                    ((WorkQueue) arrayList2.get(size)).cancelAll();
                }
                for (int size2 = arrayList.size() - 1; -1 < size2; size2--) {
                    WorkQueue taskQueue2 = (WorkQueue) arrayList.get(size2);
                    taskQueue2.cancelAll();
                    if (taskQueue2.futureTasks.isEmpty()) {
                        arrayList.remove(size2);
                    }
                }
            } finally {
                // waiting is cleared on every exit from the sleep, so the next pass can sleep
                // again.
                this.waiting = false;
            }
        }
    }

    public final void updateQueueState(final WorkQueue taskQueue) {
        TimeZone timeZone = TaskUtils.ZONE;
        // A queue with a running task stays in busyQueues; only idle queues are added to or
        // removed from readyQueues.
        if (taskQueue.currentTask == null) {
            boolean isEmpty = taskQueue.futureTasks.isEmpty();
            ArrayList arrayList = this.readyQueues;
            if (!isEmpty) {
                byte[] bArr = ByteUtils.EMPTY_BYTES;
                // The contains check keeps a queue from being listed twice.
                if (!arrayList.contains(taskQueue)) {
                    arrayList.add(taskQueue);
                }
            } else {
                arrayList.remove(taskQueue);
            }
        }
        // A sleeping worker is woken to rescan; otherwise a new worker is started.
        if (this.waiting) {
            notify();
        } else {
            startWorker();
        }
    }

    public final WorkQueue newQueue() {
        int i;
        // Only the counter is guarded here, so concurrent callers get distinct ids.
        synchronized (this) {
            i = this.nextQueueId;
            this.nextQueueId = i + 1;
        }
        return new WorkQueue(this, StringUtils2.withPrefix(i, "Q"));
    }

    public final void startWorker() {
        TimeZone timeZone = TaskUtils.ZONE;
        // The test is strict, so with maxThreads 0 one worker starts (0 > 0 is false), and the
        // next call returns once runningThreads is 1.
        if (this.runningThreads > this.maxThreads) {
            return;
        }
        this.runningThreads++;
        ((ThreadPoolExecutor) this.backend.target).execute(this.runnable);
    }
}

/*
 * Hands work to one delegate Executor through a shared ArrayDeque, with the queue's monitor
 * guarding the queue, runState and sequence. Tasks arriving while runState is 1 or 2 are wrapped
 * and the single runner is submitted. In states 3 and 4, tasks only join the queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SequentialExecutor implements Executor
{
    public static final rq5 log;
    public final Executor delegate;
    public final ArrayDeque queue;
    public final bs8 runner;
    public int runState;
    public long sequence;
    
    static {
        log = new rq5(SequentialExecutor.class);
    }
    
    /**
     * A null executor throws NullPointerException, but only after the queue, the state and the
     * runner have been set up.
     */
    public SequentialExecutor(final Executor executor) {
        this.queue = new ArrayDeque();
        this.runState = 1;
        this.sequence = 0L;
        this.runner = new bs8(this);
        if (executor != null) {
            this.delegate = executor;
            return;
        }
        throw new NullPointerException();
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException();
        }
        final long sequence;
        final jb9 task;
        synchronized (this.queue) {
            final int runState = this.runState;
            // In states 3 and 4 the raw runnable is queued and no new submission is made to the
            // delegate.
            if (runState == 4 || runState == 3) {
                this.queue.add(runnable);
                return;
            }
            // The sequence is captured under the lock. Later it lets the switch to state 3 happen
            // only when nothing has changed the sequence since then.
            sequence = this.sequence;
            task = new jb9(runnable, (byte) 0);
            this.queue.add(task);
            this.runState = 2;
        }
        try {
            this.delegate.execute(this.runner);
        }
        catch (Throwable e) {
            synchronized (this.queue) {
                final int runState = this.runState;
                // On failure the wrapped task is removed only while the state is 1 or 2. A
                // RejectedExecutionException is swallowed only when the task was not removed, and
                // any other failure is rethrown.
                final boolean removed = (runState == 1 || runState == 2) && this.queue.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        if (this.runState != 2) {
            return;
        }
        synchronized (this.queue) {
            // Rechecks both values under the lock, since runState was first read without it.
            if (this.sequence == sequence && this.runState == 2) {
                this.runState = 3;
            }
        }
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SequentialExecutor@");
        sb.append(System.identityHashCode(this));
        sb.append("{");
        sb.append(this.delegate);
        sb.append("}");
        return sb.toString();
    }
}

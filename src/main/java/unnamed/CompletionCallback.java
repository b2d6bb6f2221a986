/*
 * Completes a ResultSink when an operation finishes. An exception is forwarded as the failure.
 * Otherwise the stored result is delivered, optionally after a thread is started for the task and
 * the caller waits up to two seconds on a latch handed to it.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class CompletionCallback implements CompletionListener {
    public final ResultValue result;
    public final boolean waitForThread;
    public final TaskOwner task;
    public final ResultSink taskCompletionSource;

    public CompletionCallback(TaskOwner task, ResultSink taskCompletionSource, boolean waitForThread, ResultValue result) {
        this.task = task;
        this.taskCompletionSource = taskCompletionSource;
        this.waitForThread = waitForThread;
        this.result = result;
    }

    @Override
    public final void onComplete(Exception exception) {
        if (exception != null) {
            taskCompletionSource.setException(exception);
            return;
        }
        if (waitForThread) {
            boolean interrupted = false;
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new TaggedRunnable(task, latch, (byte) 25)).start();
            ExecutorService executor = SharedExecutors.DEFAULT;
            try {
                long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(2L);
                long remaining = TimeUnit.SECONDS.toNanos(2L);
                // Waits up to two seconds, retrying after interrupts
                while (true) {
                    try {
                        // A timeout does not fail the sink: the result is set whether or not the
                        // latch reached zero.
                        latch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException error) {
                    }
                    // After an interrupt the wait resumes with only the time left before the
                    // original deadline. For example, an interrupt at 0.5 s leaves about 1.5 s of
                    // waiting.
                    remaining = deadline - System.nanoTime();
                    interrupted = true;
                }
            } finally {
                // Restores the interrupt flag that was swallowed during the wait, so callers still
                // see it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        taskCompletionSource.setResult(result);
    }
}

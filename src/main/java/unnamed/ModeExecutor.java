/*
 * Executor whose mode byte decides where work runs. Mode 0 passes the runnable to the executor
 * held by the TaskExecutors delegate. Every other mode runs it at once on the calling thread,
 * before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final byte mode;

    public ModeExecutor(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                TaskExecutors.getInstance().delegate.executor.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}

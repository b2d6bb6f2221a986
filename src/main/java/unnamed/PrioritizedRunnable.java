/*
 * Wraps a Runnable and runs it in one of several ways, chosen by a mode byte fixed at
 * construction. It can run the task directly, log its runtime errors, rename and reprioritize the
 * thread first, or pass it through a per-thread queue that flattens nested submissions. The
 * default mode installs a fresh thread-local queue before running, and the queued mode depends on
 * that queue being present.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public final class PrioritizedRunnable implements Runnable {
    public final byte mode;
    public final Runnable task;

    /**
     * The factory argument is not used, and this constructor always selects mode 3.
     */
    public PrioritizedRunnable(CronetThreadFactory factory, Runnable runnable) {
        this.mode = (byte) 3;
        this.task = runnable;
    }

    @Override
    public final void run() {
        byte mode =this.mode;
        Runnable task=this.task;


        switch (mode) {
            case 0:
                task.run();
                return;
            case 1:
                task.run();
                return;
            case 2:
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Log.e("ServiceConnMgrImpl", "error caused by ",e);
                }
                return;
            case 3:

                Thread.currentThread().setName("JavaCronetEngine");
                android.os.Process.setThreadPriority(0);
                task.run();
                return;

            case 4:
                // Queue nested tasks and drain them on the outermost call only
                Deque Queue = (Deque) TaskQueueExecutor.localQueue.get();

                PreconditionUtils.checkNotNull(Queue);
                // Example: A is running in the drain loop and submits B. The queue becomes [A, B],
                // size 2, so this call returns. The outer loop then removes A and runs B.
                Queue.add(task);
            if (Queue.size() <= 1) {
                do {
                    task.run();
                    Queue.removeFirst();
                    task= (Runnable) Queue.peekFirst();
                }while(task!=null);
                return;
            } else {
                return;
            }

            default:
                TaskQueueExecutor.localQueue.set(new ArrayDeque());
                task.run();
        }
    }

    @Override
    public final String toString() {
       byte param= this.mode;
       switch (param) {
           case 0: return this.task.toString();

            default:
                return super.toString();

       }
    }

    public PrioritizedRunnable(Runnable runnable, byte mode) {
        this.mode = mode;
        this.task = runnable;
    }
}

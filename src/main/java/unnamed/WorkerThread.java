/*
 * Runs one of two loops, fixed by which constructor made the thread. The name-only constructor
 * (mode 0) takes tasks from the shared TaskQueue under its lock, runs each one after unlocking,
 * and stops when the next task is the queue's head entry. The group constructor (mode 1) drops to
 * the lowest priority and waits on its own monitor until interrupted.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class WorkerThread extends Thread {

    public final byte mode;

    public WorkerThread(String str) {
        super(str);
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock reentrantLock = TaskQueue.lock;
                            reentrantLock.lock();
                            Task task;
                            try {
                                task = DelayUtils.next();
                                // Reaching the head entry ends the worker: head is cleared while
                                // the lock is still held, then run returns.
                                if (task == TaskQueue.head) {
                                    TaskQueue.head = null;
                                    return;
                                }
                            } finally {
                                reentrantLock.unlock();
                            }
                            // A null task is skipped and the loop fetches again.
                            if (task != null) {
                                task.execute();
                            }
                        }
                    } catch (InterruptedException e) {
                        // interrupted: keep watching the queue
                    }
                }
            default:
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    while (true) {
                        try {
                            // Any wakeup other than interruption loops back into wait; an
                            // interruption returns from run.
                            wait();
                        } catch (InterruptedException unused) {
                            return;
                        }
                    }
                }
        }
    }

    public WorkerThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.mode = 1;
    }
}

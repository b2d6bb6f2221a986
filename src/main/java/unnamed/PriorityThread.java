/*
 * Thread named "fonts-androidx" that sets its priority to 10 inside run, before the wrapped
 * Runnable executes. Process.setThreadPriority applies to the calling thread.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public final byte priority;

    public PriorityThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = (byte) 10;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}

/*
 * Runnable that calls release on its wrapper. The byte picks a branch, and only branches 1 and 2
 * skip the call when the wrapper is null.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final byte switching_field;
    public final CountingImageReaderWrapper target;

    public TaskRunner(CountingImageReaderWrapper countingImageReaderWrapper, byte b) {
        this.switching_field = b;
        this.target = countingImageReaderWrapper;
    }

    @Override
    public final void run() {
        CountingImageReaderWrapper target = this.target;
        // Every other byte value, including 0, 3 and any unlisted value, calls release directly
        // and throws NullPointerException on a null target.
        switch (switching_field) {
            case 0:
                target.release();
                return;
            case 1:
                if (target != null) {
                    target.release();
                }
                return;
            case 2:
                if (target != null) {
                    target.release();
                }
                return;
            case 3:
                target.release();
                return;
            default:
                target.release();
                return;
        }
    }
}

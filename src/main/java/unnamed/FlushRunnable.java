/*
 * Runnable that flushes the target's writer when run. All three branches of the kind switch
 * perform the same flush, so kind never changes what run does.
 */
package unnamed;

public final class FlushRunnable implements Runnable {
    public final byte kind;
    public final FlushTarget target;

    public FlushRunnable(final FlushTarget target, final byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                target.writer.flush();
                break;
            case 1:
                target.writer.flush();
                break;
            default:
                target.writer.flush();
                break;
        }
    }
}

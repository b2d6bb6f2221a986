/*
 * Adapts a RefCountReleaser to AutoCloseable, so closing this wrapper calls close on the held
 * releaser.
 */
package unnamed;

public final class AutoCloseableWrapper implements AutoCloseable {
    @Override
    public final void close() {
        this.releaser.close();
    }

    public final RefCountReleaser releaser;

    public AutoCloseableWrapper(RefCountReleaser guard) {
        this.releaser = guard;
    }
}

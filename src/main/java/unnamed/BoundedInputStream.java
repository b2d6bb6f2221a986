/*
 * Wraps another InputStream together with a fixed int limit that getLimit exposes. markClosed acts
 * only when the wrapped stream is a TrackingInputStream: it sets that stream's closed flag before
 * calling onClosed, so onClosed already sees the flag set.
 */
package unnamed;

import java.io.InputStream;

public abstract class BoundedInputStream extends InputStream {
    public final InputStream wrapped;
    public final int limit;

    public BoundedInputStream(InputStream inputStream, int limit) {
        this.wrapped = inputStream;
        this.limit = limit;
    }

    public int getLimit() {
        return this.limit;
    }

    public final void markClosed() {
        InputStream inputStream = this.wrapped;
        // For any other wrapped stream type, markClosed does nothing.
        if (inputStream instanceof TrackingInputStream) {
            TrackingInputStream trackingInputStream = (TrackingInputStream) inputStream;
            trackingInputStream.closed = true;
            trackingInputStream.onClosed();
        }
    }
}

/*
 * Tracks a nesting depth: close lowers it by one, and a close at depth zero logs a mismatch
 * instead of going negative.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionGuard implements Closeable {
    public static final ValueProvider lock = new ValueProvider((byte) 12);
    public int depth;

    @Override
    public final void close() {
        int depth = this.depth;
        if (depth > 0) {
            depth--;
            this.depth = depth;
            return;
        }
        Logger2.error("Mismatched calls to RecursionDepth (possible error in core library)");
    }
}

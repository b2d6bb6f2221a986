/*
 * Closeable source that reads a requested byte count into a sink and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(long byteCount, BufferSink sink);

    Timeout timeout();
}

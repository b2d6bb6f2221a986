/*
 * Closeable source read into a SinkBuffer for a requested byteCount.
 */
package unnamed;

public interface ReadableSource extends AutoCloseable {
    long read(SinkBuffer sink, long byteCount);
}

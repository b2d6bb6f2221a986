/*
 * Copies every write, flush and close to two streams, always to the first stream and then the
 * second.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class TeeOutputStream extends OutputStream {
    public final FilterOutputStream firstStream;
    public final OutputStream secondStream;

    public TeeOutputStream(FilterOutputStream fos1, OutputStream os2) {
        firstStream = fos1;
        secondStream = os2;
    }

    @Override
    public final void write(int value) throws IOException {
        // If the first stream throws, the second never receives the data. The same order holds in
        // close, so a failing first close leaves the second stream open.
        firstStream.write(value);
        secondStream.write(value);
    }

    @Override
    public final void close() throws IOException {
        firstStream.close();
        secondStream.close();
    }

    @Override
    public final void flush() throws IOException {
        firstStream.flush();
        secondStream.flush();
    }

    @Override
    public final void write(byte[] data) throws IOException {
        firstStream.write(data);
        secondStream.write(data);
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        firstStream.write(data, offset, length);
        secondStream.write(data, offset, length);
    }

}

/*
 * InputStream whose every read and close call throws NullPointerException instead of returning
 * data or closing anything.
 */
package unnamed;

import java.io.InputStream;

public final class StubInputStream extends InputStream {
    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final int read(byte[] bArr) {
        int length = bArr.length;
        throw null;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        throw null;
    }

    @Override
    public final int read() {
        throw null;
    }
}

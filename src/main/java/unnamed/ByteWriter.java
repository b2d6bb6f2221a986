/*
 * Pairs a fixed-size byte array with a public, mutable write position that nothing here advances.
 */
package unnamed;

public final class ByteWriter {
    public final byte[] bytes;
    public int position;

    public ByteWriter(int size) {
        this.bytes = new byte[size];
        this.position = 0;
    }

    public ByteWriter(byte[] bytes, int position) {
        this.bytes = bytes;
        this.position = position;
    }
}

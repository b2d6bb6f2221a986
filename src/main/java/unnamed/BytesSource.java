/*
 * Binary source whose subclasses must give their whole content as a byte array.
 */
package unnamed;

public abstract class BytesSource extends BinarySource {
    public abstract byte[] toBytes();
}

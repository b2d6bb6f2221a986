/*
 * Creates the shared static Codec once, when the class is first initialised.
 */
package unnamed;

public abstract class CodecHolder2 {

    public static final Codec codec;

    static {
        CodecSource source = new CodecSource((byte) 21);
        codec = new Codec(source, (byte) 0);
    }
}

/*
 * Shares one Codec, built once at class load from a CodecCallback.
 */
package unnamed;

public abstract class DefaultCodecHolder {
    public static final Codec DEFAULT_CODEC;

    static {
        CodecCallback callback = new CodecCallback((byte) 22);
        DEFAULT_CODEC = new Codec(callback, (byte) 0);
    }
}

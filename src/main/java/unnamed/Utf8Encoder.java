/*
 * Abstract base with a UTF-8 copy helper and a shared composable lambda that is built once in the
 * static block.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Encoder {
    public static final ComposableLambda2 encoder;

    public abstract String describe();

    /**
     * Encodes the whole string first, copies the bytes into bArr at offset i and returns the
     * offset just past them; for example, "héllo" is 6 bytes, so i = 4 returns 10. Otherwise it
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int encodeUtf8(String str, byte[] bArr, int i, int i2) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        if (length - i <= i2) {
            System.arraycopy(bytes, 0, bArr, i, length);
            return i + length;
        }
        throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
    }

    static {
        ComposableSingletons5 composableSingletons5 = new ComposableSingletons5((byte) 8);
        encoder = new ComposableLambda2(-1130320964, false, composableSingletons5);
    }
}

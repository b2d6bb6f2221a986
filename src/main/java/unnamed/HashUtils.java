/*
 * Static helpers for a SHA-1 hex digest, int-to-long array widening and byte-prefix tests.
 * DEFAULT_CONFIG is a shared constant built once at class load.
 */
package unnamed;

import java.io.Serializable;
import java.security.MessageDigest;

public abstract class HashUtils {
    public static final ComposableBlock DEFAULT_CONFIG = new ComposableBlock(355719022, false, new CipherKey((byte) 26));

    public static String sha1Hex(String input) {
        try {
            // Empty input returns null before any hashing. So does any exception in the try block,
            // such as a missing algorithm or encoding.
            if (StringChecks.isEmpty(input)) {
                return null;
            }
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            instance.update(input.getBytes("UTF-8"));
            byte[] digest = instance.digest();
            StringBuilder sb = new StringBuilder();
            // SHA-1 yields 20 bytes, giving 40 lowercase hex characters. A byte of -1 formats as
            // "ff" because %x treats a byte as unsigned.
            for (int i = 0; i < digest.length; i++) {
                sb.append(String.format("%02x", Byte.valueOf(digest[i])));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static long[] toLongArray(Serializable array) {
        // An int[] {1, -2} becomes a new long[] {1, -2}. A long[] is returned as the same array
        // object, and any other type gives null.
        if (array instanceof int[]) {
            int[] intArray = (int[]) array;
            long[] longArray = new long[intArray.length];
            for (int i = 0; i < intArray.length; i++) {
                longArray[i] = (long) intArray[i];
            }
            return longArray;
        } else if (array instanceof long[]) {
            return (long[]) array;
        } else {
            return null;
        }
    }

    public static boolean hasPrefix(byte[] array, byte[] prefix) {
        // A null prefix gives false. An empty prefix gives true. For example, {1,2,3} with prefix
        // {1,2} gives true.
        if (prefix == null || array.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (array[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}

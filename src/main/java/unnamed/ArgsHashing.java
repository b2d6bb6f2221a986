/*
 * Static helpers that add offsets to HashUtils hashes, build strings through StringBuilder in a
 * fixed order, and wrap one key/value Pair in a map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public abstract class ArgsHashing {
    /**
     * Plain int addition on the hash, so large sums wrap around without error.
     */
    public static int hashWithOffsets(int value, int multiplier, int offset) {
        return HashUtils.hash(value) + multiplier + offset;
    }

    public static int hashWithOffsets4(int value, int multiplier, int offset1, int offset2) {
        return HashUtils.hash(value) + multiplier + offset1 + offset2;
    }

    /**
     * Integer division truncates before scale2 is added, and max acts as a lower bound on the
     * result. Example: value 7, scale1 3, base 2, scale2 1, max 5 gives 21/2=10, then 10+1=11,
     * then max(11,5)=11.
     */
    public static int scaledPlus(int value, int scale1, int base, int scale2, int max) {
        return Math.max((value * scale1) / base + scale2, max);
    }

    /**
     * List.hashCode depends on element order and contents, so equal lists give equal results.
     */
    public static int hashList(List list, int a, int b) {
        return (list.hashCode() + a) * b;
    }

    /**
     * The delimiter goes at the end, not between the parts: joinWithChar(',', "a", "b") returns
     * "ab,".
     */
    public static String joinWithChar(char delimiter, String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).append(delimiter).toString();
    }

    /**
     * Cuts trimStart chars from the front and trimEnd from the back. substringTrim(2, "abcdef", 1)
     * is substring(1, 4), which gives "bcd". It throws StringIndexOutOfBoundsException when the
     * two trims together exceed the length.
     */
    public static String substringTrim(int trimEnd, String base, int trimStart) {
        return base.substring(trimStart, base.length() - trimEnd);
    }

    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concat4(String s1, String s2, String s3, String s4) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).toString();
    }

    /**
     * Appends into the caller's builder, so the four strings remain in it after the call.
     */
    public static String appendAll(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
        return builder.toString();
    }

    /**
     * Returns the builder itself rather than a String, so callers can keep appending.
     */
    public static StringBuilder buildWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildTwo(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3);
    }

    public static Map singletonMap(String key, String value) {
        return HashSetCapacity.mapOf(new Pair<>(key, value));
    }
}

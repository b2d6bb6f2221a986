/*
 * Value type wrapping one int. Equality and hash follow the int alone, and toString shows
 * StreamFormat(name), taking the name from ValueNames.nameOf.
 */
package unnamed;

public final class StreamFormat {
    public final int value;

    public StreamFormat(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StreamFormat) && this.value == ((StreamFormat) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return formatName(this.value);
    }

    public static String formatName(int i) {
        return StringUtils2.concat("StreamFormat(", ValueNames.nameOf(i), ")");
    }
}

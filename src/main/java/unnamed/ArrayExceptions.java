package unnamed;

/** Throws the exceptions that the compiled callers raise, with their message built from parts. */
public final class ArrayExceptions {
    private ArrayExceptions() {
    }

    /** Throws IllegalArgumentException(prefix + value + suffix). */
    public static void throwIllegalArgument(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}

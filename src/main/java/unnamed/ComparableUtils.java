package unnamed;

public class ComparableUtils {
    public ComparableUtils() {
    }

    public static int compareNullable(Comparable left, Comparable right) {
        return left == null ? (right == null ? 0 : -1) : (right == null ? 1 : left.compareTo(right));
    }

    public ComparableUtils(int unused) {
    }
}

package unnamed;

/**
 * Holds two strings, first and second, set once by the constructor.
 */
public final class NamePair {
    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

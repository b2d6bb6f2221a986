/*
 * IllegalArgumentException whose message joinIndices builds from the index, limit and two fixed
 * fragments.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int limit) {
        super(StringUtils2.joinIndices(index, limit, "Unpaired surrogate at index ", " of "));
    }
}

/*
 * Index guard helpers; checkToIndex rejects a toIndex above the size, so (5, 3) fails while (3, 3)
 * passes.
 */
package unnamed;

public class IndexChecks {
    public IndexChecks() {
    }

    public static final void checkToIndex(int i, int i2) {
        if (i <= i2) {
            return;
        }
        ArrayExceptions.throwError(StringUtils2.concatAll("toIndex (", i, ") is greater than size (", i2, ")."));
    }

    public IndexChecks(int i) {
    }
}

/*
 * Error subtype carrying a message and an optional cause; the int constructor does nothing with
 * its number.
 */
package unnamed;

public final class EmbeddedError extends Error {
    public EmbeddedError(String str) {
        super(str);
    }

    public EmbeddedError(String str, Throwable th) {
        super(str, th);
    }

    public EmbeddedError(String str, int i) {
        super(str);
    }
}

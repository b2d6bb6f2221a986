/*
 * Checked exception that carries a reason message and, optionally, an underlying cause.
 */
package unnamed;

public final class FetchException extends Exception {
    public FetchException(String reason) {
        super(reason);
    }

    public FetchException(String reason, Throwable cause) {
        super(reason, cause);
    }
}

/*
 * Unchecked exception that wraps a cause, with or without a message of its own, and passes both
 * straight to RuntimeException.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}

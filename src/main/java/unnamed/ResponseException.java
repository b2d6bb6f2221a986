package unnamed;

/**
 * A checked exception that carries only a message string.
 */
public final class ResponseException
extends Exception {
    public ResponseException(String message) {
        super(message);
    }
}

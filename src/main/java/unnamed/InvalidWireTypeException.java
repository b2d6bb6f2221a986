/*
 * Thrown when a parsed protocol message tag carries an invalid wire type.
 */
package unnamed;

public final class InvalidWireTypeException extends RetryableIOException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}

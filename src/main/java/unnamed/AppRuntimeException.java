/*
 * An unchecked exception that carries an optional message and adds no fields or behaviour.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {
        super();
    }

    public AppRuntimeException(String message) {
        super(message);
    }
}

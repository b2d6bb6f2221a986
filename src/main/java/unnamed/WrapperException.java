/*
 * Defines a checked exception that passes its message and cause unchanged to Exception.
 */
package unnamed;

public final class WrapperException extends Exception {
    public WrapperException(String msg, Throwable th) {
        super(msg, th);
    }
}

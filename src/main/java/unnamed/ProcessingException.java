/*
 * Unchecked exception with no message; the int constructor ignores its argument.
 */
package unnamed;

public class ProcessingException extends RuntimeException {
    public ProcessingException(int i) {
    }

    public ProcessingException() {
    }
}

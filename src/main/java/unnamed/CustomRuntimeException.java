/*
 * Unchecked exception that carries only a message.
 */
package unnamed;

public final class CustomRuntimeException extends RuntimeException {
  public CustomRuntimeException(String message) {
    super(message);
  }
}

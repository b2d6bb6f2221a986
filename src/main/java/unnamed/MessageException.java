/*
 * Exception that carries only a message; the int argument is not kept.
 */
package unnamed;

public final class MessageException extends BaseException {
    public MessageException(String str) {
        super(str);
    }

    public MessageException(String str, int i) {
        super(str);
    }
}

/*
 * Single shared exception instance whose stack trace is emptied once when the class loads.
 */
package unnamed;

public final class NoStackTraceException extends StackTracelessException {
    public static final NoStackTraceException INSTANCE = new NoStackTraceException();

    static {
        INSTANCE.setStackTrace(StackTracelessException.EMPTY_STACK_TRACE);
    }
}

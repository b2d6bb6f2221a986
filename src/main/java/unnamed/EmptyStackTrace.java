/*
 * One shared zero-length StackTraceElement array that callers can reuse instead of allocating
 * their own.
 */
package unnamed;

public abstract class EmptyStackTrace {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}

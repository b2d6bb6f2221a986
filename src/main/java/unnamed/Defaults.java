/*
 * Holds two shared singletons: a MainThreadExecutor2 and DefaultOptions built with mode 4.
 */
package unnamed;

public abstract class Defaults {
    public static final MainThreadExecutor2 EMPTY = new MainThreadExecutor2();
    public static final DefaultOptions DEFAULT_OPTIONS = new DefaultOptions((byte) 4);
}

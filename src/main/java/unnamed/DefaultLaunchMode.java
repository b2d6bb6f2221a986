/*
 * Holds kotlinx.coroutines' main dispatcher, read once at class initialization, in six static
 * fields that all refer to the same instance.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines' main dispatcher (MainDispatcherLoader.dispatcher) under the names the
 * compiled callers read it by.
 */
public final class DefaultLaunchMode {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
    /**
     * Each alias must stay declared after dispatcher, since Java rejects a static initializer that
     * reads a later field by its simple name.
     */
    public static final MainCoroutineDispatcher mainDispatcher = dispatcher;
    public static final MainCoroutineDispatcher INSTANCE = dispatcher;
    public static final MainCoroutineDispatcher DEFAULT = dispatcher;
    public static final MainCoroutineDispatcher Default = dispatcher;
    public static final MainCoroutineDispatcher lazy = dispatcher;

    /**
     * The private constructor leaves the class usable only through its static fields.
     */
    private DefaultLaunchMode() {
    }
}

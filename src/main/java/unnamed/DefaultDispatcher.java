package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's shared dispatchers under the names that the code reads them by. */
public final class DefaultDispatcher {
    private DefaultDispatcher() {
    }

    public static final CoroutineDispatcher instance = Dispatchers.getDefault();
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
    public static final MainCoroutineDispatcher dispatcher = main;
}

/*
 * Concrete scope that only passes its coroutine context to the base class.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextHolder extends CoroutineScopeBase {
    public CoroutineContextHolder(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}

/*
 * Gives ScopeProvider implementers DefaultScopeHandle.INSTANCE as their default coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface DefaultScopeHandler extends ScopeProvider {
    default CoroutineScope defaultScope() {
        return DefaultScopeHandle.INSTANCE;
    }
}

/*
 * A view model exposing a read-only state flow over a lazily created mutable flow; state's
 * initializer forces the lazy value, so lazyDependency must be declared first.
 */
package unnamed;

import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class LazyRepositoryViewModel extends BaseViewModel {
    public final LazyValue lazyDependency = LazyFactory.lazy(new RepositoryFactory((byte) 15));
    public final StateFlow state = FlowKt.asStateFlow((MutableStateFlow)this.lazyDependency.getValue());
}

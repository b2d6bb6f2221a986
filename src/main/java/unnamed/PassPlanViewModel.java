/*
 * View model whose uiState is a read-only view of the MutableStateFlow from a lazily built
 * RepositoryFactory of kind 19. Reading that value in the constructor forces the lazy factory as
 * soon as the view model is created.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PassPlanViewModel extends BaseViewModel {
    public final LazyValue source;
    public final StateFlow uiState;

    public PassPlanViewModel() {
        LazyValue lazy = LazyFactory.lazy(new RepositoryFactory((byte) 19));
        this.source = lazy;
        this.uiState = FlowKt.asStateFlow((MutableStateFlow) lazy.getValue());
    }
}

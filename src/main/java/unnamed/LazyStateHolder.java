/*
 * Builds a lazy value at construction and forces it immediately, exposing the resulting
 * MutableStateFlow read-only as viewModelStore. The lazy wrapper itself is kept in lazyTask.
 */
package unnamed;

import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class LazyStateHolder extends BaseViewModel {
    public final LazyValue lazyTask;
    public final StateFlow viewModelStore;

    public LazyStateHolder() {
        LazyValue value = LazyKt.lazy(new LazyDefaults((byte) 5));
        this.lazyTask = value;
        this.viewModelStore = FlowKt.asStateFlow((MutableStateFlow) value.getValue());
    }
}

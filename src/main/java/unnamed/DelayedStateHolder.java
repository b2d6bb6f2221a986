/*
 * View model exposing a read-only StateFlow over a lazily built MutableStateFlow; the stateFlow
 * initializer forces that lazy value during construction.
 */
package unnamed;

import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class DelayedStateHolder extends BaseViewModel {
    public final LazyValue lazyValue = LazyKt.lazy(new LazyInitializer((byte) 4));
    public final StateFlow stateFlow = FlowKt.asStateFlow((MutableStateFlow) this.lazyValue.getValue());
}

/*
 * Exposes two flows, built lazily by FlowFactory, in read-only form: a state flow and a shared
 * flow. Each lazy value is read while the fields initialize, so both flows exist once construction
 * finishes.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class MapViewModel extends BaseViewModel {
    public final LazyValue lazyState = Lazies.lazyOf(new FlowFactory((byte) 25));
    public final StateFlow stateFlow = FlowKt.asStateFlow((MutableStateFlow) lazyState.getValue());
    public final LazyValue lazyOptions = Lazies.lazyOf(new FlowFactory((byte) 26));
    public final SharedFlow optionsFlow = FlowKt.asSharedFlow((MutableSharedFlow) lazyOptions.getValue());
}

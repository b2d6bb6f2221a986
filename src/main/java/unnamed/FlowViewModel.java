/*
 * Holds a lazily made MutableStateFlow and exposes it read-only; the state field's initialiser
 * calls getValue, so the flow is obtained during construction.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowViewModel extends BaseViewModel {
   public final LazyValue mutableState = Lazies.lazyOf(new StateFlowFactory((byte) 9));
   public final StateFlow state = FlowKt.asStateFlow((MutableStateFlow) mutableState.getValue());
}

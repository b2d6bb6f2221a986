/*
 * View model that exposes two state flows, each built from a lazily created source. eqState is a
 * read-only view of a MutableStateFlow, and xwState converts a FlowCollector2. The field
 * initializers read both lazies, so both sources are created as soon as the holder is constructed.
 */
package unnamed;

import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowHolder extends BaseViewModel {
    public final LazyValue eqLazy = LazyKt.create(new LazyInit((byte) 25));
    public final StateFlow eqState = FlowKt.asStateFlow((MutableStateFlow) eqLazy.getValue());

    public final LazyValue xwLazy = LazyKt.create(new LazyInit((byte) 26));
    public final StateFlow xwState = ComposeStateFlowKt.toStateFlow((FlowCollector2) xwLazy.getValue());
}

package unnamed;

import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowHolder extends BaseViewModel {
    public final LazyValue eqLazy = LazyKt.create(new LazyInit((byte) 25));
    public final StateFlowHolder eqState = ComposeStateFlowKt.toStateFlowHolder((Initializer) eqLazy.getValue());

    public final LazyValue xwLazy = LazyKt.create(new LazyInit((byte) 26));
    public final StateFlow xwState = ComposeStateFlowKt.toStateFlow((FlowCollector2) xwLazy.getValue());
}

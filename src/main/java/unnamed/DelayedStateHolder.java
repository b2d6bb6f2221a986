package unnamed;

import kotlin.LazyKt;

/**
 * Both fields are initialized in declaration order.
 */
public final class DelayedStateHolder extends BaseViewModel {
    public final LazyValue lazyValue = LazyKt.lazy(new LazyInitializer((byte) 4));
    /**
     * This reads lazyValue during construction, so the lazy value is created eagerly.
     */
    public final StateFlowHolder stateFlow = ComposeStateFlowKt.asStateFlow((Initializer) this.lazyValue.getValue());
}

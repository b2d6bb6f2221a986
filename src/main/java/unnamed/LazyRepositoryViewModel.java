package unnamed;

import kotlin.LazyKt;

public final class LazyRepositoryViewModel extends BaseViewModel {
    public final LazyValue lazyDependency = LazyKt.lazy(new ProviderLambda((byte) 15));
    public final StateFlowHolder state = ComposeStateFlowKt.stateHolderOf((Initializer)this.lazyDependency.getValue());
}

package unnamed;

import kotlin.LazyKt;

public final class LazyStateHolder extends BaseViewModel {
    public final LazyValue lazyTask;
    public final StateFlowHolder viewModelStore;

    public LazyStateHolder() {
        LazyValue value = LazyKt.lazy(new LazyDefaults((byte) 5));
        this.lazyTask = value;
        // Calling getValue here evaluates the lazy value during construction rather than on first
        // use.
        this.viewModelStore = ComposeStateFlowKt.stateOf((Initializer) value.getValue());
    }
}

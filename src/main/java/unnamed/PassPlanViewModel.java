package unnamed;

public final class PassPlanViewModel extends BaseViewModel {
    public final LazyValue source;
    public final StateFlowHolder uiState;

    public PassPlanViewModel() {
        LazyValue lazy = LazyFactory.lazy(new RepositoryFactory((byte) 19));
        this.source = lazy;
        // Reads the lazy value during construction, so the source is built at once rather than on
        // first use.
        this.uiState = ComposeStateFlowKt.toStateHolder((Initializer) lazy.getValue());
    }
}

package unnamed;

public final class MapViewModel extends BaseViewModel {
    public final LazyValue lazyState = Lazies.lazyOf(new FlowFactory((byte) 25));
    /**
     * Field initialisers run in order, so both lazy values are created during construction.
     */
    public final ReadOnlyFlowState stateFlow = UiSupport.asReadOnly((MutableFlowState) lazyState.getValue());
    public final LazyValue lazyOptions = Lazies.lazyOf(new FlowFactory((byte) 26));
    public final ReadOnlyEventFlow optionsFlow = UiSupport.asReadOnlyShared((MutableEventFlow) lazyOptions.getValue());
}

package unnamed;

public final class FlowViewModel extends BaseViewModel {
   public final LazyValue mutableState = Lazies.lazyOf(new StateFlowFactory((byte) 9));
   /**
    * Reading the lazy value here forces it during construction, so mutableState is never actually
    * deferred.
    */
   public final StateFlowHolder state = ComposeStateFlowKt.asStateFlow((MutableFlowState) mutableState.getValue());
}

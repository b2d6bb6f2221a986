package unnamed;

public final class LazyViewModel extends BaseViewModel {
    public final LazyValue lazyValue = so5.b(new DefaultValueSupplier((byte)20));
    /**
     * This reads lazyValue, so lazyValue must stay declared above this field, because initializers
     * run in declaration order.
     */
    public final StateFlowHolder stateFlow = ComposeStateFlowKt.asState((Initializer)(this.lazyValue.getValue()));
}

package unnamed;

/**
 * Screen state lives in lazily created holders. Each flag setter swaps in an updated copy of
 * CabinetState.
 */
public final class RentalViewModel extends BaseViewModel {
    public String code;
    public boolean loaded;
    public boolean shown;
    /**
     * Field initializers run in textual order. Each lazy holder must stay declared above the view
     * that reads it, or getValue runs on a null field.
     */
    public final LazyValue stateLazy = LazyFactory.create(new DefaultValueSupplier((byte) 3));
    /**
     * Reading the value here creates the state holder at construction rather than on first use.
     * The same applies to every holder below.
     */
    public final ReadOnlyState stateFlow = ComposeStateFlowKt.asReadOnlyState(state());
    public final LazyValue eventsLazy = LazyFactory.create(new DefaultValueSupplier((byte) 4));
    public final ReadOnlyStream events = ComposeStateFlowKt.asReadOnlyStream((MutableStream) eventsLazy.getValue());
    public final LazyValue dialogStateLazy = LazyFactory.create(new DefaultValueSupplier((byte) 5));
    public final ReadOnlyStream dialogState = ComposeStateFlowKt.asReadOnlyStream((MutableStateHolder) dialogStateLazy.getValue());
    public final LazyValue sheetStateLazy = LazyFactory.create(new DefaultValueSupplier((byte) 6));
    public final ReadOnlyState sheetState = ComposeStateFlowKt.asReadOnlyState((MutableStateHolder) sheetStateLazy.getValue());
    public final LazyValue messagesLazy = LazyFactory.create(new DefaultValueSupplier((byte) 7));
    public final ReadOnlyStream messages = ComposeStateFlowKt.asReadOnlyStream((MutableStream) messagesLazy.getValue());
    public final LazyValue refreshLazy = LazyFactory.create(new DefaultValueSupplier((byte) 8));
    public final ReadOnlyStream refreshEvents = ComposeStateFlowKt.asReadOnlyStream((MutableStream) refreshLazy.getValue());

    public final void submitBind() {
        // No cabinet means there is nothing to bind, so this is a no-op.
        if (((CabinetState) state().getValue()).cabinet == null) {
            return;
        }
        TestUtils.launch(CommonUtils.getViewModelScope(this), null, null, new CabinetSuspendLambda(this, null, (byte) 1), 3);
    }

    public final void load() {
        TestUtils.launch(CommonUtils.getViewModelScope(this), null, null, new CabinetSuspendLambda(this, null, (byte) 3), 3);
    }

    public final void reload() {
        TestUtils.launch(CommonUtils.getViewModelScope(this), null, null, new ViewModelTask(this, null, (byte) 13), 3);
    }

    public final MutableStateHolder state() {
        return (MutableStateHolder) stateLazy.getValue();
    }

    /**
     * Every setter follows one pattern: retry until compareAndSet succeeds against the exact value
     * the copy was made from. This keeps concurrent changes to other fields from being
     * overwritten.
     */
    public final void setConfirming(boolean z) {
        MutableStateHolder holder = state();
        Object value;
        // Each setter's mask differs from 0xFFFFFF in exactly one bit. The cleared bit moves with
        // the position of z; here 0xBFFFFF clears bit 22.
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, false, false, false, false, false, z, false, 12582911))) {}
    }

    public final void setBinding(boolean z) {
        MutableStateHolder holder = state();
        Object value;
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, false, z, false, false, false, false, false, 16515071))) {}
    }

    public final void setChecking(boolean z) {
        MutableStateHolder holder = state();
        Object value;
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, false, false, false, false, z, false, false, 14680063))) {}
    }

    public final void setPaying(boolean z) {
        MutableStateHolder holder = state();
        Object value;
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, false, false, false, z, false, false, false, 15728639))) {}
    }

    public final void setError(boolean z) {
        MutableStateHolder holder = state();
        Object value;
        // 0x7FFFFF clears bit 23, matching z as the last boolean argument.
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, false, false, false, false, false, false, z, 8388607))) {}
    }

    public final void setSubmitting(boolean z) {
        MutableStateHolder holder = state();
        Object value;
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, z, false, false, false, false, false, false, 16646143))) {}
    }

    public final void setRefreshing(boolean z) {
        MutableStateHolder holder = state();
        Object value;
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, false, false, z, false, false, false, false, 16252927))) {}
    }
}

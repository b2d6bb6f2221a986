/*
 * View model for the rental screen that keeps its screen state in a MutableStateFlow and exposes
 * several state and shared flows. Each flow comes from a lazy value, and the read-only views are
 * created as fields are initialized. Actions launch coroutines on the view model scope, and each
 * setter updates one flag in the state by copying it inside a compare-and-set loop.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class RentalViewModel extends BaseViewModel {
    public String code;
    public boolean loaded;
    public boolean shown;
    /**
     * Field initializers run in textual order, so this lazy value must come before stateFlow,
     * whose initializer reads it through state().
     */
    public final LazyValue stateLazy = LazyFactory.create(new DefaultValueSupplier((byte) 3));
    public final StateFlow stateFlow = FlowKt.asStateFlow(state());
    public final LazyValue eventsLazy = LazyFactory.create(new DefaultValueSupplier((byte) 4));
    /**
     * Reading getValue here forces each lazy flow to be created at construction time rather than
     * on first use.
     */
    public final SharedFlow events = FlowKt.asSharedFlow((MutableSharedFlow) eventsLazy.getValue());
    public final LazyValue dialogStateLazy = LazyFactory.create(new DefaultValueSupplier((byte) 5));
    /**
     * Exposed as a read-only view of a MutableStateFlow even though the field type is SharedFlow.
     */
    public final SharedFlow dialogState = FlowKt.asStateFlow((MutableStateFlow) dialogStateLazy.getValue());
    public final LazyValue sheetStateLazy = LazyFactory.create(new DefaultValueSupplier((byte) 6));
    public final StateFlow sheetState = FlowKt.asStateFlow((MutableStateFlow) sheetStateLazy.getValue());
    public final LazyValue messagesLazy = LazyFactory.create(new DefaultValueSupplier((byte) 7));
    public final SharedFlow messages = FlowKt.asSharedFlow((MutableSharedFlow) messagesLazy.getValue());
    public final LazyValue refreshLazy = LazyFactory.create(new DefaultValueSupplier((byte) 8));
    public final SharedFlow refreshEvents = FlowKt.asSharedFlow((MutableSharedFlow) refreshLazy.getValue());

    public final void submitBind() {
        // Does nothing while the state holds no cabinet.
        if (((CabinetState) state().getValue()).cabinet == null) {
            return;
        }
        // Runs cabinet coroutine kind 1 on viewModelScope, so it is cancelled when the view model
        // is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CabinetSuspendLambda(this, null, (byte) 1), 3);
    }

    public final void load() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CabinetSuspendLambda(this, null, (byte) 3), 3);
    }

    public final void reload() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ViewModelTask(this, null, (byte) 13), 3);
    }

    /**
     * submitBind, every setter and stateFlow reach the state holder through this accessor.
     */
    public final MutableStateFlow state() {
        return (MutableStateFlow) stateLazy.getValue();
    }

    public final void setConfirming(boolean z) {
        MutableStateFlow holder = state();
        Object value;
        // If another update lands between getValue and compareAndSet, the exchange fails and the
        // copy is rebuilt from the newer state, so concurrent setters do not overwrite each other.
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, false, false, false, false, false, z, false, 12582911))) {}
    }

    public final void setBinding(boolean z) {
        MutableStateFlow holder = state();
        Object value;
        // The setters differ only in the slot that receives z and in the final int passed to copy;
        // the other arguments are the same defaults.
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, false, z, false, false, false, false, false, 16515071))) {}
    }

    public final void setChecking(boolean z) {
        MutableStateFlow holder = state();
        Object value;
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, false, false, false, false, z, false, false, 14680063))) {}
    }

    public final void setPaying(boolean z) {
        MutableStateFlow holder = state();
        Object value;
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, false, false, false, z, false, false, false, 15728639))) {}
    }

    public final void setError(boolean z) {
        MutableStateFlow holder = state();
        Object value;
        // Same retry loop as the other setters; the loop ends only when this copy replaces exactly
        // the value it was built from.
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, false, false, false, false, false, false, z, 8388607))) {}
    }

    public final void setSubmitting(boolean z) {
        MutableStateFlow holder = state();
        Object value;
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, z, false, false, false, false, false, false, 16646143))) {}
    }

    public final void setRefreshing(boolean z) {
        MutableStateFlow holder = state();
        Object value;
        while (!holder.compareAndSet(value = holder.getValue(), CabinetState.copy((CabinetState) value, null, null, null, null, null, null, null, false, false, null, false, false, null, null, false, false, false, z, false, false, false, false, 16252927))) {}
    }
}

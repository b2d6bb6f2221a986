/*
 * Holds the state of a payment screen as lazily created flows, and starts coroutine work in the
 * view-model scope to refresh, submit a payment or set two flags. The constructor creates each
 * lazy value from a ByteSerializerTag with its own byte code and reads it at once, so every lazy
 * value is resolved during construction. repository exposes the mutable flow read-only through
 * asStateFlow, while state, events, errors and progress wrap their flows with stateOf. The public
 * methods return at once, and their work runs in coroutines tied to the view model's lifetime.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;

public final class PaymentViewModel2 extends BaseViewModel {

    public final LazyValue repositoryLazy;
    public final StateFlow repository;

    public final LazyValue stateLazy;
    public final ObservableState state;

    public final LazyValue eventsLazy;
    public final ObservableState events;

    public final LazyValue errorsLazy;
    public final ObservableState errors;

    public final LazyValue progressLazy;
    public final ObservableState progress;

    public PaymentViewModel2() {
        repositoryLazy = LazyFactory.create(new ByteSerializerTag((byte) 4));
        // getRepository reads repositoryLazy, so this line must come after the assignment above,
        // and its cast fails if the lazy value is not a MutableStateFlow.
        repository = FlowKt.asStateFlow(getRepository());

        stateLazy = LazyFactory.create(new ByteSerializerTag((byte) 5));
        // If the lazy value is not a FlowCollector2, this cast throws while the view model is
        // being constructed.
        state = ComposeStateFlowKt.stateOf((FlowCollector2) stateLazy.getValue());

        eventsLazy = LazyFactory.create(new ByteSerializerTag((byte) 6));
        events = ComposeStateFlowKt.stateOf((FlowCollector2) eventsLazy.getValue());

        errorsLazy = LazyFactory.create(new ByteSerializerTag((byte) 7));
        errors = ComposeStateFlowKt.stateOf((FlowCollector2) errorsLazy.getValue());

        progressLazy = LazyFactory.create(new ByteSerializerTag((byte) 8));
        progress = ComposeStateFlowKt.stateOf((FlowCollector2) progressLazy.getValue());
    }

    public final MutableStateFlow getRepository() {
        return (MutableStateFlow) repositoryLazy.getValue();
    }

    public final void refresh(PaymentRequest paymentRequest) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new SuspendTaskRunner(paymentRequest, this, null, (byte) 12), 3);
    }

    /**
     * The arguments reach PaymentSuspendLambda in a different order (saleReference, token, otp,
     * request), so any change to either signature must keep them matched.
     */
    public final void submitPayment(PaymentRequest paymentRequest, String token, String otp, String saleReference) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new PaymentSuspendLambda(saleReference, token, otp, paymentRequest, this, null, (byte) 10), 3);
    }

    /**
     * setProcessing and setConnected build the same FlagUpdate and differ only in the trailing
     * byte code, 0 or 1.
     */
    public final void setProcessing(boolean processing) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new FlagUpdate(this, processing, null, (byte) 0), 3);
    }

    public final void setConnected(boolean connected) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new FlagUpdate(this, connected, null, (byte) 1), 3);
    }
}

/*
 * Builds its state holder from a lazily created initializer, forcing that lazy value at once in
 * the constructor.
 */
package unnamed;

public final class PaymentStateViewModel extends BaseViewModel {

    public final LazyValue stateFlow$delegate;
    public final StateHolder state;

    public PaymentStateViewModel() {
        stateFlow$delegate = LazyValues.create(new LambdaDispatchFunction0((byte) 19));
        state = StateHolders.create((Initializer) stateFlow$delegate.getValue());
    }
}

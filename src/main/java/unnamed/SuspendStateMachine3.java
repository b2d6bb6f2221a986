/*
 * Continuation for PhoneNumberController.emit. When resumed, it stores the result, sets the top
 * bit of label, and calls emit again with itself as the continuation, returning whatever emit
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine3 extends Continuation5 {
    public Object result;
    public int label;
    public final PhoneNumberController owner;

    public SuspendStateMachine3(PhoneNumberController phoneNumberController, Continuation continuation) {
        super(continuation);
        this.owner = phoneNumberController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

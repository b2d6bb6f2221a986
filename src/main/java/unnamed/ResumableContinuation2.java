/*
 * Continuation that saves the resumed result and re-enters PopupProvider.provide with itself, so
 * provide continues from its stored label.
 */
package unnamed;

public final class ResumableContinuation2 extends Continuation5 {
    public Object result;
    public int label;
    public final PopupProvider owner;

    public ResumableContinuation2(PopupProvider popupProvider, Continuation5 continuation) {
        super(continuation);
        this.owner = popupProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the continuation as resumed, telling provide to reuse this
        // object instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.provide(null, this);
    }
}

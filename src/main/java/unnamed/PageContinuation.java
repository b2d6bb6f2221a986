/*
 * Keeps ClosableResource.loadPage's suspended state: the resume value, a label and a saved int;
 * resuming flags label's sign bit and calls loadPage again with itself.
 */
package unnamed;

public final class PageContinuation extends BaseContinuation {
    public final ClosableResource owner;
    public Object result;
    public int label;
    public int savedInt;

    public PageContinuation(ClosableResource i, BaseContinuation continuation) {
        super(continuation);
        this.owner = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPage(0, this);
    }
}

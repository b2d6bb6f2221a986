package unnamed;

public final class PagingLoadContinuation extends SuspendContinuationBase {
    public final PagingLoader owner;

    public int label;

    public Object result;

    public int suspendFlags;

    public PagingLoadContinuation(PagingLoader loader, SuspendCallback completion) {
        super(completion);
        this.owner = loader;

    }


    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit, then re-enters load with this continuation carrying result and label.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }

}

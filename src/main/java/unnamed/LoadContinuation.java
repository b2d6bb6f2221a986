/*
 * Holds the suspended state of SearchPagingSource.load: the value delivered on resume, a state
 * label and one saved int, then re-enters load with itself to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends BaseContinuation {
    public final SearchPagingSource owner;
    public Object result;
    public int label;
    public int savedInt;

    public LoadContinuation(SearchPagingSource searchPagingSource, Continuation continuation) {
        super(continuation);
        this.owner = searchPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells load it is resuming this frame rather than starting
        // a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

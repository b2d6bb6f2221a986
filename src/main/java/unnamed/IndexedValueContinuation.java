/*
 * Holds the resumption state for one call to IndexedFlow.collect, keeping the resumed value, a
 * state word and related fields between suspensions.
 */
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedValueContinuation extends ContinuationImpl {
    public IndexedValue indexedValue;
    public Signal source;
    public Object value;
    public int state;
    public final IndexedFlow owner;

    public IndexedValueContinuation(IndexedFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the incoming result, sets the top bit of state, and then re-enters owner.collect
        // with a null first argument and this continuation.
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}

/*
 * Fields for a collector, an iterator, the last result and a label; invokeSuspend stores the
 * resumed value, sets the label's sign bit and calls FlowOps.collectAll with itself and two nulls.
 */
package unnamed;

import java.util.Iterator;

public final class CollectContinuation extends AbstractSuspendLambda {
    public ValueCollector collector;
    public Iterator iterator;
    public Object result;
    public int label;

    public CollectContinuation(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowOps.collectAll(null, null, this);
    }
}

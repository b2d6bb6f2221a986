/*
 * Continuation for ConfigurableFlow.collect: it stores the resumed result and re-enters collect
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectingContinuation extends Continuation5 {
    public ValueCollector collector;
    public Object result;
    public int label;
    public final ConfigurableFlow this$0;

    public CollectingContinuation(ConfigurableFlow configurableFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = configurableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}

/*
 * Continuation state for MockWebServerNative.collect, keeping its collector, buffer, result and
 * label across suspensions. On resumption, invokeSuspend stores the result, flags the label and
 * calls collect again with this object.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferedSuspendState extends ContinuationImpl {
    public ValueCollector collector;
    public ArrayList buffer;
    public Object result;
    public int label;

    public BufferedSuspendState(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return MockWebServerNative.collect(null, null, null, null, this);
    }
}

/*
 * Runs a function as a coroutine. The constructor builds the continuation from the function, with
 * this runner as both receiver and completion. run unwraps that continuation and resumes it with
 * Unit. Any exception is reported through reportException, and then null is thrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ContinuationRunner extends BaseCoroutine {
    public final Continuation continuation;

    public ContinuationRunner(CoroutineContext context, Function2 function) {
        super(context, false);
        continuation = CoroutineUtils.createContinuation(this, this, function);
    }

    @Override
    public final void run() {
        Continuation c = continuation;
        try {
            c = CoroutineUtils.unwrap(c);
            ResultCompanion resultCompanion = CoroutineResult.INSTANCE;
            Dispatch.resume(c, Unit.INSTANCE);
        } catch (Throwable e) {
            ComposeUtilsKt.reportException(this, e);
            throw null;
        }
    }
}

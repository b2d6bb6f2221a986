/*
 * Suspend lambda taking three arguments whose type byte decides how the second argument is read.
 * invoke reads that argument (the packed value of a FloatSpec for types 0 and 1, a Number
 * otherwise), builds a fresh instance with the same type, arity 3 and the third argument as
 * continuation, and runs it at once. invokeSuspend does the same work for every type: it checks
 * the incoming result and completes with Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ProgressCollector extends SuspendLambda implements ComposableLambda {
    public final byte type;

    public ProgressCollector(int i, Continuation continuation, byte type) {
        super(i, continuation);
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (type) {
            case 0:
                long packed0 = ((FloatSpec) p2).value;
                // The packed value is read but not passed on; the new instance's result is
                // returned straight to the caller.
                return new ProgressCollector(3, (Continuation) p3, (byte) 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                long packed1 = ((FloatSpec) p2).value;
                return new ProgressCollector(3, (Continuation) p3, (byte) 1).invokeSuspend(Unit.INSTANCE);
            default:
                ((Number) p2).floatValue();
                return new ProgressCollector(3, (Continuation) p3, (byte) 2).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when obj carries a failure; otherwise the lambda finishes with Unit and
                // never returns the suspended marker.
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons marker1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons marker2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}

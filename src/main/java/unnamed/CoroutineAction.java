/*
 * Arity-one suspend lambda that runs one of four actions on a ProcessResult, picked by kind:
 * clearing its active flag, refreshing it, applying its current active flag, or resetting it.
 * invoke builds a fresh copy through create with the given continuation and runs its body at once.
 * No body suspends, so each finishes in one step and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class CoroutineAction extends SuspendLambda implements Function1<Object, Object> {
    public final byte kind;
    public final ProcessResult owner;

    /**
     * Arity 1 passed to super matches Function1; kind is kept so create can rebuild the same
     * action.
     */
    public CoroutineAction(ProcessResult processResult, Continuation continuation4, byte kind) {
        super(1, continuation4);
        this.kind = kind;
        this.owner = processResult;
    }

    @Override
    public final Continuation create(Continuation continuation4) {
        byte kind = this.kind;
        ProcessResult processResult = this.owner;
        switch (kind) {
            case 0:
                return new CoroutineAction(processResult, continuation4, (byte) 0);
            case 1:
                return new CoroutineAction(processResult, continuation4, (byte) 1);
            case 2:
                return new CoroutineAction(processResult, continuation4, (byte) 2);
            default:
                return new CoroutineAction(processResult, continuation4, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // The single argument is the completion continuation for this run.
        Continuation continuation = (Continuation) obj;
        switch (kind) {
            case 0:
                return ((CoroutineAction) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineAction) create(continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CoroutineAction) create(continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineAction) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        ProcessResult processResult = this.owner;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failure before the owner is touched.
                ResultUtils.throwOnFailure(obj);
                processResult.active = false;
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                processResult.refresh();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                // Passes the owner's own active field back to apply, so the outcome depends on
                // whatever last set it, such as kind 0.
                processResult.apply(processResult.active);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                processResult.reset();
                return Unit.INSTANCE;
        }
    }
}

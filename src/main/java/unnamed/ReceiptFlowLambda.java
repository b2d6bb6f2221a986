/*
 * Implements a two-argument suspend lambda over a CoroutineScope that, when run, launches a
 * ReceiptFlowTask in that scope with the same owner and callback. invoke goes through create,
 * which builds a fresh instance with the same tag and stores the scope in it. It then runs
 * invokeSuspend on that copy. The tag passes through to the task: 0 stays 0, and any other value
 * becomes 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ReceiptFlowLambda extends SuspendBlock implements Function2 {
    /**
     * Set only on copies made by create; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final byte tag;
    public final FlowHost owner;
    public final Context2 callback;

    public ReceiptFlowLambda(FlowHost owner, Context2 callback, Continuation $completion, byte literal) {
        // Arity 2 matches Function2; the completion continuation is what the caller resumes
        // through.
        super(2, $completion);
        this.tag = literal;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        switch (this.tag) {
            case 0:
                FlowHost owner = this.owner;
                Context2 callback = this.callback;
                ReceiptFlowLambda invokeParameter = new ReceiptFlowLambda(owner, callback, $completion, (byte) 0);
                invokeParameter.scope = value;
                return invokeParameter;
            default:
                FlowHost owner2 = this.owner;
                Context2 callback2 = this.callback;
                ReceiptFlowLambda invokeParameter2 = new ReceiptFlowLambda(owner2, callback2, $completion, (byte) 1);
                invokeParameter2.scope = value;
                return invokeParameter2;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        switch (this.tag) {
            case 0:
                return ((ReceiptFlowLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ReceiptFlowLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendState suspended;
        switch (this.tag) {
            case 0:
                suspended = SuspendState.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, so nothing is launched in
                // that case.
                ResultUtils.throwOnFailure($result);
                // launch returns at once, so this block completes with Unit without suspending
                // while the task runs in the scope.
                CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new ReceiptFlowTask(this.owner, this.callback, null, (byte) 0), 3);
                return Unit.INSTANCE;
            default:
                suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure($result);
                CoroutineLauncher.launch((CoroutineScope) this.scope, null, null, new ReceiptFlowTask(this.owner, this.callback, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }
    }
}

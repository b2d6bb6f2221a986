/*
 * Suspend lambda with two behaviours, selected by kind, both bound to a LoginCallback. Kind 0
 * receives an ApiError and, when it is null, starts a kind 1 instance in the callback's view-model
 * scope. Kind 1 receives that CoroutineScope and launches a RetryLambda and a TickLoop in it.
 * Neither kind suspends, so invokeSuspend returns Unit once its launches have started.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ProcessingLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final byte kind;
    public Object L$0;
    public final LoginCallback this$0;
    
    public ProcessingLambda(final LoginCallback this$0, final Continuation continuation4, final byte kind) {
        super(2, continuation4);
        this.kind = kind;
        this.this$0 = this$0;
    }
    
    @Override
    public final Continuation create(final Object l$0, final Continuation continuation4) {
        // Each call builds a fresh instance with the same callback and stores the argument in L$0
        // for invokeSuspend to read. Kind 0 stays 0, and any other kind becomes 1.
        final byte kind = this.kind;
        final LoginCallback this$0 = this.this$0;
        switch (kind) {
            case 0: {
                final ProcessingLambda processingLambda = new ProcessingLambda(this$0, continuation4, (byte)0);
                processingLambda.L$0 = l$0;
                return processingLambda;
            }
            default: {
                final ProcessingLambda processingLambda2 = new ProcessingLambda(this$0, continuation4, (byte)1);
                processingLambda2.L$0 = l$0;
                return processingLambda2;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                // invoke creates the instance and runs it immediately, with Unit as the resumed
                // result.
                return ((ProcessingLambda)this.create((ApiError)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ProcessingLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final byte kind = this.kind;
        final LoginCallback this$0 = this.this$0;
        final Object l$0 = this.L$0;
        switch (kind) {
            case 0: {
                final ApiError apiError = (ApiError)l$0;
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(o);
                // A non-null error ends the method without launching anything.
                if (apiError == null) {
                    CoroutineLauncher.launch(CommonUtils.getViewModelScope(this$0), null, null, new ProcessingLambda(this$0, null, (byte)1), 3);
                }
                break;
            }
            default: {
                final CoroutineScope coroutineScope = (CoroutineScope)l$0;
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(o);
                // Both child coroutines are launched in the scope that was passed in, one after
                // the other, so they run under that scope.
                CoroutineLauncher.launch(coroutineScope, null, null, new RetryLambda(this$0, null, (byte)2), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new TickLoop(this$0, null, (byte)1), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

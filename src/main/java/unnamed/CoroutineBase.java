/*
 * Base for a coroutine that is both a job and its own continuation: it attaches to the parent job
 * found in the given context, adds itself to that context, and turns each resume result into job
 * completion. Subclasses react by overriding onSuccess or onCancelled, which onCompletionResult
 * calls with the final state. startCoroutine runs a block on this coroutine according to a
 * CoroutineStart mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;

public abstract class CoroutineBase extends ContinuationResume implements Continuation, ContextHolder {
    public final CoroutineContext context;

    public CoroutineBase(CoroutineContext coroutineContext, boolean z) {
        super(z);
        // The parent is read from the incoming context before this object is added to it.
        initParentJob((ParentJob) coroutineContext.get(JobKey.KEY));
        this.context = coroutineContext.plus(this);
    }

    @Override // unnamed.ContinuationResume
    public final void dispatchResume(ContextException exception) {
        ExceptionDispatch.dispatch(exception, this.context);
    }

    @Override // unnamed.ContinuationResume
    public String describeState() {
        return super.describeState();
    }

    @Override // unnamed.ContinuationResume
    public final void onCompletionResult(Object obj) {
        if (obj instanceof CompletedState) {
            CompletedState completedState = (CompletedState) obj;
            // A CompletedState becomes onCancelled with its cause; the handled flag is read as a
            // volatile int, where 1 means true.
            onCancelled(completedState.cause, UnsafeAccess.UNSAFE.getIntVolatile(completedState, CompletedState.HANDLED_OFFSET) == 1);
        } else {
            // Any other state, null included, is treated as a success value.
            onSuccess(obj);
        }
    }

    @Override // unnamed.ContextHolder
    public final CoroutineContext coroutineContext() {
        return this.context;
    }

    public void onCancelled(Throwable th, boolean z) {
    }

    public void onSuccess(Object obj) {
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed Result is wrapped as an unhandled CompletedState; a success is passed on as its
        // raw value.
        Throwable exception = Results.exceptionOrNull(obj);
        Object makeCompletion = makeCompletion(exception != null ? new CompletedState(exception, false) : obj);
        // COMPLETING leaves the final step to later; any other returned state is finished here by
        // completeWith.
        if (makeCompletion == DelayUtils.COMPLETING) {
            return;
        }
        completeWith(makeCompletion);
    }

    public final void startCoroutine(CoroutineStart coroutineStart, CoroutineBase coroutine, Function2 function2) {
        // Dispatches on the ordinal: 0 starts through startDirect, 1 does nothing here, 2 creates
        // and resumes an intercepted coroutine, 3 calls the block right away on this thread, and
        // any other value fails as unreachable.
        int ordinal = coroutineStart.ordinal();
        if (ordinal == 0) {
            ComposeUtilsKt.startDirect(function2, coroutine, this);
            return;
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    ArrayExceptions.failUnreachable();
                    return;
                }
                // Ordinal 3 runs the block on the caller's thread, with this coroutine as the
                // completion.
                Object invokeSafe;
                try {
                    CoroutineContext coroutineContext = this.context;
                    // The thread context is swapped in for the call and restored in finally, even
                    // when the block throws.
                    Object updateThreadContext2 = ThreadContexts.updateThreadContext(coroutineContext, null);
                    try {
                        // A block that is not a Continuation goes through invokeSafe; otherwise it
                        // is invoked directly with coroutine and this.
                        invokeSafe = !(function2 instanceof Continuation) ? CoroutineUtils.invokeSafe(function2, coroutine, this) : function2.invoke(coroutine, this);
                    } finally {
                        ThreadContexts.restoreThreadContext(coroutineContext, updateThreadContext2);
                    }
                } catch (Throwable th) {
                    // A CoroutineDispatchException is unwrapped, so its inner cause becomes the
                    // failure.
                    if (th instanceof CoroutineDispatchException) {
                        th = ((CoroutineDispatchException) th).cause;
                    }
                    resumeWith(ResultUtils.failure(th));
                    return;
                }
                // A suspended block resumes this completion itself later; only an immediate result
                // completes the coroutine here.
                if (invokeSafe != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(invokeSafe);
                }
                return;
            }
            // Resuming with Unit starts the block's body from its first step.
            Continuation continuation = CoroutineUtils.intercepted(CoroutineUtils.createCoroutine(coroutine, this, function2));
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override // unnamed.ContinuationResume
    public final String nameString() {
        // Used as the cancellation text, for example "MyJob was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }
}

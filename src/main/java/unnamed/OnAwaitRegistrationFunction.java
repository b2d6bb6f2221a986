/*
 * Function reference used to register an await in a select. Given a deferred state holder and a
 * select registration, it either hands over a finished result at once or installs a completion
 * handler that will report to the select. The single INSTANCE is created in the static
 * initializer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

public final class OnAwaitRegistrationFunction extends FunctionReferenceBase implements ComposeFunction3 {
    public static final OnAwaitRegistrationFunction INSTANCE;

    static {
        OnAwaitRegistrationFunction anInvoker = new OnAwaitRegistrationFunction(0x03, ContinuationResume.class,
                "onAwaitInternalRegFunc",
                "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0x00);
        INSTANCE = anInvoker;

    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final ContinuationResume deferred = ((ContinuationResume) obj);
        final SelectRegistration selectInstance = ((SelectRegistration) obj2);

        final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ContinuationResume.STATE_UPDATER;
        while (true) {
            Object obj4 = deferred.currentState();
            boolean isIncomplete = obj4 instanceof IncompleteState;
            if (!isIncomplete) {
                // A finished state is copied into the result: a failure is kept as the failure
                // object, and anything else is unboxed.
                selectInstance.result = !(obj4 instanceof CompletedFailure) ? StateBoxes.unbox(obj4) : obj4;
            } else {
                final int i3 = deferred.startInternal(obj4);
                // A negative return means the state changed during the start attempt, so the loop
                // rereads it. Otherwise a completion handler is installed and its handle is stored
                // so the select can dispose of it.
                if (i3 < 0) {
                    continue;
                }
                selectInstance.disposeHandle =
                        JobHelpers.onCompletion(deferred, new AwaitCompletionHandler(deferred, selectInstance));
            }
            return Unit.INSTANCE;
        }
    }

    public OnAwaitRegistrationFunction(int arity, Class owner, String name,
                                       String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

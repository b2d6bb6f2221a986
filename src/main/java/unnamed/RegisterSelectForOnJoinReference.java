/*
 * Singleton reference to JobStateMachine.registerSelectForOnJoin whose invoke registers a select
 * clause that waits on a job. If the job's state is no longer incomplete, the select's result is
 * filled at once. Otherwise the job is started and a completion handler is attached.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

public final class RegisterSelectForOnJoinReference extends FunctionReferenceBase implements ThreeArgFunction {
    public static final RegisterSelectForOnJoinReference INSTANCE = new RegisterSelectForOnJoinReference(3, JobStateMachine.class, "registerSelectForOnJoin",
            "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectForOnJoinReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        JobStateMachine job = (JobStateMachine) obj;
        SelectRegistration select = (SelectRegistration) obj2;
        AtomicReferenceFieldUpdater stateUpdater = JobStateMachine.STATE_UPDATER;
        while (true) {
            Object state = job.getState();
            // A state that is not an IncompleteState needs no waiting, so the select receives Unit
            // immediately.
            if (!(state instanceof IncompleteState)) {
                select.result = Unit.INSTANCE;
            } else {
                // retry until the job has been started
                if (job.startState(state) < 0) {
                    continue;
                }
                // The handle returned by invokeOnCompletion is kept on the select as
                // disposableHandle, and UnitResumeHandler is given both the job and the select.
                select.disposableHandle = JobHandles.invokeOnCompletion(job, new UnitResumeHandler(job, select));
            }
            return Unit.INSTANCE;
        }
    }
}

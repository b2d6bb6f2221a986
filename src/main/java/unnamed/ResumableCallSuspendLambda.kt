package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one call through controller at Default priority. running and inFlight are cleared on every
 * exit, including failure and cancellation.
 */
class ResumableCallSuspendLambda(
    val owner: ResumableOwner,
    val request: CallRequest,
    val callback: CallCallback,
    val timeoutMillis: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Any?, Any?> {

    var scope: Any? = null
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val c = ResumableCallSuspendLambda(
            owner,
            request,
            callback,
            timeoutMillis,
            completion as Continuation<Any?>
        )
        c.scope = value
        return c
    }

    override fun invoke(
        p1: CoroutineScope?,
        p2: Any?
    ): Any? = (create(p1, p2 as Continuation<*>) as ResumableCallSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this@ResumableCallSuspendLambda.owner
        val resume = owner.resumeCallback
        val scope = this.scope as CoroutineScope?
        var cancellation: CancellationException? = null
        // On the first run the job is taken from the scope before the guarded part starts.
        val scopeJob = if (started) null else {
            ResultUtils.throwOnFailure(result)
            // Needs a non-null scope from create; a null one throws here.
            JobUtils.createJob(scope!!.getCoroutineContext())
        }
        try {
            if (started) {
                // Resumed after the call suspended: rethrow its failure, if any.
                ResultUtils.throwOnFailure(result)
            } else {
                // The first run starts the call and returns if it suspends.
                owner.running = true
                val controller = owner.controller
                val block = ResumableCallBlock(
                    request, owner, callback, timeoutMillis, scopeJob, null
                )
                // The scope is dropped and started is set before the call, so a resumption takes
                // the first branch and the scope is not held while suspended.
                this.scope = null
                started = true
                if (controller.runInScope(MutatePriority.Default, block, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            // complete is reached only when the call ends without throwing.
            resume.complete()
        } catch (e: CancellationException) {
            // Cancellation is passed on to the callback and rethrown after the cleanup below.
            cancellation = e
        } catch (e: Throwable) {
            owner.running = false
            // Other failures finish with null and are rethrown unchanged.
            resume.finish(null)
            owner.inFlight = false
            throw e
        }
        // Release the busy guard whatever the outcome.
        owner.running = false
        resume.finish(cancellation)
        owner.inFlight = false
        if (cancellation != null) throw cancellation
        return Unit
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionBase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The base of a suspend lambda written in its compiled form in Kotlin (the stdlib's SuspendLambda,
 * which Kotlin code cannot extend): [invokeSuspend] runs the body from its current label with the
 * raw result it is resumed with (a value, or a failure that ResultUtils.throwOnFailure throws), and
 * when the body completes its [completion] gets the value. A resume is dispatched on the
 * coroutine's dispatcher when that dispatcher asks for it, as an intercepted continuation is.
 */
abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<*>?,
) : Continuation<Any?>, FunctionBase<Any?> {

    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    final override fun resumeWith(result: Result<Any?>) {
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resume(result) })
        } else {
            resume(result)
        }
    }

    private fun resume(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull()
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }

    override fun toString(): String = "Continuation at ${javaClass.name}"
}

typealias SuspendLambdaBase = SuspendLambda
typealias ISuspendLambda = SuspendLambda
typealias CoroutineLambda = SuspendLambda
typealias ContinuationLambda = SuspendLambda

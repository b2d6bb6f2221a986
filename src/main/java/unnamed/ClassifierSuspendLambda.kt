/*
 * Wraps a suspending block that takes a TextClassifier as a coroutine lambda with a CoroutineScope
 * receiver. invoke builds a fresh copy bound to the given continuation and starts it. The first
 * invokeSuspend runs the block with this object as its continuation, and a later resume returns
 * the delivered result. A null classifier gives null without running the block.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClassifierSuspendLambda(
    val classifier: TextClassifier?,
    val function: Function2<TextClassifier, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Set before the block runs, so a resume after suspension returns the result instead of
     * running the block again.
     */
    var started = false

    override fun invoke(
        coroutineScope: CoroutineScope,
        completion: Continuation<Any?>,
    ): Any? {
        // A new instance per call leaves this instance's started flag untouched, so the lambda can
        // be invoked more than once.
        return (create(coroutineScope, completion) as ClassifierSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(
        `object`: Any?,
        completion: Continuation<*>,
    ): Continuation<*> {
        return ClassifierSuspendLambda(
            classifier,
            function,
            completion as Continuation<Any?>,
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Resume path: a failed result is rethrown here, otherwise the value the block produced is
        // returned.
        if (started) {
            return if (started) {
                CoroutineResult.throwOnFailure(result)
                result
            } else {
                Logger4.error("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
        // Rethrows if the coroutine was started with a failure result.
        CoroutineResult.throwOnFailure(result)
        return if (classifier != null) {
            started = true
            val block = this.function
            val invokeResult = block.invoke(classifier, this)
            // If the block suspends, the marker goes up so the caller suspends too; otherwise the
            // block's value is returned directly.
            if (invokeResult == suspended) suspended else invokeResult
        } else {
            null
        }
    }
}

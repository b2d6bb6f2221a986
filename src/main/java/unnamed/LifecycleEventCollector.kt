/*
 * Runs as a coroutine body that picks an event name from eventKind and passes it to
 * LifecycleCollector.observe, together with the owner's lifecycle and a LifecycleAction built from
 * the view model and the kind. The label field holds the resume point: the first run makes the
 * call, and if that call suspends, the later resume enters branch 1, which only rethrows a failed
 * result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

final class LifecycleEventCollector(
    private final val owner: LifecycleOwner,
    private final val viewModel: MapRouteViewModel,
    completion: Continuation<Any>?,
    private final val eventKind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means observe has been called; any other value ends in
     * IllegalStateException.
     */
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance per call starts label at 0, so each invoke runs the body from the top.
        return LifecycleEventCollector(
            owner, viewModel, completion as Continuation<Any>?,
            eventKind
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as LifecycleEventCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val eventName: String =
                    if (this@LifecycleEventCollector.eventKind.toInt() == 0) "rental_unlock_success" else "order_finished"

                this.label = 1


                if (LifecycleCollector.observe(
                        this@LifecycleEventCollector.owner.lifecycle,
                        eventName,
                        LifecycleAction(
                            this@LifecycleEventCollector.viewModel,
                            this@LifecycleEventCollector.eventKind
                        ), this
                    ) === suspended
                ) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }


}

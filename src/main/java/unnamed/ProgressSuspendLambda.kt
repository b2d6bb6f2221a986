/*
 * Coroutine body that moves owner.progress toward a target chosen by variant: variant 0 targets 1
 * when owner.finished is set and 0 otherwise, and variant 1 targets position over extent but is
 * skipped while the mover is already moving. create and invoke build a fresh instance for the same
 * owner, mapping any nonzero variant to 1, then start it with Unit.
 */
package unnamed

class ProgressSuspendLambda(val owner: ProgressHost, completion: qy1?, val variant: Byte) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before moveTo; if the coroutine resumes after suspending, the body only hands the
     * result to ResultUtils.handleError.
     */
    var started = false

    override fun create(value: Any?, completion: qy1): qy1 = when (variant.toInt()) {
        0 -> ProgressSuspendLambda(owner, completion, 0)
        else -> ProgressSuspendLambda(owner, completion, 1)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope, completion as qy1) as ProgressSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (!started) {
                    ResultUtils.handleError(result)
                    val progress = owner.progress
                    val newProgress = if (owner.finished) 1f else .0f
                    started = true
                    if (progress.mover.moveTo(this, newProgress) == suspended) return suspended
                } else ResultUtils.handleError(result)
            }

            else -> {
                if (!started) {
                    ResultUtils.handleError(result)
                    if (!owner.progress.mover.isMoving()) {
                        val progress = owner.progress
                        // For example, position 30 with extent 120 targets 0.25.
                        val newProgress = owner.position.current() / owner.extent()
                        started = true
                        if (progress.mover.moveTo(this, newProgress) == suspended) return suspended
                    }
                } else ResultUtils.handleError(result)
            }
        }
        return Unit
    }

}

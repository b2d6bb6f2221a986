/*
 * Animates one of an owner's two routes toward the threshold value as a suspendable lambda:
 * variant 0 drives the primary route and any other variant the secondary one. The animation spec
 * comes from the owner unless useDefaultSpec is set, in which case the shared default is used. The
 * started flag marks that the animation call was made, so a resumed run returns Unit without
 * animating again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FloatDispatchLambda(
    val owner: DispatchOwner,
    val threshold: Float,
    completion: Continuation<*>?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    var started: Boolean = false

    /**
     * Copies owner and threshold into a new instance with started false; variants other than 0
     * become 1.
     */
    override fun create(impl: Any?, qy: Continuation<*>): Continuation<*> {
        val variant = this.variant
        val threshold = this.threshold
        val owner = this.owner
        return when (variant.toInt()) {
            0 -> FloatDispatchLambda(owner, threshold, qy, 0.toByte())
            else -> FloatDispatchLambda(owner, threshold, qy, 1.toByte())
        }
    }

    /**
     * Each call runs a fresh copy from its start with Unit.
     */
    override fun invoke(impl: CoroutineScope, impl2: Continuation<*>): Any? {
        return when (variant.toInt()) {
            0 -> (this.create(impl, impl2) as FloatDispatchLambda).invokeSuspend(Unit)
            else -> (this.create(impl, impl2) as FloatDispatchLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val defaultSpec = AnimationDefaults.defaultSpec
        val owner: DispatchOwner = this.owner
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    val route = owner.primaryRoute
                    // A missing route ends the run at once with Unit and nothing is animated.
                    if (route != null) {
                        val f = this.threshold
                        val spec = if (!owner.useDefaultSpec) owner.animationSpec else defaultSpec
                        // Set before animateTo so a resume after suspension takes the first
                        // branch, rethrows any failure and returns Unit.
                        started = true

                        val result = ComposeRoute.animateTo(route, f, spec, null, this, 12)
                        // If animateTo finished without suspending, the run falls through to Unit
                        // directly.
                        if (result == suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            else -> {
                if (started) {
                    if (!started) {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(value)
                } else {
                    ResultUtils.throwOnFailure(value)
                    // Same steps as variant 0, but on the secondary route.
                    val route = owner.secondaryRoute
                    if (route != null) {
                        val f = this.threshold
                        val spec = if (!owner.useDefaultSpec) owner.animationSpec else defaultSpec
                        started = true

                        val result = ComposeRoute.animateTo(route, f, spec, null, this, 12)
                        if (result == suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
        }
    }
}

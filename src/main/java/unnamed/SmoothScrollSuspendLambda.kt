/*
 * Suspend body that animates a pager to a target page. On its first run it records the scroll
 * target, and if the page is far off-screen it jumps close to it without animation. It then works
 * out the remaining pixel distance, clamped to the scroll bounds, and animates it through a step
 * callback that drives a scroll adapter. create builds a fresh copy that carries the scroll scope,
 * and invoke runs that copy.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * pageOffsetFraction is added as-is to the final distance, and animationSpec shapes the animation.
 */
class SmoothScrollSuspendLambda(
    val target: PagerUtils,
    val targetPage: Int,
    val pageOffsetFraction: Float,
    val animationSpec: ScrollAnimationSpec,
    completion: SuspendContinuation?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    // True once the body has run; a later resume only rethrows a failure.
    var started = false
    /**
     * Holds the value handed to create until the body wraps it in the adapter, then it is cleared.
     */
    var scrollScope: Any? = null

    override fun create(value: Any?, completion: SuspendContinuation?): SuspendContinuation {
        val pageOffsetFraction = this.pageOffsetFraction
        val animationSpec = this.animationSpec
        val lambda = SmoothScrollSuspendLambda(target, targetPage, pageOffsetFraction, animationSpec, completion)
        lambda.scrollScope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a FloatTransform2; it becomes the scope that the adapter scrolls through.
        return (create(p1 as FloatTransform2, p2 as SuspendContinuation) as SmoothScrollSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scrollScope as FloatTransform2?
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val started = this.started
        if (started) {
            if (!started) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            MathUtils.throwOnFailure(result)
        } else {
            MathUtils.throwOnFailure(result)
            val target = this.target
            val scrollAdapter = PagerScrollAdapter(scope, target)
            this.scrollScope = null
            this.started = true
            val targetPage = this.targetPage
            val scrollAmountDp = target.pageOffset(targetPage)
            target.scrollState.update(scrollAmountDp)
            val isAfterCurrent = targetPage > target.currentPage
            val lastVisiblePage = target.layoutInfo().pages.last().index
            val currentPage = target.currentPage
            // For example, with current page 2 and last visible page 4 this is 3.
            val visiblePageCount =
                (lastVisiblePage - currentPage) + 1
            val shouldJump =
                if (isAfterCurrent) (targetPage > target.layoutInfo().pages.last().index)
                else (targetPage < currentPage)
            // A far target is first jumped to within one screen of pages, then animated.
            if (shouldJump && abs(targetPage - target.currentPage) >= 3) {
                val intermediatePage =
                    if (isAfterCurrent) {
                        val candidate = (targetPage - visiblePageCount).let { if (it < target.currentPage) target.currentPage else it }
                        candidate
                    } else {
                        // Backward case: for a target of 0 from page 8 with 3 visible, the jump
                        // goes to 3. The result is capped at the current page so the jump never
                        // moves forward.
                        val candidate = (visiblePageCount + targetPage).let { if (it > target.currentPage) target.currentPage else it }
                        candidate
                    }
                val pageSize = target.pageSize()
                target.scrollTo(intermediatePage, if (pageSize == 0.0f) 0.0f else 0.0f / pageSize, true)
            }
            val pagesToScroll = targetPage - target.pageCenter()
            val scrollDelta =
                (target.pageSize() * pagesToScroll - (target.scrollPosition.currentOffset as FloatValueHolder).floatValue() * target.pageSize() + 0.0f).roundToInt()
            // Clamping keeps the end point inside minScroll and maxScroll, so the distance shrinks
            // near the ends of the pager.
            val distance = (RangeClamper.clamp(
                PagerMetrics.currentScroll(target) + scrollDelta,
                target.minScroll,
                target.maxScroll
            ) - PagerMetrics.currentScroll(target)).toInt() + pageOffsetFraction
            val previousValue = FloatHolder()
            // previousValue is shared with the step callback across every animation frame.
            val onStep = AnimationStepCallback(previousValue, scrollAdapter, 17.toByte())
            val animationResult = MathUtils.animateTo(distance, animationSpec, onStep, this, 4)
            // If the animation suspends, the marker is returned; the later resume takes the
            // started branch and only rethrows a failure.
            if ((if (animationResult !== suspended) Unit else animationResult) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

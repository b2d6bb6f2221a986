/*
 * Drives scrolling for one scrollable node: it runs scroll blocks on the ScrollableState, splits
 * each scroll delta between the nested-scroll parent and this node, and performs the fling when a
 * drag ends. At drag end the fling goes through the overscroll effect when one is present and
 * something is in progress. Offsets are packed into a Long, with the horizontal value in the high
 * 32 bits and the vertical value in the low 32 bits. When reverseDirection is set, values are
 * flipped on the way into the state and again on the way out.
 */
package unnamed

import android.os.Build
import android.view.View

class ScrollableController(
    var scrollableState: ScrollableState,
    var overscrollEffect: OverscrollEffect?,
    var flingBehavior: FlingBehavior,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var nestedScrollDispatcher: NestedScrollDispatcher,
    val scrollableNode: ScrollableNode,
    val scrollConfig: ScrollConfig
) {
    /**
     * Cleared in the finally block, so it is reset even when the fling is cancelled or throws.
     */
    var isFlinging = false
    var latestScrollSource: Byte = 1
    var outerScope: ScrollScope = ScrollDefaults.noOpScope
    val nestedScope = ControllerNestedScope(this)
    val overscrollCallback = ScrollCallback(this, 8)

    suspend fun fling(available: Long): Velocity {
        // The fling block receives this holder and may change it; whatever it holds after scroll
        // returns becomes the result.
        val result = LongHolder()
        result.value = available
        isFlinging = true
        try {
            scroll(MutatePriority.Default, FlingScrollBlock(this, result, available, null))
        } finally {
            isFlinging = false
        }
        return Velocity(result.value)
    }

    fun isAnyScrollInProgress(): Boolean {
        return scrollableState.isScrollInProgress() || scrollableState.isAnimationRunning() ||
                (overscrollEffect?.isInProgress() == true)
    }

    suspend fun onDragStopped(velocity: Velocity, skipWhenFlingDisabled: Boolean) {
        if (skipWhenFlingDisabled && flingBehavior is DisabledFlingBehavior) {
            return
        }
        // Only the velocity along the scroll axis is kept
        val availableVelocity = if (orientation == Orientation.Horizontal) {
            velocity.copy(y = 0.0f)
        } else {
            velocity.copy(x = 0.0f)
        }
        val performFling = FlingAction(this, null)
        val overscroll = overscrollEffect
        // Overscroll handles the fling only while a scroll, an animation or an overscroll is in
        // progress; otherwise the fling runs directly.
        if (overscroll != null && isAnyScrollInProgress()) {
            overscroll.applyToFling(availableVelocity, performFling)
        } else {
            performFling(availableVelocity)
        }
    }

    fun dispatchScroll(
        scope: ScrollScope,
        delta: Long,
        source: Int
    ): Long {
        // The parent consumes first, then this node, then the parent again with what is left
        val preScrollParent = nestedScrollDispatcher.attachedNode?.parentNode()
        val preConsumed = preScrollParent?.onPreScroll(source, delta) ?: 0L
        val scrollAvailable = OffsetMath.minus(delta, preConsumed)
        // Example, horizontal and reversed: an available x of 10 becomes -10 before scrollBy; if
        // scrollBy consumes -6, that is packed on x and flipped back to 6.
        val consumed = reverseOffsetIfNeeded(
            axisOffset(
                scope.scrollBy(
                    axisValue(
                        reverseOffsetIfNeeded(
                            OffsetMath.keepAxis(0.0f, if (orientation == Orientation.Horizontal) 1 else 2, scrollAvailable)
                        )
                    )
                )
            )
        )
        if (scrollableNode.isAttached) {
            val view: View = CommonHelpers.requireView(scrollableNode) as HostView
            // The API 36 observer path is chosen only when both the SDK level and the full version
            // check pass.
            if (Build.VERSION.SDK_INT >= 36 && SdkInfo.fullVersion() >= 3600001) {
                ObserverApi36.notifyScroll(view.viewTreeObserver)
            } else {
                ObserverCompat.notifyScroll(view.viewTreeObserver)
            }
        }
        val leftAfterScroll = OffsetMath.minus(scrollAvailable, consumed)
        val postScrollParent = nestedScrollDispatcher.attachedNode?.parentNode()
        val postConsumed = postScrollParent?.onPostScroll(consumed, source, leftAfterScroll) ?: 0L
        // The reported consumption is the parent's pre-scroll share plus this node's share plus
        // the parent's post-scroll share.
        return OffsetMath.plus(OffsetMath.plus(preConsumed, consumed), postConsumed)
    }

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) value * -1.0f else value

    fun reverseOffsetIfNeeded(value: Long): Long {
        if (reverseDirection) {
            return OffsetMath.scale(-1.0f, value)
        }
        return value
    }

    suspend fun scroll(priority: MutatePriority, block: Function2<*, *, *>) {
        scrollableState.scroll(priority, ScopedScrollBlock(this, block, null, 9))
    }

    fun axisValue(offset: Long): Float {
        // Reinterprets the raw bits of the chosen 32-bit half as a float.
        return Float.fromBits((if (orientation == Orientation.Horizontal) offset shr 32 else offset and 0xffffffffL).toInt())
    }

    fun axisOffset(value: Float): Long {
        // This also maps -0.0f to 0L, so no stray sign bit is packed.
        if (value == 0.0f) {
            return 0L
        }
        if (orientation == Orientation.Horizontal) {
            return value.toRawBits().toLong() shl 32
        }
        // The mask drops the sign-extended upper bits of a negative float so they do not spill
        // into the horizontal half.
        return value.toRawBits().toLong() and 0xffffffffL
    }
}

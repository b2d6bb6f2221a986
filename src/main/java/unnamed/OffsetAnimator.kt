package unnamed

/**
 * Runs the fling of [controller] from [startOffset] along its orientation and stores the
 * result on that axis of [holder].
 */
internal suspend fun TouchDragHandler.animateOffset(
    controller: ScrollableController,
    holder: AnimationValueHolder,
    startOffset: Long
) {
    val op = FlingAnimationFloatOp(controller, this)
    val spec = controller.scope

    val base = holder.value
    val isHorizontal = controller.orientation == Orientation.Horizontal

    val startVal = OffsetUtils
        .let { controller.orientFloat(if (isHorizontal) OffsetUtils.horizontal(startOffset) else OffsetUtils.vertical(startOffset)) }

    val next = spec.animate(op, startVal)

    val nextOffset = controller.orientFloat(next)
    // the last argument marks the component that keeps its value from base
    holder.value = if (controller.orientation == Orientation.Horizontal)
        OffsetUtils.pack(base, nextOffset, 0f, 2)
    else
        OffsetUtils.pack(base, 0f, nextOffset, 1)
}

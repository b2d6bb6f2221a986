/*
 * Measures a box that stacks its children and reports its size to scope.layout. With no children
 * the box takes the minimum constraints. With one child it sizes to that child, but never below
 * the minimums. With several, non-filling children are measured first and the box grows to the
 * largest of them; filling children are then measured to exactly that size. Placement is left to
 * PlaceableBlock or PlaceableBlockAll, which get the measured children, the size and this policy.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class BoxMeasurePolicy(
    val alignment: BiasAlignment,
    val propagateMinConstraints: Boolean
) : ContentEffect {
    override fun measure(
        scope: DensityScope,
        measurables: List<ByteTransformer>,
        constraints: Long
    ): AdapterHost {
        // An empty list measures nothing and yields a box of exactly minWidth by minHeight.
        if (measurables.isEmpty()) {
            return scope.layout(
                ConstraintUtils.minWidth(constraints),
                ConstraintUtils.minHeight(constraints),
                AppLifecycleLambda(19)
            )
        }
        // Unless min constraints are propagated, bits 2..32 of the packed constraints are cleared
        val childConstraints = if (this.propagateMinConstraints) constraints else constraints and 0x1fffffffcL.inv()
        val size = measurables.size
        var childData: ParentData? = null
        if (size == 1) {
            val measurable = measurables[0]
            val data = measurable.parentData()
            if (data is ParentData) {
                childData = data
            }
            val placeable: PlaceableResult
            val width: Int
            val height: Int
            // A child with no ParentData, or one not marked fillsParent, is measured with the
            // relaxed constraints; e.g. minimums of 100x50 and a 80x70 child give a 100x70 box.
            if (childData == null || !childData.fillsParent) {
                placeable = measurable.measure(childConstraints)
                width = Math.max(ConstraintUtils.minWidth(constraints), placeable.width)
                height = Math.max(ConstraintUtils.minHeight(constraints), placeable.height)
            } else {
                // A filling single child is measured with min equal to max on each axis, so it is
                // forced to the box's minimum size rather than to its own size.
                width = ConstraintUtils.minWidth(constraints)
                height = ConstraintUtils.minHeight(constraints)
                val fixedWidth = ConstraintUtils.minWidth(constraints)
                val fixedHeight = ConstraintUtils.minHeight(constraints)
                if (!(fixedWidth >= 0 && fixedHeight >= 0)) {
                    Preconditions.fail("width($fixedWidth) and height($fixedHeight) must be >= 0")
                }
                placeable = measurable.measure(ConstraintResolver.pack(fixedWidth, fixedWidth, fixedHeight, fixedHeight))
            }
            return scope.layout(width, height, PlaceableBlock(placeable, measurable, scope, width, height, this))
        }
        // Slots stay null until measured; filling children's slots are set only in the second
        // pass.
        val placeables = arrayOfNulls<PlaceableResult>(measurables.size)
        // These are mutable holders, not plain ints, because PlaceableBlockAll receives the
        // holders themselves; each starts at the minimum and grows with every measured child.
        val boxWidth = IntHolder2(0)
        boxWidth.value = ConstraintUtils.minWidth(constraints)
        val boxHeight = IntHolder2(0)
        boxHeight.value = ConstraintUtils.minHeight(constraints)
        val count = measurables.size
        var index = 0
        var hasFillingChild = false
        while (index < count) {
            val measurable = measurables[index]
            val data = measurable.parentData()
            val parentData = data as? ParentData
            if (parentData == null || !parentData.fillsParent) {
                val placeable = measurable.measure(childConstraints)
                placeables[index] = placeable
                boxWidth.value = Math.max(boxWidth.value, placeable.width)
                boxHeight.value = Math.max(boxHeight.value, placeable.height)
            } else {
                hasFillingChild = true
            }
            index += 1
        }
        // The second pass runs only if the first one skipped at least one filling child.
        if (hasFillingChild) {
            val maxWidth = boxWidth.value
            // A dimension equal to Int.MAX_VALUE gets a minimum of 0; any other value is used as
            // both min and max, e.g. a 120x60 box measures fillers at exactly 120x60.
            val minWidth = if (maxWidth != Int.MAX_VALUE) maxWidth else 0
            val maxHeight = boxHeight.value
            val fillConstraints = ConstraintResolver.create(minWidth, maxWidth, if (maxHeight != Int.MAX_VALUE) maxHeight else 0, maxHeight)
            val fillCount = measurables.size
            for (fillIndex in 0 until fillCount) {
                val measurable = measurables[fillIndex]
                val data = measurable.parentData()
                val parentData = data as? ParentData
                // Missing ParentData counts as non-filling here, matching the first pass, so each
                // child is measured exactly once.
                if (parentData?.fillsParent ?: false) {
                    placeables[fillIndex] = measurable.measure(fillConstraints)
                }
            }
        }
        // The box size comes from the first pass alone; filling children never enlarge it.
        return scope.layout(
            boxWidth.value,
            boxHeight.value,
            PlaceableBlockAll(
                placeables,
                measurables,
                scope,
                boxWidth,
                boxHeight,
                this
            )
        )
    }

    /**
     * Two policies are equal when both the alignment and the propagateMinConstraints flag match.
     */
    public override fun equals(obj: Any?): Boolean {
        if (this !== obj) {
            if (obj is BoxMeasurePolicy) {
                if (!Intrinsics.areEqual(this.alignment, obj.alignment)
                    || this.propagateMinConstraints != obj.propagateMinConstraints
                ) {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }

    public override fun hashCode(): Int {
        // Alignment hash times 31, plus the Boolean's hash.
        return this.propagateMinConstraints.hashCode() + this.alignment.hashCode() * 31
    }

    public override fun toString(): String {
        return "BoxMeasurePolicy(alignment=${this.alignment}, propagateMinConstraints=${this.propagateMinConstraints})"
    }
}

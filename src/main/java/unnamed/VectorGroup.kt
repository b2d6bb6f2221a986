/*
 * Vector tree node compared by value. equals checks the name, all seven transform floats, the clip
 * path list and the child list, and hashCode folds in the same fields so equal groups hash alike.
 * Iteration is handed to a VectorGroupIterator built on this group.
 */
package unnamed

import java.util.ArrayList

/**
 * Vector group node with transform values, clip path data and child nodes.
 */
class VectorGroup(
    val name: String,
    val rotation: Float,
    val pivotX: Float,
    val pivotY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val translationX: Float,
    val translationY: Float,
    val clipPathData: List<PathNode>,
    val children: ArrayList<VectorNode>
) :
    VectorNode(), Iterable<VectorNode>, KeyValueMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorGroup) return false

        if (name != other.name) return false
        // The float fields use != on non-null Float values, which compares them as primitives:
        // 0.0f and -0.0f count as equal, and a NaN field makes a group unequal even to a copy of
        // itself.
        if (rotation != other.rotation) return false
        if (pivotX != other.pivotX) return false
        if (pivotY != other.pivotY) return false
        if (scaleX != other.scaleX) return false
        if (scaleY != other.scaleY) return false
        if (translationX != other.translationX) return false
        if (translationY != other.translationY) return false
        if (clipPathData != other.clipPathData) return false
        // List equality is element by element and in order, so the same children in a different
        // order make two groups unequal.
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        // The name hash is multiplied by 31 first. Each helper call then takes the running result,
        // one field and the multiplier 31.
        var result = name.hashCode() * 31
        result = ObjectHelpers.hashFloat(rotation, result, 31)
        result = ObjectHelpers.hashFloat(pivotX, result, 31)
        result = ObjectHelpers.hashFloat(pivotY, result, 31)
        result = ObjectHelpers.hashFloat(scaleX, result, 31)
        result = ObjectHelpers.hashFloat(scaleY, result, 31)
        result = ObjectHelpers.hashFloat(translationX, result, 31)
        result = ObjectHelpers.hashFloat(translationY, result, 31)
        result = HashHelpers.hashList(clipPathData, result, 31)
        // The children hash is added last rather than multiplied into the result.
        return children.hashCode() + result
    }

    override fun iterator(): Iterator<VectorNode> {
        return VectorGroupIterator(this)
    }
}

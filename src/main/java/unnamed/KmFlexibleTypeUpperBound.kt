/*
 * Mutable holder for a flexible type's upper bound, made of a tree-node type and an optional
 * flexibility id, compared by value.
 */
package unnamed

class KmFlexibleTypeUpperBound {

    /**
     * Must be assigned before equals, hashCode or toString run, since all three read it and
     * otherwise throw UninitializedPropertyAccessException.
     */
    lateinit var type: TreeNode2

    var typeFlexibilityId: String? = null

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is KmFlexibleTypeUpperBound -> false
        type != other.type -> false
        typeFlexibilityId != other.typeFlexibilityId -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (typeFlexibilityId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "KmFlexibleTypeUpperBound(type=$type, typeFlexibilityId=$typeFlexibilityId)"
}

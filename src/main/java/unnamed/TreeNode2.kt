/*
 * Mutable tree node holding a level, a classifier, one NodeAttribute per entry from
 * ExtensionRegistry.all(), children, and sibling, parent and policy links. equals compares every
 * one of these, while hashCode uses only level, classifier and children, which equal nodes always
 * share.
 */
package unnamed

class TreeNode2(var level: Int = 0) {
    /**
     * Reading classifier before it is assigned, including inside equals or hashCode, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var classifier: Classifier
    val attributes: ArrayList<NodeAttribute> = ExtensionRegistry.all().map { NodeAttribute() } as ArrayList<NodeAttribute>

    val children: ArrayList<TreeNode2> = arrayListOf()
    var sibling: TreeNode2? = null
    var parent: TreeNode2? = null
    var policy: UpperBound? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, not merely be assignable.
        if (other?.javaClass != TreeNode2::class.java) return false

        other as TreeNode2
        if (level != other.level) return false
        if (classifier != other.classifier) return false
        if (children != other.children) return false
        if (sibling != other.sibling) return false
        if (parent != other.parent) return false
        if (policy != other.policy) return false
        if (attributes != other.attributes) return false

        return true
    }

    override fun hashCode(): Int {
        // Level 2 starts the hash at 2, and each following step multiplies by 31 before adding the
        // classifier hash and then the children hash.
        var result = level
        result = 31 * result + classifier.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }
}

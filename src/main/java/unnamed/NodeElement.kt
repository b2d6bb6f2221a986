/*
 * Creates and updates a ParentData node that carries an alignment and a matchParentSize flag.
 */
package unnamed

internal class NodeElement(
  val alignment: BiasAlignment,
  val matchParentSize: Boolean,
) : ModifierNodeElement() {

  override fun create(): ModifierNode {
    return ParentData().also {
      it.alignment = alignment
      it.matchParentSize = matchParentSize
    }
  }

  override fun update(cr: ModifierNode) {
    val node = cr as ParentData
    node.alignment = this.alignment
    node.matchParentSize = this.matchParentSize
  }

  /**
   * Equality and hashCode both cover exactly the two fields that create and update copy onto the
   * node.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val otherModifier = other as? NodeElement ?: return false
    return alignment == otherModifier.alignment && matchParentSize == otherModifier.matchParentSize
  }

  override fun hashCode(): Int {
    var result = alignment.hashCode()
    result = 31 * result + matchParentSize.hashCode()
    return result
  }
}

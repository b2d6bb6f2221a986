/*
 * A tree node with a mutable label that passes itself to visitor.e when visited.
 */
package unnamed;

public final class TextElement extends TreeNode {
  public String label;

  @Override
  public final void visit(Visitor2 visitor) {
    visitor.e(this);
  }
}

/*
 * TreeNode that accepts a visitor by calling its visitNode with itself.
 */
package unnamed;

public final class VisitableNode extends TreeNode {
    @Override
    public final void visit(Visitor2 visitor) {
        visitor.visitNode(this);
    }
}

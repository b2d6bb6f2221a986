/*
 * Tree node for double dispatch: visit hands this node to the visitor's visitNode.
 */
package unnamed;

public final class VisitableNode2 extends TreeNode {

    @Override
    public final void visit(Visitor2 visitor) {
        visitor.visitNode(this);
    }
}

/*
 * Base of a tree whose children form a doubly linked list: each node keeps its parent, its two
 * siblings, and the first and last of its own children. insertAfter and appendChild unlink the
 * moved node first, so it leaves its old place before joining the new one and the first and last
 * pointers stay correct.
 */
package unnamed;

public abstract class TreeNode {
    public TreeNode parent;

    public TreeNode firstChild;

    public TreeNode lastChild;

    public TreeNode previous;

    public TreeNode next;

    public TreeNode() {
        parent = null;
        firstChild = null;
        lastChild = null;
        previous = null;
        next = null;
    }

    public void setParent(TreeNode e) {
        parent = e;
    }

    public String describe() {
        return "";
    }

    public abstract void visit(NodeVisitor visitor);

    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append("{").append(describe()).append("}").toString();
    }

    public final void insertAfter(TreeNode e) {
        e.unlink();
        e.next = next;
        if (e.next != null) {
            e.next.previous = e;
        }
        e.previous = this;
        next = e;
        e.parent = parent;
        // Inserting at the end requires this node to have a parent; otherwise e.parent is null
        // here and this line throws.
        if (e.next == null) {
            e.parent.lastChild = e;
        }
    }

    public final void appendChild(TreeNode e) {
        e.unlink();
        e.setParent(this);
        if (lastChild != null) {
            lastChild.next = e;
            e.previous = lastChild;
            lastChild = e;
        } else {
            firstChild = e;
            lastChild = e;
        }
    }

    public final void unlink() {
        // A node without a previous sibling is its parent's first child, so the parent's first
        // pointer moves to next. The same holds for last and previous below.
        if (previous != null) {
            previous.next = next;
        } else if (parent != null) {
            parent.firstChild = next;
        }
        if (next != null) {
            next.previous = previous;
        } else if (parent != null) {
            parent.lastChild = previous;
        }
        parent = null;
        next = null;
        previous = null;
    }

    public TreeNode getParent() {
        return parent;
    }

}

/*
 * Layout node that keeps an optional Attachable and delegates to it only while that node is not
 * yet attached. updateAttachment drops an already attached one, and detachCurrent undelegates
 * whatever is kept.
 */
package unnamed;

public final class PanelAttachment extends LayoutNodeBase {
    public Attachable attachedNode;

    @Override
    public final void updateAttachment() {
        Attachable layout = this.attachedNode;
        if (layout != null && !((ModifierNode) layout).node.attached) {
            delegate(layout);
        } else {
            layout = null;
        }
        this.attachedNode = layout;
    }

    @Override
    public final void detachCurrent() {
        Attachable current = this.attachedNode;
        if (current != null) {
            undelegate(current);
        }
    }
}

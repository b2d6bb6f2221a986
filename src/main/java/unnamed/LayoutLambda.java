/*
 * Applies one of two constraint blocks to a ConstrainScope, chosen by type. Type 0 anchors the
 * bottom to the parent's bottom with offset as the margin, calls alignTo with the parent, spans
 * the parent width and sets a fixed DpValue height of 105. Any other type anchors the top to the
 * parent's top, applies the parent width and makes the height grow with offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutLambda implements Function1 {
    public final byte type;
    public final float offset;

    @Override
    public final Object invoke(Object p) {
        byte b = this.type;
        float f = this.offset;
        switch (b) {
            case 0: {
                ConstrainScope scope = (ConstrainScope) p;
                scope.getClass();
                AnchorHandle bottom = scope.bottom;
                ParentReference parent = scope.parent;
                // Here offset is the margin between this bottom and the parent's bottom.
                AnchorHandle.linkTo(bottom, parent.bottom, f, 4);
                ConstrainScope.alignTo(scope, parent);
                scope.setWidth(new Dimension(null, "parent"));
                DpValue height = new DpValue(105.0F);
                scope.setHeight(new Dimension(height, null));
                return Unit.INSTANCE;
            }
            default: {
                ConstrainScope scope = (ConstrainScope) p;
                scope.getClass();
                AnchorHandle.linkTo(scope.top, scope.parent.top, 0.0F, 6);
                ConstraintHelpers.applyWidth(null, "parent", scope);
                // The offset is added to a base of 44. For example, an offset of 12 gives a height
                // of 56.
                DpValue height = new DpValue(44.0F + f + 0.0F);
                scope.setHeight(new Dimension(height, null));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The arguments arrive as offset first and type second, the reverse of the field order.
     */
    public LayoutLambda(float f, byte b) {
        this.type = b;
        this.offset = f;
    }
}

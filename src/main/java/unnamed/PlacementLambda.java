package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks one constraint block. Each block constrains the DrawScope it is given against the
 * captured layoutSpec (the anchor) or against the scope's own parent. Several kinds share
 * identical blocks, so editing one kind does not change its twins.
 */
public final class PlacementLambda implements Function1 {
    public final byte kind;
    public final LayoutSpec config;

    public PlacementLambda(LayoutSpec layoutSpec, byte b) {
        this.kind = b;
        this.config = layoutSpec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        LayoutSpec layoutSpec = this.config;
        switch (b) {
            case 0:
                // 8 below the anchor, with 16 on the start, end and bottom sides against the
                // parent.
                DrawScope drawScope = (DrawScope) obj;
                // getClass() is only a null check: a null scope throws before any link is made.
                drawScope.getClass();
                HttpCall.linkTo(drawScope.top, layoutSpec.bottom, 8.0f, 4);
                LayoutSpec layoutSpec2 = drawScope.parent;
                SaverPair.linkTo(drawScope.start, layoutSpec2.start, 16.0f, 4);
                SaverPair.linkTo(drawScope.end, layoutSpec2.end, 16.0f, 4);
                HttpCall.linkTo(drawScope.bottom, layoutSpec2.bottom, 16.0f, 4);
                ConstraintShortcuts.applySize(null, "spread", drawScope);
                return Unit.INSTANCE;
            case 1:
                DrawScope drawScope2 = (DrawScope) obj;
                drawScope2.getClass();
                // Kinds 1 and 2 mirror each other. Each sits 8 from the anchor's start or end edge
                // and is vertically centred on the anchor.
                SaverPair.linkTo(drawScope2.start, layoutSpec.start, 8.0f, 4);
                DrawScope.centerVerticallyTo(drawScope2, layoutSpec);
                return Unit.INSTANCE;
            case 2:
                DrawScope drawScope3 = (DrawScope) obj;
                drawScope3.getClass();
                SaverPair.linkTo(drawScope3.end, layoutSpec.end, 8.0f, 4);
                DrawScope.centerVerticallyTo(drawScope3, layoutSpec);
                return Unit.INSTANCE;
            case 3:
                DrawScope drawScope4 = (DrawScope) obj;
                drawScope4.getClass();
                // Kinds 3, 11, 12, 14 and 20 are the same block: a bar of height 2, as wide as the
                // parent, aligned to the anchor's bottom.
                HttpCall.linkTo(drawScope4.bottom, layoutSpec.bottom, 0.0f, 6);
                drawScope4.setWidth(new ConstraintTarget(null, "parent"));
                drawScope4.setHeight(new ConstraintTarget(new DpFormatter(2.0f), null));
                return Unit.INSTANCE;
            case 4:
                DrawScope drawScope5 = (DrawScope) obj;
                drawScope5.getClass();
                // Kinds 4 and 5 are identical: 32 below the anchor and linked within the parent
                // with "wrap".
                HttpCall.linkTo(drawScope5.top, layoutSpec.bottom, 32.0f, 4);
                ConstraintShortcuts.linkWithin(drawScope5, drawScope5.parent, null, "wrap");
                return Unit.INSTANCE;
            case 5:
                DrawScope drawScope6 = (DrawScope) obj;
                drawScope6.getClass();
                HttpCall.linkTo(drawScope6.top, layoutSpec.bottom, 32.0f, 4);
                ConstraintShortcuts.linkWithin(drawScope6, drawScope6.parent, null, "wrap");
                return Unit.INSTANCE;
            case 6:
                DrawScope drawScope7 = (DrawScope) obj;
                drawScope7.getClass();
                // Fills the space from the anchor's bottom to the parent's bottom.
                HttpCall.linkTo(drawScope7.top, layoutSpec.bottom, 0.0f, 4);
                LayoutSpec layoutSpec3 = drawScope7.parent;
                HttpCall.linkTo(drawScope7.bottom, layoutSpec3.bottom, 0.0f, 4);
                ConstraintShortcuts.linkWithin(drawScope7, layoutSpec3, null, "spread");
                return Unit.INSTANCE;
            case 7:
                DrawScope drawScope8 = (DrawScope) obj;
                drawScope8.getClass();
                // Same block as the default branch: 16 below the anchor and centred horizontally
                // in the parent.
                HttpCall.linkTo(drawScope8.top, layoutSpec.bottom, 16.0f, 4);
                DrawScope.centerHorizontallyTo(drawScope8, drawScope8.parent);
                return Unit.INSTANCE;
            case 8:
                DrawScope drawScope9 = (DrawScope) obj;
                drawScope9.getClass();
                HttpCall.linkTo(drawScope9.top, layoutSpec.bottom, 0.0f, 4);
                HttpCall.linkTo(drawScope9.bottom, drawScope9.parent.bottom, 0.0f, 4);
                ConstraintShortcuts.applySize(null, "parent", drawScope9);
                return Unit.INSTANCE;
            case 9:
                DrawScope drawScope10 = (DrawScope) obj;
                drawScope10.getClass();
                // A 24 by 24 box, 16 in from the anchor's end and top edges.
                SaverPair.linkTo(drawScope10.end, layoutSpec.end, 16.0f, 4);
                HttpCall.linkTo(drawScope10.top, layoutSpec.top, 16.0f, 4);
                drawScope10.setWidth(new ConstraintTarget(new DpFormatter(24.0f), null));
                drawScope10.setHeight(new ConstraintTarget(new DpFormatter(24.0f), null));
                return Unit.INSTANCE;
            case 10:
                DrawScope drawScope11 = (DrawScope) obj;
                drawScope11.getClass();
                // Kinds 10, 13 and 15 are identical: from the anchor's bottom to the parent's
                // bottom, sized with "parent" and "spread".
                HttpCall.linkTo(drawScope11.top, layoutSpec.bottom, 0.0f, 6);
                HttpCall.linkTo(drawScope11.bottom, drawScope11.parent.bottom, 0.0f, 6);
                SizeShortcuts.applySizes(null, "parent", drawScope11, null, "spread");
                return Unit.INSTANCE;
            case 11:
                DrawScope drawScope12 = (DrawScope) obj;
                drawScope12.getClass();
                HttpCall.linkTo(drawScope12.bottom, layoutSpec.bottom, 0.0f, 6);
                drawScope12.setWidth(new ConstraintTarget(null, "parent"));
                drawScope12.setHeight(new ConstraintTarget(new DpFormatter(2.0f), null));
                return Unit.INSTANCE;
            case 12:
                DrawScope drawScope13 = (DrawScope) obj;
                drawScope13.getClass();
                HttpCall.linkTo(drawScope13.bottom, layoutSpec.bottom, 0.0f, 6);
                drawScope13.setWidth(new ConstraintTarget(null, "parent"));
                drawScope13.setHeight(new ConstraintTarget(new DpFormatter(2.0f), null));
                return Unit.INSTANCE;
            case 13:
                DrawScope drawScope14 = (DrawScope) obj;
                drawScope14.getClass();
                HttpCall.linkTo(drawScope14.top, layoutSpec.bottom, 0.0f, 6);
                HttpCall.linkTo(drawScope14.bottom, drawScope14.parent.bottom, 0.0f, 6);
                SizeShortcuts.applySizes(null, "parent", drawScope14, null, "spread");
                return Unit.INSTANCE;
            case 14:
                DrawScope drawScope15 = (DrawScope) obj;
                drawScope15.getClass();
                HttpCall.linkTo(drawScope15.bottom, layoutSpec.bottom, 0.0f, 6);
                drawScope15.setWidth(new ConstraintTarget(null, "parent"));
                drawScope15.setHeight(new ConstraintTarget(new DpFormatter(2.0f), null));
                return Unit.INSTANCE;
            case 15:
                DrawScope drawScope16 = (DrawScope) obj;
                drawScope16.getClass();
                HttpCall.linkTo(drawScope16.top, layoutSpec.bottom, 0.0f, 6);
                HttpCall.linkTo(drawScope16.bottom, drawScope16.parent.bottom, 0.0f, 6);
                SizeShortcuts.applySizes(null, "parent", drawScope16, null, "spread");
                return Unit.INSTANCE;
            case 16:
                DrawScope drawScope17 = (DrawScope) obj;
                drawScope17.getClass();
                // Directly under the anchor with height 52, centred in the parent.
                HttpCall.linkTo(drawScope17.top, layoutSpec.bottom, 0.0f, 4);
                DrawScope.centerHorizontallyTo(drawScope17, drawScope17.parent);
                drawScope17.setHeight(new ConstraintTarget(new DpFormatter(52.0f), null));
                return Unit.INSTANCE;
            case 17:
                DrawScope drawScope18 = (DrawScope) obj;
                drawScope18.getClass();
                // Runs from the anchor's bottom to the parent's bottom with "spread" height.
                HttpCall.linkTo(drawScope18.top, layoutSpec.bottom, 0.0f, 4);
                LayoutSpec layoutSpec4 = drawScope18.parent;
                HttpCall.linkTo(drawScope18.bottom, layoutSpec4.bottom, 0.0f, 4);
                drawScope18.setHeight(new ConstraintTarget(null, "spread"));
                DrawScope.centerHorizontallyTo(drawScope18, layoutSpec4);
                return Unit.INSTANCE;
            case 18:
                DrawScope drawScope19 = (DrawScope) obj;
                drawScope19.getClass();
                // 32 below the anchor and 16 from the parent's start. No end link is set.
                HttpCall.linkTo(drawScope19.top, layoutSpec.bottom, 32.0f, 4);
                SaverPair.linkTo(drawScope19.start, drawScope19.parent.start, 16.0f, 4);
                return Unit.INSTANCE;
            case 19:
                DrawScope drawScope20 = (DrawScope) obj;
                drawScope20.getClass();
                // Sits before the anchor's start with 22 on each side. The top link of 20 is
                // applied first, then vertical centring in the parent.
                SaverPair.linkTo(drawScope20.start, drawScope20.parent.start, 22.0f, 4);
                SaverPair.linkTo(drawScope20.end, layoutSpec.start, 22.0f, 4);
                HttpCall.linkTo(drawScope20.top, drawScope20.parent.top, 20.0f, 4);
                DrawScope.centerVerticallyTo(drawScope20, drawScope20.parent);
                drawScope20.setWidth(new ConstraintTarget(null, "spread"));
                drawScope20.setHeight(new ConstraintTarget(null, "wrap"));
                return Unit.INSTANCE;
            case 20:
                DrawScope drawScope21 = (DrawScope) obj;
                drawScope21.getClass();
                HttpCall.linkTo(drawScope21.bottom, layoutSpec.bottom, 0.0f, 6);
                drawScope21.setWidth(new ConstraintTarget(null, "parent"));
                drawScope21.setHeight(new ConstraintTarget(new DpFormatter(2.0f), null));
                return Unit.INSTANCE;
            case 21:
                DrawScope drawScope22 = (DrawScope) obj;
                drawScope22.getClass();
                // Kinds 21, 23 and 28 are identical: 40 below the anchor, centred horizontally.
                DrawScope.centerHorizontallyTo(drawScope22, drawScope22.parent);
                HttpCall.linkTo(drawScope22.top, layoutSpec.bottom, 40.0f, 4);
                return Unit.INSTANCE;
            case 22:
                DrawScope drawScope23 = (DrawScope) obj;
                drawScope23.getClass();
                // Kinds 22 and 24 both sit 10 below the anchor, and kind 24 also fixes its height
                // at 60.
                HttpCall.linkTo(drawScope23.top, layoutSpec.bottom, 10.0f, 4);
                DrawScope.centerHorizontallyTo(drawScope23, drawScope23.parent);
                return Unit.INSTANCE;
            case 23:
                DrawScope drawScope24 = (DrawScope) obj;
                drawScope24.getClass();
                DrawScope.centerHorizontallyTo(drawScope24, drawScope24.parent);
                HttpCall.linkTo(drawScope24.top, layoutSpec.bottom, 40.0f, 4);
                return Unit.INSTANCE;
            case 24:
                DrawScope drawScope25 = (DrawScope) obj;
                drawScope25.getClass();
                HttpCall.linkTo(drawScope25.top, layoutSpec.bottom, 10.0f, 4);
                DrawScope.centerHorizontallyTo(drawScope25, drawScope25.parent);
                drawScope25.setHeight(new ConstraintTarget(new DpFormatter(60.0f), null));
                return Unit.INSTANCE;
            case 25:
                DrawScope drawScope26 = (DrawScope) obj;
                drawScope26.getClass();
                // Kinds 25 and 27 are identical: 48 below the anchor with height 50.
                HttpCall.linkTo(drawScope26.top, layoutSpec.bottom, 48.0f, 4);
                DrawScope.centerHorizontallyTo(drawScope26, drawScope26.parent);
                drawScope26.setHeight(new ConstraintTarget(new DpFormatter(50.0f), null));
                return Unit.INSTANCE;
            case 26:
                DrawScope drawScope27 = (DrawScope) obj;
                drawScope27.getClass();
                // Directly under the anchor with height 68.
                HttpCall.linkTo(drawScope27.top, layoutSpec.bottom, 0.0f, 6);
                DrawScope.centerHorizontallyTo(drawScope27, drawScope27.parent);
                drawScope27.setHeight(new ConstraintTarget(new DpFormatter(68.0f), null));
                return Unit.INSTANCE;
            case 27:
                DrawScope drawScope28 = (DrawScope) obj;
                drawScope28.getClass();
                HttpCall.linkTo(drawScope28.top, layoutSpec.bottom, 48.0f, 4);
                DrawScope.centerHorizontallyTo(drawScope28, drawScope28.parent);
                drawScope28.setHeight(new ConstraintTarget(new DpFormatter(50.0f), null));
                return Unit.INSTANCE;
            case 28:
                DrawScope drawScope29 = (DrawScope) obj;
                drawScope29.getClass();
                DrawScope.centerHorizontallyTo(drawScope29, drawScope29.parent);
                HttpCall.linkTo(drawScope29.top, layoutSpec.bottom, 40.0f, 4);
                return Unit.INSTANCE;
            default:
                // Kinds 29 and above land here. Kind 7 has the same block.
                DrawScope drawScope30 = (DrawScope) obj;
                drawScope30.getClass();
                HttpCall.linkTo(drawScope30.top, layoutSpec.bottom, 16.0f, 4);
                DrawScope.centerHorizontallyTo(drawScope30, drawScope30.parent);
                return Unit.INSTANCE;
        }
    }
}

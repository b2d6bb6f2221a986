/*
 * Supplies constraint blocks for Compose ConstraintLayout. invoke receives one child's
 * ConstrainScope and, depending on kind, links its edges to the captured reference or to the
 * parent with fixed margins and sets fixed or keyword sizes, then returns Unit. An instance keeps
 * the kind it was built with, so one class serves many children.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks one constraint block. Each block constrains the ConstrainScope it is given against the
 * captured layoutSpec (the anchor) or against the scope's own parent. Several kinds share
 * identical blocks, so editing one kind does not change its twins.
 */
public final class PlacementLambda implements Function1 {
    /**
     * Cases 0 to 28 are listed; any other value, including negatives, runs the default block.
     */
    public final byte kind;
    /**
     * Every block links the child to this reference at least once, mostly by placing the child's
     * top at its bottom.
     */
    public final ConstrainedLayoutReference config;

    public PlacementLambda(ConstrainedLayoutReference layoutSpec, byte b) {
        this.kind = b;
        this.config = layoutSpec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ConstrainedLayoutReference layoutSpec = this.config;
        switch (b) {
            case 0:
                ConstrainScope drawScope = (ConstrainScope) obj;
                // getClass throws NullPointerException for a null scope before any constraint is
                // applied; every case starts this way.
                drawScope.getClass();
                // Case 0: the top sits 8 below the anchor, the start, end and bottom are inset 16
                // from the parent's edges, and then "spread" is passed to spreadScope.
                Anchor.constrain(drawScope.getTop(), layoutSpec.getBottom(), 8.0f, 4);
                ConstrainedLayoutReference layoutSpec2 = drawScope.getParent();
                AnchorPair.anchorPair(drawScope.getStart(), layoutSpec2.getStart(), 16.0f, 4);
                AnchorPair.anchorPair(drawScope.getEnd(), layoutSpec2.getEnd(), 16.0f, 4);
                Anchor.constrain(drawScope.getBottom(), layoutSpec2.getBottom(), 16.0f, 4);
                ConstraintHelpers.spreadScope(null, "spread", drawScope);
                return Unit.INSTANCE;
            case 1:
                ConstrainScope drawScope2 = (ConstrainScope) obj;
                drawScope2.getClass();
                // Case 1: the start sits 8 from the anchor's start, and the child is centred
                // vertically on the anchor at bias 0.5.
                AnchorPair.anchorPair(drawScope2.getStart(), layoutSpec.getStart(), 8.0f, 4);
                drawScope2.centerVerticallyTo(layoutSpec, 0.5f);
                return Unit.INSTANCE;
            case 2:
                ConstrainScope drawScope3 = (ConstrainScope) obj;
                drawScope3.getClass();
                // Case 2 mirrors case 1 on the end side: the end sits 8 from the anchor's end, and
                // the child is centred vertically on it.
                AnchorPair.anchorPair(drawScope3.getEnd(), layoutSpec.getEnd(), 8.0f, 4);
                drawScope3.centerVerticallyTo(layoutSpec, 0.5f);
                return Unit.INSTANCE;
            case 3:
                ConstrainScope drawScope4 = (ConstrainScope) obj;
                drawScope4.getClass();
                // Case 3: the bottom is aligned with the anchor's bottom, the width is "parent"
                // and the height is fixed at 2. Cases 11, 12, 14 and 20 repeat this block exactly.
                Anchor.constrain(drawScope4.getBottom(), layoutSpec.getBottom(), 0.0f, 6);
                drawScope4.setWidth(ConstraintTarget.of(null, "parent"));
                drawScope4.setHeight(ConstraintTarget.of(2.0f, null));
                return Unit.INSTANCE;
            case 4:
                ConstrainScope drawScope5 = (ConstrainScope) obj;
                drawScope5.getClass();
                // Cases 4 and 5 are identical: the top sits 32 below the anchor, then spreadLayout
                // is applied against the parent with "wrap".
                Anchor.constrain(drawScope5.getTop(), layoutSpec.getBottom(), 32.0f, 4);
                ConstraintHelpers.spreadLayout(drawScope5, drawScope5.getParent(), null, "wrap");
                return Unit.INSTANCE;
            case 5:
                ConstrainScope drawScope6 = (ConstrainScope) obj;
                drawScope6.getClass();
                // Twin of case 4.
                Anchor.constrain(drawScope6.getTop(), layoutSpec.getBottom(), 32.0f, 4);
                ConstraintHelpers.spreadLayout(drawScope6, drawScope6.getParent(), null, "wrap");
                return Unit.INSTANCE;
            case 6:
                ConstrainScope drawScope7 = (ConstrainScope) obj;
                drawScope7.getClass();
                // Case 6: the top is linked to the anchor's bottom and the bottom to the parent's
                // bottom with no margins, then spreadLayout is applied with "spread". Case 17
                // links the same two edges but sets height "spread" and centres horizontally
                // instead.
                Anchor.constrain(drawScope7.getTop(), layoutSpec.getBottom(), 0.0f, 4);
                ConstrainedLayoutReference layoutSpec3 = drawScope7.getParent();
                Anchor.constrain(drawScope7.getBottom(), layoutSpec3.getBottom(), 0.0f, 4);
                ConstraintHelpers.spreadLayout(drawScope7, layoutSpec3, null, "spread");
                return Unit.INSTANCE;
            case 7:
                ConstrainScope drawScope8 = (ConstrainScope) obj;
                drawScope8.getClass();
                // Case 7: the top sits 16 below the anchor and the child is centred horizontally
                // in the parent; the default block does exactly the same.
                Anchor.constrain(drawScope8.getTop(), layoutSpec.getBottom(), 16.0f, 4);
                drawScope8.centerHorizontallyTo(drawScope8.getParent(), 0.5f);
                return Unit.INSTANCE;
            case 8:
                ConstrainScope drawScope9 = (ConstrainScope) obj;
                drawScope9.getClass();
                // Case 8: the child is linked between the anchor's bottom and the parent's bottom
                // with no margins, with "parent" passed to spreadScope.
                Anchor.constrain(drawScope9.getTop(), layoutSpec.getBottom(), 0.0f, 4);
                Anchor.constrain(drawScope9.getBottom(), drawScope9.getParent().getBottom(), 0.0f, 4);
                ConstraintHelpers.spreadScope(null, "parent", drawScope9);
                return Unit.INSTANCE;
            case 9:
                ConstrainScope drawScope10 = (ConstrainScope) obj;
                drawScope10.getClass();
                // Case 9: a fixed 24 by 24 box whose end and top edges are each set 16 from the
                // anchor's end and top edges.
                AnchorPair.anchorPair(drawScope10.getEnd(), layoutSpec.getEnd(), 16.0f, 4);
                Anchor.constrain(drawScope10.getTop(), layoutSpec.getTop(), 16.0f, 4);
                drawScope10.setWidth(ConstraintTarget.of(24.0f, null));
                drawScope10.setHeight(ConstraintTarget.of(24.0f, null));
                return Unit.INSTANCE;
            case 10:
                ConstrainScope drawScope11 = (ConstrainScope) obj;
                drawScope11.getClass();
                // Cases 10, 13 and 15 are identical. They link the same edges as case 8 but pass a
                // trailing argument of 6 instead of 4, and hand "parent" and "spread" to
                // subscribeBoth.
                Anchor.constrain(drawScope11.getTop(), layoutSpec.getBottom(), 0.0f, 6);
                Anchor.constrain(drawScope11.getBottom(), drawScope11.getParent().getBottom(), 0.0f, 6);
                ConstraintLinks.subscribeBoth(null, "parent", drawScope11, null, "spread");
                return Unit.INSTANCE;
            case 11:
                ConstrainScope drawScope12 = (ConstrainScope) obj;
                drawScope12.getClass();
                // Twin of case 3.
                Anchor.constrain(drawScope12.getBottom(), layoutSpec.getBottom(), 0.0f, 6);
                drawScope12.setWidth(ConstraintTarget.of(null, "parent"));
                drawScope12.setHeight(ConstraintTarget.of(2.0f, null));
                return Unit.INSTANCE;
            case 12:
                ConstrainScope drawScope13 = (ConstrainScope) obj;
                drawScope13.getClass();
                // Twin of case 3.
                Anchor.constrain(drawScope13.getBottom(), layoutSpec.getBottom(), 0.0f, 6);
                drawScope13.setWidth(ConstraintTarget.of(null, "parent"));
                drawScope13.setHeight(ConstraintTarget.of(2.0f, null));
                return Unit.INSTANCE;
            case 13:
                ConstrainScope drawScope14 = (ConstrainScope) obj;
                drawScope14.getClass();
                // Twin of case 10.
                Anchor.constrain(drawScope14.getTop(), layoutSpec.getBottom(), 0.0f, 6);
                Anchor.constrain(drawScope14.getBottom(), drawScope14.getParent().getBottom(), 0.0f, 6);
                ConstraintLinks.subscribeBoth(null, "parent", drawScope14, null, "spread");
                return Unit.INSTANCE;
            case 14:
                ConstrainScope drawScope15 = (ConstrainScope) obj;
                drawScope15.getClass();
                // Twin of case 3.
                Anchor.constrain(drawScope15.getBottom(), layoutSpec.getBottom(), 0.0f, 6);
                drawScope15.setWidth(ConstraintTarget.of(null, "parent"));
                drawScope15.setHeight(ConstraintTarget.of(2.0f, null));
                return Unit.INSTANCE;
            case 15:
                ConstrainScope drawScope16 = (ConstrainScope) obj;
                drawScope16.getClass();
                // Twin of case 10.
                Anchor.constrain(drawScope16.getTop(), layoutSpec.getBottom(), 0.0f, 6);
                Anchor.constrain(drawScope16.getBottom(), drawScope16.getParent().getBottom(), 0.0f, 6);
                ConstraintLinks.subscribeBoth(null, "parent", drawScope16, null, "spread");
                return Unit.INSTANCE;
            case 16:
                ConstrainScope drawScope17 = (ConstrainScope) obj;
                drawScope17.getClass();
                // Case 16: the top sits directly at the anchor's bottom, the child is centred
                // horizontally in the parent, and the height is fixed at 52.
                Anchor.constrain(drawScope17.getTop(), layoutSpec.getBottom(), 0.0f, 4);
                drawScope17.centerHorizontallyTo(drawScope17.getParent(), 0.5f);
                drawScope17.setHeight(ConstraintTarget.of(52.0f, null));
                return Unit.INSTANCE;
            case 17:
                ConstrainScope drawScope18 = (ConstrainScope) obj;
                drawScope18.getClass();
                // Case 17: the child spans from the anchor's bottom to the parent's bottom with
                // height "spread", centred horizontally in the parent.
                Anchor.constrain(drawScope18.getTop(), layoutSpec.getBottom(), 0.0f, 4);
                ConstrainedLayoutReference layoutSpec4 = drawScope18.getParent();
                Anchor.constrain(drawScope18.getBottom(), layoutSpec4.getBottom(), 0.0f, 4);
                drawScope18.setHeight(ConstraintTarget.of(null, "spread"));
                drawScope18.centerHorizontallyTo(layoutSpec4, 0.5f);
                return Unit.INSTANCE;
            case 18:
                ConstrainScope drawScope19 = (ConstrainScope) obj;
                drawScope19.getClass();
                // Case 18: the top sits 32 below the anchor and the start 16 from the parent's
                // start; no end, width or height is set here.
                Anchor.constrain(drawScope19.getTop(), layoutSpec.getBottom(), 32.0f, 4);
                AnchorPair.anchorPair(drawScope19.getStart(), drawScope19.getParent().getStart(), 16.0f, 4);
                return Unit.INSTANCE;
            case 19:
                ConstrainScope drawScope20 = (ConstrainScope) obj;
                drawScope20.getClass();
                // Case 19: the child lies horizontally between the parent's start and the anchor's
                // start with 22 on each side, with width "spread" and height "wrap". Its top is
                // linked 20 below the parent's top, and the block also centres it vertically in
                // the parent.
                AnchorPair.anchorPair(drawScope20.getStart(), drawScope20.getParent().getStart(), 22.0f, 4);
                AnchorPair.anchorPair(drawScope20.getEnd(), layoutSpec.getStart(), 22.0f, 4);
                Anchor.constrain(drawScope20.getTop(), drawScope20.getParent().getTop(), 20.0f, 4);
                drawScope20.centerVerticallyTo(drawScope20.getParent(), 0.5f);
                drawScope20.setWidth(ConstraintTarget.of(null, "spread"));
                drawScope20.setHeight(ConstraintTarget.of(null, "wrap"));
                return Unit.INSTANCE;
            case 20:
                ConstrainScope drawScope21 = (ConstrainScope) obj;
                drawScope21.getClass();
                // Twin of case 3.
                Anchor.constrain(drawScope21.getBottom(), layoutSpec.getBottom(), 0.0f, 6);
                drawScope21.setWidth(ConstraintTarget.of(null, "parent"));
                drawScope21.setHeight(ConstraintTarget.of(2.0f, null));
                return Unit.INSTANCE;
            case 21:
                ConstrainScope drawScope22 = (ConstrainScope) obj;
                drawScope22.getClass();
                // Cases 21, 23 and 28 are identical: the child is centred horizontally in the
                // parent, and its top is then set 40 below the anchor.
                drawScope22.centerHorizontallyTo(drawScope22.getParent(), 0.5f);
                Anchor.constrain(drawScope22.getTop(), layoutSpec.getBottom(), 40.0f, 4);
                return Unit.INSTANCE;
            case 22:
                ConstrainScope drawScope23 = (ConstrainScope) obj;
                drawScope23.getClass();
                // Case 22: the top sits 10 below the anchor and the child is centred horizontally;
                // case 24 adds a fixed height of 60.
                Anchor.constrain(drawScope23.getTop(), layoutSpec.getBottom(), 10.0f, 4);
                drawScope23.centerHorizontallyTo(drawScope23.getParent(), 0.5f);
                return Unit.INSTANCE;
            case 23:
                ConstrainScope drawScope24 = (ConstrainScope) obj;
                drawScope24.getClass();
                // Twin of case 21.
                drawScope24.centerHorizontallyTo(drawScope24.getParent(), 0.5f);
                Anchor.constrain(drawScope24.getTop(), layoutSpec.getBottom(), 40.0f, 4);
                return Unit.INSTANCE;
            case 24:
                ConstrainScope drawScope25 = (ConstrainScope) obj;
                drawScope25.getClass();
                Anchor.constrain(drawScope25.getTop(), layoutSpec.getBottom(), 10.0f, 4);
                drawScope25.centerHorizontallyTo(drawScope25.getParent(), 0.5f);
                drawScope25.setHeight(ConstraintTarget.of(60.0f, null));
                return Unit.INSTANCE;
            case 25:
                ConstrainScope drawScope26 = (ConstrainScope) obj;
                drawScope26.getClass();
                // Cases 25 and 27 are identical: the top sits 48 below the anchor, the child is
                // centred horizontally, and the height is fixed at 50.
                Anchor.constrain(drawScope26.getTop(), layoutSpec.getBottom(), 48.0f, 4);
                drawScope26.centerHorizontallyTo(drawScope26.getParent(), 0.5f);
                drawScope26.setHeight(ConstraintTarget.of(50.0f, null));
                return Unit.INSTANCE;
            case 26:
                ConstrainScope drawScope27 = (ConstrainScope) obj;
                drawScope27.getClass();
                // Case 26: the top is linked directly to the anchor's bottom with a trailing
                // argument of 6, the child is centred horizontally, and the height is fixed at 68.
                Anchor.constrain(drawScope27.getTop(), layoutSpec.getBottom(), 0.0f, 6);
                drawScope27.centerHorizontallyTo(drawScope27.getParent(), 0.5f);
                drawScope27.setHeight(ConstraintTarget.of(68.0f, null));
                return Unit.INSTANCE;
            case 27:
                ConstrainScope drawScope28 = (ConstrainScope) obj;
                drawScope28.getClass();
                // Twin of case 25.
                Anchor.constrain(drawScope28.getTop(), layoutSpec.getBottom(), 48.0f, 4);
                drawScope28.centerHorizontallyTo(drawScope28.getParent(), 0.5f);
                drawScope28.setHeight(ConstraintTarget.of(50.0f, null));
                return Unit.INSTANCE;
            case 28:
                ConstrainScope drawScope29 = (ConstrainScope) obj;
                drawScope29.getClass();
                // Twin of case 21.
                drawScope29.centerHorizontallyTo(drawScope29.getParent(), 0.5f);
                Anchor.constrain(drawScope29.getTop(), layoutSpec.getBottom(), 40.0f, 4);
                return Unit.INSTANCE;
            default:
                ConstrainScope drawScope30 = (ConstrainScope) obj;
                drawScope30.getClass();
                // Same block as case 7, reached by every kind outside 0 to 28.
                Anchor.constrain(drawScope30.getTop(), layoutSpec.getBottom(), 16.0f, 4);
                drawScope30.centerHorizontallyTo(drawScope30.getParent(), 0.5f);
                return Unit.INSTANCE;
        }
    }
}

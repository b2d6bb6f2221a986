/*
 * Applies one of thirty constraint recipes, chosen by kind, to the ConstrainScope passed to
 * invoke. Each recipe places that element relative to the stored reference spec and to the parent.
 * Kinds 0 to 28 have their own cases, and any other kind takes the default. Several kinds share
 * identical bodies (0, 1 and 18; 4, 5, 7, 25 and 26; 16 and 17; 20 and 23), so editing one does
 * not change the others. Every case returns Unit.INSTANCE.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpringStepAction implements Function1 {
   public final byte kind;
   /**
    * The reference that the recipes anchor against; it is fixed at construction and shared by
    * every kind.
    */
   public final ConstrainedLayoutReference spec;

   public SpringStepAction(ConstrainedLayoutReference spec, byte kind) {
      this.kind = kind;
      this.spec = spec;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      ConstrainedLayoutReference spec = this.spec;
      // The argument must be a ConstrainScope, or this cast throws ClassCastException.
      ConstrainScope scope = (ConstrainScope) value;
      switch (kind) {
         // Top sits 32 below spec's bottom, centred horizontally in the parent with bias 0.5; case
         // 402's getClass throws NullPointerException on a null argument, as every case does.
         case 0: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 32.0F, 4);
            scope.centerHorizontallyTo(scope.getParent(), 0.5F);
            return Unit.INSTANCE;
         }
         case 1: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 32.0F, 4);
            scope.centerHorizontallyTo(scope.getParent(), 0.5F);
            return Unit.INSTANCE;
         }
         // Same as case 0 but with a 12 gap and a fixed height of 114.
         case 2: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 12.0F, 4);
            scope.centerHorizontallyTo(scope.getParent(), 0.5F);
            scope.setHeight(ConstraintTarget.of(114.0F, null));
            return Unit.INSTANCE;
         }
         // 32 gap below spec, centred, with a fixed height of 50.
         case 3: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 32.0F, 4);
            scope.centerHorizontallyTo(scope.getParent(), 0.5F);
            scope.setHeight(ConstraintTarget.of(50.0F, null));
            return Unit.INSTANCE;
         }
         // Bottom aligned to spec's bottom with no margin, full parent width and height 2, which
         // makes a strip along spec's lower edge.
         case 4: {
            scope.getClass();
            Anchor.constrain(scope.getBottom(), spec.getBottom(), 0.0F, 6);
            scope.setWidth(ConstraintTarget.of(null, "parent"));
            scope.setHeight(ConstraintTarget.of(2.0F, null));
            return Unit.INSTANCE;
         }
         case 5: {
            scope.getClass();
            Anchor.constrain(scope.getBottom(), spec.getBottom(), 0.0F, 6);
            scope.setWidth(ConstraintTarget.of(null, "parent"));
            scope.setHeight(ConstraintTarget.of(2.0F, null));
            return Unit.INSTANCE;
         }
         // Unlike most cases, anchors its top to spec's top rather than spec's bottom, 12 below
         // it, with height 50.
         case 6: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getTop(), 12.0F, 4);
            scope.centerHorizontallyTo(scope.getParent(), 0.5F);
            scope.setHeight(ConstraintTarget.of(50.0F, null));
            return Unit.INSTANCE;
         }
         case 7: {
            scope.getClass();
            Anchor.constrain(scope.getBottom(), spec.getBottom(), 0.0F, 6);
            scope.setWidth(ConstraintTarget.of(null, "parent"));
            scope.setHeight(ConstraintTarget.of(2.0F, null));
            return Unit.INSTANCE;
         }
         // Fills the space from spec's bottom down to the parent's bottom, then passes scope and
         // parent to spreadLayout with "spread".
         case 8: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 0.0F, 6);
            HorizontalAnchorable parentAnchor = scope.getBottom();
            ConstrainedLayoutReference parent = scope.getParent();
            Anchor.constrain(parentAnchor, parent.getBottom(), 0.0F, 6);
            ConstraintHelpers.spreadLayout(scope, parent, null, "spread");
            return Unit.INSTANCE;
         }
         // Centres first and then anchors the top 40 below spec; the call order is reversed from
         // case 10, but the two calls set different axes.
         case 9: {
            scope.getClass();
            scope.centerHorizontallyTo(scope.getParent(), 0.5F);
            Anchor.constrain(scope.getTop(), spec.getBottom(), 40.0F, 4);
            return Unit.INSTANCE;
         }
         // 16 gap below spec, centred, with no fixed size.
         case 10: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 16.0F, 4);
            scope.centerHorizontallyTo(scope.getParent(), 0.5F);
            return Unit.INSTANCE;
         }
         // 32 gap below spec, centred, with height 60.
         case 11: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 32.0F, 4);
            scope.centerHorizontallyTo(scope.getParent(), 0.5F);
            scope.setHeight(ConstraintTarget.of(60.0F, null));
            return Unit.INSTANCE;
         }
         // 24 gap below spec, centred, with height 50.
         case 12: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 24.0F, 4);
            scope.centerHorizontallyTo(scope.getParent(), 0.5F);
            scope.setHeight(ConstraintTarget.of(50.0F, null));
            return Unit.INSTANCE;
         }
         // Vertically between spec's bottom and the parent's bottom with 24 gaps, horizontally
         // inset 16 from both parent sides, then spreadScope with "spread".
         case 13: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 24.0F, 4);
            HorizontalAnchorable parentAnchor = scope.getBottom();
            ConstrainedLayoutReference parent = scope.getParent();
            Anchor.constrain(parentAnchor, parent.getBottom(), 24.0F, 4);
            AnchorPair.anchorPair(scope.getStart(), parent.getStart(), 16.0F, 4);
            AnchorPair.anchorPair(scope.getEnd(), parent.getEnd(), 16.0F, 4);
            ConstraintHelpers.spreadScope(null, "spread", scope);
            return Unit.INSTANCE;
         }
         // The mirror of case 8: spans from the parent's top down to spec's top with no margins.
         case 14: {
            scope.getClass();
            HorizontalAnchorable anchor = scope.getTop();
            ConstrainedLayoutReference parent = scope.getParent();
            Anchor.constrain(anchor, parent.getTop(), 0.0F, 6);
            Anchor.constrain(scope.getBottom(), spec.getTop(), 0.0F, 6);
            ConstraintHelpers.spreadLayout(scope, parent, null, "spread");
            return Unit.INSTANCE;
         }
         // Fills the row to the left of spec: start 22 from the parent's start, end 22 before
         // spec's start, width "spread", centred vertically.
         case 15: {
            scope.getClass();
            VerticalAnchorable leftPair = scope.getStart();
            ConstrainedLayoutReference parent = scope.getParent();
            AnchorPair.anchorPair(leftPair, parent.getStart(), 22.0F, 4);
            AnchorPair.anchorPair(scope.getEnd(), spec.getStart(), 22.0F, 4);
            scope.setWidth(ConstraintTarget.of(null, "spread"));
            scope.centerVerticallyTo(parent, 0.5F);
            return Unit.INSTANCE;
         }
         // Starts 10 after spec's end and spans the parent's height with 8 insets; case 17 is
         // identical.
         case 16: {
            scope.getClass();
            HorizontalAnchorable anchor = scope.getTop();
            ConstrainedLayoutReference parent = scope.getParent();
            Anchor.constrain(anchor, parent.getTop(), 8.0F, 4);
            Anchor.constrain(scope.getBottom(), parent.getBottom(), 8.0F, 4);
            AnchorPair.anchorPair(scope.getStart(), spec.getEnd(), 10.0F, 4);
            return Unit.INSTANCE;
         }
         case 17: {
            scope.getClass();
            HorizontalAnchorable anchor = scope.getTop();
            ConstrainedLayoutReference parent = scope.getParent();
            Anchor.constrain(anchor, parent.getTop(), 8.0F, 4);
            Anchor.constrain(scope.getBottom(), parent.getBottom(), 8.0F, 4);
            AnchorPair.anchorPair(scope.getStart(), spec.getEnd(), 10.0F, 4);
            return Unit.INSTANCE;
         }
         case 18: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 32.0F, 4);
            scope.centerHorizontallyTo(scope.getParent(), 0.5F);
            return Unit.INSTANCE;
         }
         // 16 gap below spec, centred, with height 64.
         case 19: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 16.0F, 4);
            scope.centerHorizontallyTo(scope.getParent(), 0.5F);
            scope.setHeight(ConstraintTarget.of(64.0F, null));
            return Unit.INSTANCE;
         }
         // Centred vertically and ending 12 before spec's start; case 23 is identical.
         case 20: {
            scope.getClass();
            scope.centerVerticallyTo(scope.getParent(), 0.5F);
            AnchorPair.anchorPair(scope.getEnd(), spec.getStart(), 12.0F, 4);
            return Unit.INSTANCE;
         }
         // A bar 2 wide that starts right at spec's end, with its height spread between the
         // parent's top and bottom with 12 insets.
         case 21: {
            scope.getClass();
            AnchorPair.anchorPair(scope.getStart(), spec.getEnd(), 0.0F, 6);
            HorizontalAnchorable anchor = scope.getTop();
            ConstrainedLayoutReference parent = scope.getParent();
            Anchor.constrain(anchor, parent.getTop(), 12.0F, 4);
            Anchor.constrain(scope.getBottom(), parent.getBottom(), 12.0F, 4);
            scope.setWidth(ConstraintTarget.of(2.0F, null));
            scope.setHeight(ConstraintTarget.of(null, "spread"));
            return Unit.INSTANCE;
         }
         // Fills the gap between spec's end and the parent's end at a fixed width of 110, centred
         // vertically.
         case 22: {
            scope.getClass();
            AnchorPair.anchorPair(scope.getStart(), spec.getEnd(), 0.0F, 6);
            VerticalAnchorable rightPair = scope.getEnd();
            ConstrainedLayoutReference parent = scope.getParent();
            AnchorPair.anchorPair(rightPair, parent.getEnd(), 0.0F, 6);
            scope.centerVerticallyTo(parent, 0.5F);
            scope.setWidth(ConstraintTarget.of(110.0F, null));
            return Unit.INSTANCE;
         }
         case 23: {
            scope.getClass();
            scope.centerVerticallyTo(scope.getParent(), 0.5F);
            AnchorPair.anchorPair(scope.getEnd(), spec.getStart(), 12.0F, 4);
            return Unit.INSTANCE;
         }
         // Between spec's end (8 gap) and the parent's end (10 gap), centred vertically, with no
         // fixed width.
         case 24: {
            scope.getClass();
            AnchorPair.anchorPair(scope.getStart(), spec.getEnd(), 8.0F, 4);
            VerticalAnchorable rightPair = scope.getEnd();
            ConstrainedLayoutReference parent = scope.getParent();
            AnchorPair.anchorPair(rightPair, parent.getEnd(), 10.0F, 4);
            scope.centerVerticallyTo(parent, 0.5F);
            return Unit.INSTANCE;
         }
         case 25: {
            scope.getClass();
            Anchor.constrain(scope.getBottom(), spec.getBottom(), 0.0F, 6);
            scope.setWidth(ConstraintTarget.of(null, "parent"));
            scope.setHeight(ConstraintTarget.of(2.0F, null));
            return Unit.INSTANCE;
         }
         case 26: {
            scope.getClass();
            Anchor.constrain(scope.getBottom(), spec.getBottom(), 0.0F, 6);
            scope.setWidth(ConstraintTarget.of(null, "parent"));
            scope.setHeight(ConstraintTarget.of(2.0F, null));
            return Unit.INSTANCE;
         }
         // Spans from spec's bottom to the parent's bottom, then calls subscribeBoth with "parent"
         // and "spread".
         case 27: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 0.0F, 6);
            Anchor.constrain(scope.getBottom(), scope.getParent().getBottom(), 0.0F, 6);
            ConstraintLinks.subscribeBoth(null, "parent", scope, null, "spread");
            return Unit.INSTANCE;
         }
         // Directly below spec, full parent width, with height 0.5.
         case 28: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 0.0F, 6);
            scope.setWidth(ConstraintTarget.of(null, "parent"));
            scope.setHeight(ConstraintTarget.of(0.5F, null));
            return Unit.INSTANCE;
         }
         // Any kind outside 0 to 28: top 32 below spec, inset 16 from both parent sides, then
         // spreadScope with "spread".
         default: {
            scope.getClass();
            Anchor.constrain(scope.getTop(), spec.getBottom(), 32.0F, 4);
            VerticalAnchorable leftPair = scope.getStart();
            ConstrainedLayoutReference parent = scope.getParent();
            AnchorPair.anchorPair(leftPair, parent.getStart(), 16.0F, 4);
            AnchorPair.anchorPair(scope.getEnd(), parent.getEnd(), 16.0F, 4);
            ConstraintHelpers.spreadScope(null, "spread", scope);
            return Unit.INSTANCE;
         }
      }
   }
}

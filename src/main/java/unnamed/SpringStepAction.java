package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpringStepAction implements Function1 {
   public final byte kind;
   public final LayoutSpec spec;

   public SpringStepAction(LayoutSpec spec, byte kind) {
      this.kind = kind;
      this.spec = spec;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      LayoutSpec spec = this.spec;
      pu1 scope = (pu1) value;
      switch (kind) {
         case 0: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 32.0F, 4);
            pu1.applyLayout(scope, scope.layout);
            return Unit.INSTANCE;
         }
         case 1: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 32.0F, 4);
            pu1.applyLayout(scope, scope.layout);
            return Unit.INSTANCE;
         }
         case 2: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 12.0F, 4);
            pu1.applyLayout(scope, scope.layout);
            scope.applySize(new ConstraintTarget(new DpFormatter(114.0F), null));
            return Unit.INSTANCE;
         }
         case 3: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 32.0F, 4);
            pu1.applyLayout(scope, scope.layout);
            scope.applySize(new ConstraintTarget(new DpFormatter(50.0F), null));
            return Unit.INSTANCE;
         }
         case 4: {
            scope.getClass();
            Anchor.constrain(scope.parentAnchor, spec.anchorSpec, 0.0F, 6);
            scope.applyTarget(new ConstraintTarget(null, "parent"));
            scope.applySize(new ConstraintTarget(new DpFormatter(2.0F), null));
            return Unit.INSTANCE;
         }
         case 5: {
            scope.getClass();
            Anchor.constrain(scope.parentAnchor, spec.anchorSpec, 0.0F, 6);
            scope.applyTarget(new ConstraintTarget(null, "parent"));
            scope.applySize(new ConstraintTarget(new DpFormatter(2.0F), null));
            return Unit.INSTANCE;
         }
         case 6: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.sizeSpec, 12.0F, 4);
            pu1.applyLayout(scope, scope.layout);
            scope.applySize(new ConstraintTarget(new DpFormatter(50.0F), null));
            return Unit.INSTANCE;
         }
         case 7: {
            scope.getClass();
            Anchor.constrain(scope.parentAnchor, spec.anchorSpec, 0.0F, 6);
            scope.applyTarget(new ConstraintTarget(null, "parent"));
            scope.applySize(new ConstraintTarget(new DpFormatter(2.0F), null));
            return Unit.INSTANCE;
         }
         case 8: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 0.0F, 6);
            Anchor parentAnchor = scope.parentAnchor;
            LayoutSpec parent = scope.layout;
            Anchor.constrain(parentAnchor, parent.anchorSpec, 0.0F, 6);
            ConstraintHelpers.spreadLayout(scope, parent, null, "spread");
            return Unit.INSTANCE;
         }
         case 9: {
            scope.getClass();
            pu1.applyLayout(scope, scope.layout);
            Anchor.constrain(scope.anchor, spec.anchorSpec, 40.0F, 4);
            return Unit.INSTANCE;
         }
         case 10: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 16.0F, 4);
            pu1.applyLayout(scope, scope.layout);
            return Unit.INSTANCE;
         }
         case 11: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 32.0F, 4);
            pu1.applyLayout(scope, scope.layout);
            scope.applySize(new ConstraintTarget(new DpFormatter(60.0F), null));
            return Unit.INSTANCE;
         }
         case 12: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 24.0F, 4);
            pu1.applyLayout(scope, scope.layout);
            scope.applySize(new ConstraintTarget(new DpFormatter(50.0F), null));
            return Unit.INSTANCE;
         }
         case 13: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 24.0F, 4);
            Anchor parentAnchor = scope.parentAnchor;
            LayoutSpec parent = scope.layout;
            Anchor.constrain(parentAnchor, parent.anchorSpec, 24.0F, 4);
            AnchorPair.anchorPair(scope.leftPair, parent.leftSpec, 16.0F, 4);
            AnchorPair.anchorPair(scope.rightPair, parent.rightSpec, 16.0F, 4);
            ConstraintHelpers.spreadScope(null, "spread", scope);
            return Unit.INSTANCE;
         }
         case 14: {
            scope.getClass();
            Anchor anchor = scope.anchor;
            LayoutSpec parent = scope.layout;
            Anchor.constrain(anchor, parent.sizeSpec, 0.0F, 6);
            Anchor.constrain(scope.parentAnchor, spec.sizeSpec, 0.0F, 6);
            ConstraintHelpers.spreadLayout(scope, parent, null, "spread");
            return Unit.INSTANCE;
         }
         case 15: {
            scope.getClass();
            AnchorPair leftPair = scope.leftPair;
            LayoutSpec parent = scope.layout;
            AnchorPair.anchorPair(leftPair, parent.leftSpec, 22.0F, 4);
            AnchorPair.anchorPair(scope.rightPair, spec.leftSpec, 22.0F, 4);
            scope.applyTarget(new ConstraintTarget(null, "spread"));
            pu1.applyChain(scope, parent);
            return Unit.INSTANCE;
         }
         case 16: {
            scope.getClass();
            Anchor anchor = scope.anchor;
            LayoutSpec parent = scope.layout;
            Anchor.constrain(anchor, parent.sizeSpec, 8.0F, 4);
            Anchor.constrain(scope.parentAnchor, parent.anchorSpec, 8.0F, 4);
            AnchorPair.anchorPair(scope.leftPair, spec.rightSpec, 10.0F, 4);
            return Unit.INSTANCE;
         }
         case 17: {
            scope.getClass();
            Anchor anchor = scope.anchor;
            LayoutSpec parent = scope.layout;
            Anchor.constrain(anchor, parent.sizeSpec, 8.0F, 4);
            Anchor.constrain(scope.parentAnchor, parent.anchorSpec, 8.0F, 4);
            AnchorPair.anchorPair(scope.leftPair, spec.rightSpec, 10.0F, 4);
            return Unit.INSTANCE;
         }
         case 18: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 32.0F, 4);
            pu1.applyLayout(scope, scope.layout);
            return Unit.INSTANCE;
         }
         case 19: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 16.0F, 4);
            pu1.applyLayout(scope, scope.layout);
            scope.applySize(new ConstraintTarget(new DpFormatter(64.0F), null));
            return Unit.INSTANCE;
         }
         case 20: {
            scope.getClass();
            pu1.applyChain(scope, scope.layout);
            AnchorPair.anchorPair(scope.rightPair, spec.leftSpec, 12.0F, 4);
            return Unit.INSTANCE;
         }
         case 21: {
            scope.getClass();
            AnchorPair.anchorPair(scope.leftPair, spec.rightSpec, 0.0F, 6);
            Anchor anchor = scope.anchor;
            LayoutSpec parent = scope.layout;
            Anchor.constrain(anchor, parent.sizeSpec, 12.0F, 4);
            Anchor.constrain(scope.parentAnchor, parent.anchorSpec, 12.0F, 4);
            scope.applyTarget(new ConstraintTarget(new DpFormatter(2.0F), null));
            scope.applySize(new ConstraintTarget(null, "spread"));
            return Unit.INSTANCE;
         }
         case 22: {
            scope.getClass();
            AnchorPair.anchorPair(scope.leftPair, spec.rightSpec, 0.0F, 6);
            AnchorPair rightPair = scope.rightPair;
            LayoutSpec parent = scope.layout;
            AnchorPair.anchorPair(rightPair, parent.rightSpec, 0.0F, 6);
            pu1.applyChain(scope, parent);
            scope.applyTarget(new ConstraintTarget(new DpFormatter(110.0F), null));
            return Unit.INSTANCE;
         }
         case 23: {
            scope.getClass();
            pu1.applyChain(scope, scope.layout);
            AnchorPair.anchorPair(scope.rightPair, spec.leftSpec, 12.0F, 4);
            return Unit.INSTANCE;
         }
         case 24: {
            scope.getClass();
            AnchorPair.anchorPair(scope.leftPair, spec.rightSpec, 8.0F, 4);
            AnchorPair rightPair = scope.rightPair;
            LayoutSpec parent = scope.layout;
            AnchorPair.anchorPair(rightPair, parent.rightSpec, 10.0F, 4);
            pu1.applyChain(scope, parent);
            return Unit.INSTANCE;
         }
         case 25: {
            scope.getClass();
            Anchor.constrain(scope.parentAnchor, spec.anchorSpec, 0.0F, 6);
            scope.applyTarget(new ConstraintTarget(null, "parent"));
            scope.applySize(new ConstraintTarget(new DpFormatter(2.0F), null));
            return Unit.INSTANCE;
         }
         case 26: {
            scope.getClass();
            Anchor.constrain(scope.parentAnchor, spec.anchorSpec, 0.0F, 6);
            scope.applyTarget(new ConstraintTarget(null, "parent"));
            scope.applySize(new ConstraintTarget(new DpFormatter(2.0F), null));
            return Unit.INSTANCE;
         }
         case 27: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 0.0F, 6);
            Anchor.constrain(scope.parentAnchor, scope.layout.anchorSpec, 0.0F, 6);
            ConstraintLinks.subscribeBoth(null, "parent", scope, null, "spread");
            return Unit.INSTANCE;
         }
         case 28: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 0.0F, 6);
            scope.applyTarget(new ConstraintTarget(null, "parent"));
            scope.applySize(new ConstraintTarget(new DpFormatter(0.5F), null));
            return Unit.INSTANCE;
         }
         default: {
            scope.getClass();
            Anchor.constrain(scope.anchor, spec.anchorSpec, 32.0F, 4);
            AnchorPair leftPair = scope.leftPair;
            LayoutSpec parent = scope.layout;
            AnchorPair.anchorPair(leftPair, parent.leftSpec, 16.0F, 4);
            AnchorPair.anchorPair(scope.rightPair, parent.rightSpec, 16.0F, 4);
            ConstraintHelpers.spreadScope(null, "spread", scope);
            return Unit.INSTANCE;
         }
      }
   }
}

/*
 * Places one element in a constraint layout, working as a Kotlin one-argument function that takes
 * a ConstrainScope. Its selector byte picks a fixed recipe of anchors, margins and sizes. Each
 * recipe links anchors either to the captured reference or to the scope's own parent, and every
 * branch returns Unit.INSTANCE. The selector and reference are set once and never change, so one
 * instance always applies the same recipe. Selectors 0 to 28 have their own branches; any other
 * value takes the default branch, which repeats selector 4.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ByteSwitchAction implements Function1 {
	/**
	 * Chooses the branch in invoke; values outside 0 to 28 behave like 4.
	 */
	public final byte selector;
	/**
	 * Every branch reads at least one anchor of this reference, so a null here makes invoke throw
	 * NullPointerException.
	 */
	public final ConstrainedLayoutReference reference;

	public ByteSwitchAction(ConstrainedLayoutReference reference, byte selector) {
		this.selector = selector;
		this.reference = reference;
	}

	/**
	 * The argument arrives as Object because of the Function1 contract; the cast in each branch
	 * throws ClassCastException for anything that is not a ConstrainScope.
	 */
	@Override
	public final Object invoke(Object value) {
		byte selector = this.selector;
		ConstrainedLayoutReference reference = this.reference;
		switch (selector) {
			// Selector 0 puts the top flush against the reference's bottom, uses the "parent"
			// width mode and fixes the height at 0.5 dp, making a full-width half-dp strip under
			// the reference.
			case 0: {
				ConstrainScope scope = (ConstrainScope) value;
				// Calling getClass() on the scope makes a null argument fail with
				// NullPointerException before any constraint is set; every branch starts this way.
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 0.0F, 6);
				scope.setWidth(new DimensionDescription(null, "parent"));
				scope.setHeight(new DimensionDescription(new Dp(0.5F), null));
				return Unit.INSTANCE;
			}
			// Selector 1 puts the top 16 dp below the reference, insets start and end 16 dp from
			// the parent, and applies "spread" through IconResolver.applyWidth; selector 13 is the
			// same with a 24 dp top gap.
			case 1: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 16.0F, 4);
				VerticalAnchorable start = scope.start;
				ConstrainedLayoutReference parent = scope.parent;
				VerticalAnchorable.linkTo(start, parent.start, 16.0F, 4);
				VerticalAnchorable.linkTo(scope.end, parent.end, 16.0F, 4);
				IconResolver.applyWidth(null, "spread", scope);
				return Unit.INSTANCE;
			}
			// Like selector 19, this links the element's bottom to the reference's top, so it sits
			// above the reference, with 16 dp side insets, "spread" width and a fixed 50 dp
			// height.
			case 2: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.bottom, reference.top, 0.0F, 6);
				VerticalAnchorable start = scope.start;
				ConstrainedLayoutReference parent = scope.parent;
				VerticalAnchorable.linkTo(start, parent.start, 16.0F, 4);
				VerticalAnchorable.linkTo(scope.end, parent.end, 16.0F, 4);
				scope.setWidth(new DimensionDescription(null, "spread"));
				scope.setHeight(new DimensionDescription(new Dp(50.0F), null));
				return Unit.INSTANCE;
			}
			// Selector 3 stretches the element between the reference's bottom and the parent's
			// bottom with no margins, then passes "parent" and "spread" to EnumNames.applySize;
			// selectors 11 and 20 are identical line for line.
			case 3: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 0.0F, 6);
				HorizontalAnchorable.linkTo(scope.bottom, scope.parent.bottom, 0.0F, 6);
				EnumNames.applySize(null, "parent", scope, null, "spread");
				return Unit.INSTANCE;
			}
			// Selector 4 puts the top under the reference and applies "wrap" through
			// IconResolver.applyWidthTo against the parent; the default branch is an exact copy.
			case 4: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 0.0F, 6);
				IconResolver.applyWidthTo(scope, scope.parent, null, "wrap");
				return Unit.INSTANCE;
			}
			// Uses the same anchors, margins and sizing as selector 3 and differs only in the last
			// integer argument of each linkTo, 4 instead of 6.
			case 5: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 0.0F, 4);
				HorizontalAnchorable.linkTo(scope.bottom, scope.parent.bottom, 0.0F, 4);
				EnumNames.applySize(null, "parent", scope, null, "spread");
				return Unit.INSTANCE;
			}
			// Selector 6 sits 14 dp below the reference, with "parent" width and a fixed 44 dp
			// height.
			case 6: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 14.0F, 4);
				scope.setWidth(new DimensionDescription(null, "parent"));
				scope.setHeight(new DimensionDescription(new Dp(44.0F), null));
				return Unit.INSTANCE;
			}
			// Selector 7 is tied on all four sides: start and end 14 dp from the parent edges, top
			// 14 dp below the reference, bottom 16 dp above the parent's bottom, with "spread"
			// width.
			case 7: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				VerticalAnchorable start = scope.start;
				ConstrainedLayoutReference parent = scope.parent;
				VerticalAnchorable.linkTo(start, parent.start, 14.0F, 4);
				VerticalAnchorable.linkTo(scope.end, parent.end, 14.0F, 4);
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 14.0F, 4);
				HorizontalAnchorable.linkTo(scope.bottom, parent.bottom, 16.0F, 4);
				IconResolver.applyWidth(null, "spread", scope);
				return Unit.INSTANCE;
			}
			// Selector 8 aligns the element's bottom with the reference's bottom, so a
			// "parent"-wide 2 dp strip overlaps the reference's lower edge; selectors 12 and 23
			// are identical.
			case 8: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.bottom, reference.bottom, 0.0F, 6);
				scope.setWidth(new DimensionDescription(null, "parent"));
				scope.setHeight(new DimensionDescription(new Dp(2.0F), null));
				return Unit.INSTANCE;
			}
			// Selectors 9, 10, 14, 15 and 24 share one shape: a top gap below the reference,
			// applyLayout against the parent, then a fixed height. Gap and height are 16 and 50
			// here, 16 and 52 for 10, 60 and 60 for 14, and 32 and 50 for 15; selector 24 keeps
			// the 32 gap but sets no height.
			case 9: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 16.0F, 4);
				ConstrainScope.applyLayout(scope, scope.parent);
				scope.setHeight(new DimensionDescription(new Dp(50.0F), null));
				return Unit.INSTANCE;
			}
			case 10: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 16.0F, 4);
				ConstrainScope.applyLayout(scope, scope.parent);
				scope.setHeight(new DimensionDescription(new Dp(52.0F), null));
				return Unit.INSTANCE;
			}
			case 11: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 0.0F, 6);
				HorizontalAnchorable.linkTo(scope.bottom, scope.parent.bottom, 0.0F, 6);
				EnumNames.applySize(null, "parent", scope, null, "spread");
				return Unit.INSTANCE;
			}
			case 12: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.bottom, reference.bottom, 0.0F, 6);
				scope.setWidth(new DimensionDescription(null, "parent"));
				scope.setHeight(new DimensionDescription(new Dp(2.0F), null));
				return Unit.INSTANCE;
			}
			case 13: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 24.0F, 4);
				VerticalAnchorable start = scope.start;
				ConstrainedLayoutReference parent = scope.parent;
				VerticalAnchorable.linkTo(start, parent.start, 16.0F, 4);
				VerticalAnchorable.linkTo(scope.end, parent.end, 16.0F, 4);
				IconResolver.applyWidth(null, "spread", scope);
				return Unit.INSTANCE;
			}
			case 14: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 60.0F, 4);
				ConstrainScope.applyLayout(scope, scope.parent);
				scope.setHeight(new DimensionDescription(new Dp(60.0F), null));
				return Unit.INSTANCE;
			}
			case 15: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 32.0F, 4);
				ConstrainScope.applyLayout(scope, scope.parent);
				scope.setHeight(new DimensionDescription(new Dp(50.0F), null));
				return Unit.INSTANCE;
			}
			// Selector 16 fills the space from 40 dp below the reference down to the parent's
			// bottom with "spread" height and leaves the width untouched.
			case 16: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 40.0F, 4);
				HorizontalAnchorable.linkTo(scope.bottom, scope.parent.bottom, 0.0F, 6);
				scope.setHeight(new DimensionDescription(null, "spread"));
				return Unit.INSTANCE;
			}
			// Selector 17 spans from 24 dp below the reference to the parent's bottom and applies
			// "spread" through IconResolver.applyWidthTo; selectors 18 and 21 are the same with no
			// top gap.
			case 17: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 24.0F, 4);
				HorizontalAnchorable bottom = scope.bottom;
				ConstrainedLayoutReference parent = scope.parent;
				HorizontalAnchorable.linkTo(bottom, parent.bottom, 0.0F, 6);
				IconResolver.applyWidthTo(scope, parent, null, "spread");
				return Unit.INSTANCE;
			}
			case 18: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 0.0F, 6);
				HorizontalAnchorable bottom = scope.bottom;
				ConstrainedLayoutReference parent = scope.parent;
				HorizontalAnchorable.linkTo(bottom, parent.bottom, 0.0F, 6);
				IconResolver.applyWidthTo(scope, parent, null, "spread");
				return Unit.INSTANCE;
			}
			// Selector 19 sits 16 dp above the reference, because its bottom is linked to the
			// reference's top, with 16 dp side insets and "spread" width.
			case 19: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				VerticalAnchorable start = scope.start;
				ConstrainedLayoutReference parent = scope.parent;
				VerticalAnchorable.linkTo(start, parent.start, 16.0F, 4);
				VerticalAnchorable.linkTo(scope.end, parent.end, 16.0F, 4);
				HorizontalAnchorable.linkTo(scope.bottom, reference.top, 16.0F, 4);
				IconResolver.applyWidth(null, "spread", scope);
				return Unit.INSTANCE;
			}
			case 20: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 0.0F, 6);
				HorizontalAnchorable.linkTo(scope.bottom, scope.parent.bottom, 0.0F, 6);
				EnumNames.applySize(null, "parent", scope, null, "spread");
				return Unit.INSTANCE;
			}
			case 21: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 0.0F, 6);
				HorizontalAnchorable bottom = scope.bottom;
				ConstrainedLayoutReference parent = scope.parent;
				HorizontalAnchorable.linkTo(bottom, parent.bottom, 0.0F, 6);
				IconResolver.applyWidthTo(scope, parent, null, "spread");
				return Unit.INSTANCE;
			}
			// Selector 22 puts the top 120 dp below the reference; applyLayout runs first, and the
			// 48 dp start and end links to the parent are made after it.
			case 22: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 120.0F, 4);
				ConstrainedLayoutReference parent = scope.parent;
				ConstrainScope.applyLayout(scope, parent);
				VerticalAnchorable.linkTo(scope.start, parent.start, 48.0F, 4);
				VerticalAnchorable.linkTo(scope.end, parent.end, 48.0F, 4);
				return Unit.INSTANCE;
			}
			case 23: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.bottom, reference.bottom, 0.0F, 6);
				scope.setWidth(new DimensionDescription(null, "parent"));
				scope.setHeight(new DimensionDescription(new Dp(2.0F), null));
				return Unit.INSTANCE;
			}
			case 24: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 32.0F, 4);
				ConstrainScope.applyLayout(scope, scope.parent);
				return Unit.INSTANCE;
			}
			// Only this recipe aligns to the reference's top, start and end. It overlays the upper
			// edge of the reference, matching its horizontal span with "spread" width and a fixed
			// 64 dp height.
			case 25: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.top, 0.0F, 6);
				VerticalAnchorable.linkTo(scope.start, reference.start, 0.0F, 6);
				VerticalAnchorable.linkTo(scope.end, reference.end, 0.0F, 6);
				scope.setWidth(new DimensionDescription(null, "spread"));
				scope.setHeight(new DimensionDescription(new Dp(64.0F), null));
				return Unit.INSTANCE;
			}
			// Selectors 26 to 28 call applyLayoutAlt against the parent and place the element
			// beside the reference. Here start is 16 dp from the parent's start and end is 16 dp
			// before the reference's start, with "spread" width.
			case 26: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				ConstrainedLayoutReference parent = scope.parent;
				ConstrainScope.applyLayoutAlt(scope, parent);
				VerticalAnchorable.linkTo(scope.start, parent.start, 16.0F, 4);
				VerticalAnchorable.linkTo(scope.end, reference.start, 16.0F, 4);
				IconResolver.applyWidth(null, "spread", scope);
				return Unit.INSTANCE;
			}
			// Selector 27 starts 16 dp after the reference's end, with "wrap" width and no end
			// link.
			case 27: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				ConstrainScope.applyLayoutAlt(scope, scope.parent);
				VerticalAnchorable.linkTo(scope.start, reference.end, 16.0F, 4);
				IconResolver.applyWidth(null, "wrap", scope);
				return Unit.INSTANCE;
			}
			// Selector 28 starts 8 dp after the reference's end and ends 16 dp inside the parent's
			// end, with "wrap" width.
			case 28: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				ConstrainedLayoutReference parent = scope.parent;
				ConstrainScope.applyLayoutAlt(scope, parent);
				VerticalAnchorable.linkTo(scope.start, reference.end, 8.0F, 4);
				VerticalAnchorable.linkTo(scope.end, parent.end, 16.0F, 4);
				IconResolver.applyWidth(null, "wrap", scope);
				return Unit.INSTANCE;
			}
			// Reached for any selector outside 0 to 28, including negative bytes, and applies the
			// same recipe as selector 4.
			default: {
				ConstrainScope scope = (ConstrainScope) value;
				scope.getClass();
				HorizontalAnchorable.linkTo(scope.top, reference.bottom, 0.0F, 6);
				IconResolver.applyWidthTo(scope, scope.parent, null, "wrap");
				return Unit.INSTANCE;
			}
		}
	}
}

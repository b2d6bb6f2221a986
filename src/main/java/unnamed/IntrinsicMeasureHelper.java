/*
 * Each measure method wraps the measurable in an IntrinsicsMeasurable tagged Min or Max and Width
 * or Height, and builds constraints from the one known dimension. It then runs the LayoutMeasurer
 * in a scope that carries the coordinator's layout direction and reads the other dimension back
 * from the result. applyModifier chains a LayoutModifierElement built from a block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class IntrinsicMeasureHelper {
    public static int measureMaxIntrinsicHeight(LayoutMeasurer $this$measureMaxIntrinsicHeight, LayoutNodeWrapper nodeCoordinator, ByteTransformer measurable, int width) {
        IntrinsicsMeasurable wrapper = new IntrinsicsMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, (byte) 0);

        // Height queries pass the known width as the second resolve argument; width queries below
        // pass the known height as the fourth.
        long constraints = ConstraintResolver.resolve(0, width, 0, 0, 13);
        // Only the height of the measure result is used; its width is discarded.
        return $this$measureMaxIntrinsicHeight.measure(new IntrinsicsMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection()), wrapper, constraints).getHeight();
    }

    public static int measureMaxIntrinsicWidth(LayoutMeasurer $this$measureMaxIntrinsicWidth, LayoutNodeWrapper nodeCoordinator, ByteTransformer measurable, int height) {
        IntrinsicsMeasurable wrapper = new IntrinsicsMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, (byte) 0);

        long constraints = ConstraintResolver.resolve(0, 0, 0, height, 7);
        return $this$measureMaxIntrinsicWidth.measure(new IntrinsicsMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection()), wrapper, constraints).getWidth();
    }

    public static int measureMinIntrinsicHeight(LayoutMeasurer $this$measureMinIntrinsicHeight, LayoutNodeWrapper nodeCoordinator, ByteTransformer measurable, int width) {
        IntrinsicsMeasurable wrapper = new IntrinsicsMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, (byte) 0);

        long constraints = ConstraintResolver.resolve(0, width, 0, 0, 13);
        return $this$measureMinIntrinsicHeight.measure(new IntrinsicsMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection()), wrapper, constraints).getHeight();
    }

    public static int measureMinIntrinsicWidth(LayoutMeasurer $this$measureMinIntrinsicWidth, LayoutNodeWrapper nodeCoordinator, ByteTransformer measurable, int height) {
        IntrinsicsMeasurable wrapper = new IntrinsicsMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, (byte) 0);

        long constraints = ConstraintResolver.resolve(0, 0, 0, height, 7);
        return $this$measureMinIntrinsicWidth.measure(new IntrinsicsMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection()), wrapper, constraints).getWidth();
    }

    public static final ContextElement applyModifier(ContextElement $this$applyModifier, Function1 block) {
        // Wraps block in a LayoutModifierElement and appends it to the receiver via then,
        // returning the combined element.
        return $this$applyModifier.then(new LayoutModifierElement(block));
    }
}

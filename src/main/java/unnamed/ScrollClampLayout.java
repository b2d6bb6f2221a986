/*
 * Layout modifier that turns four optional density-dependent limits into pixel constraints for its
 * child, with NaN marking a limit as unset. When reversed is true, the incoming constraints are
 * combined with these bounds through ConstraintResolver.constrain. Otherwise each set limit
 * replaces the incoming value and each unset one keeps it, adjusted so that min and max stay
 * consistent with the bounds. The intrinsic queries also start from computeBounds.
 */
package unnamed;

public final class ScrollClampLayout extends ModifierNode implements LayoutModifier {
    public float minX;
    public float minY;
    public float maxX;
    public float maxY;
    public boolean reversed;

    public final long computeBounds(DensityScope density) {
        // An unset maximum means unbounded, and negative pixel values are raised to 0. For
        // example, with maxX NaN and minX 10 at density 2, minWidth is 20 and maxWidth is
        // Integer.MAX_VALUE.
        int maxWidth = Float.isNaN(maxX) ? Integer.MAX_VALUE : Math.max(0, density.roundToPx(maxX));
        int maxHeight = Float.isNaN(maxY) ? Integer.MAX_VALUE : Math.max(0, density.roundToPx(maxY));
        int minWidth = 0;
        if (!Float.isNaN(minX)) {
            // The minimum is capped at the maximum so the pair stays valid; a minimum that ends up
            // at Integer.MAX_VALUE falls back to 0 rather than forcing an unbounded minimum.
            minWidth = Math.min(maxWidth, Math.max(0, density.roundToPx(minX)));
            if (minWidth == Integer.MAX_VALUE) {
                minWidth = 0;
            }
        }
        int minHeight = 0;
        if (!Float.isNaN(minY)) {
            minHeight = Math.min(maxHeight, Math.max(0, density.roundToPx(minY)));
            if (minHeight == Integer.MAX_VALUE) {
                minHeight = 0;
            }
        }
        return ConstraintResolver.of(minWidth, maxWidth, minHeight, maxHeight);
    }


    @Override
    public final MeasureResult measure(DensityScope density, Measurable measurable, long constraints) {
        long bounds = computeBounds(density);
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        long resolved;

        if (reversed) {
            resolved = ConstraintResolver.constrain(constraints, bounds);
            PlaceableResult placeable = measurable.seek(resolved);

            return DensityScope.layout(density, placeable.width, placeable.height, new PlaceableBlock(placeable, (byte) 7));
        }
        // With minX unset, the incoming minimum is kept but lowered to the bounds' maximum. For
        // example, an incoming min of 50 with a maxX of 30 gives 30.
        if (!Float.isNaN(minX)) {
            minWidth = ConstraintUtils.minWidth(bounds);
        } else {
            int inputMinWidth = ConstraintUtils.minWidth(constraints);
            int boundsMaxWidth = ConstraintUtils.maxWidth(bounds);
            minWidth = Math.min(inputMinWidth, boundsMaxWidth);
        }
        // With maxX unset, the incoming maximum is kept but never drops below the bounds' minimum.
        // For example, an incoming max of 40 with a minX of 60 gives 60.
        if (!Float.isNaN(maxX)) {
            maxWidth = ConstraintUtils.maxWidth(bounds);
        } else {
            int inputMaxWidth = ConstraintUtils.maxWidth(constraints);
            int boundsMinWidth = ConstraintUtils.minWidth(bounds);
            maxWidth = Math.max(inputMaxWidth, boundsMinWidth);
        }
        // The height axis follows the same two rules as the width axis above.
        if (!Float.isNaN(minY)) {
            minHeight = ConstraintUtils.minHeight(bounds);
        } else {
            int inputMinHeight = ConstraintUtils.minHeight(constraints);
            int boundsMaxHeight = ConstraintUtils.maxHeight(bounds);
            minHeight = Math.min(inputMinHeight, boundsMaxHeight);
        }
        if (!Float.isNaN(maxY)) {
            maxHeight = ConstraintUtils.maxHeight(bounds);
        } else {
            int inputMaxHeight = ConstraintUtils.maxHeight(constraints);
            int boundsMinHeight = ConstraintUtils.minHeight(bounds);
            maxHeight = Math.max(inputMaxHeight, boundsMinHeight);
        }
        resolved = ConstraintResolver.of(minWidth, maxWidth, minHeight, maxHeight);
        PlaceableResult placeable = measurable.seek(resolved);

        return DensityScope.layout(density, placeable.width, placeable.height, new PlaceableBlock(placeable, (byte) 7));
    }

    @Override
    public final int minIntrinsicWidth(LayoutNodeWrapper node, Measurable measurable, int h) {
        long bounds = computeBounds(node);
        return ConstraintUtils.hasFixedHeight(bounds)
                ? ConstraintUtils.maxHeight(bounds)
                : ConstraintResolver.constrainHeight(measurable.clampIndex(!reversed ? ConstraintResolver.constrainWidth(h, bounds) : h), bounds);
    }

    @Override
    public final int minIntrinsicHeight(LayoutNodeWrapper node, Measurable measurable, int w) {
        long bounds = computeBounds(node);
        return ConstraintUtils.hasFixedWidth(bounds)
                ? ConstraintUtils.maxWidth(bounds)
                : ConstraintResolver.constrainWidth(measurable.normalize(!reversed ? ConstraintResolver.constrainHeight(w, bounds) : w), bounds);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutNodeWrapper node, Measurable measurable, int h) {
        long bounds = computeBounds(node);
        return ConstraintUtils.hasFixedHeight(bounds)
                ? ConstraintUtils.maxHeight(bounds)
                : ConstraintResolver.constrainHeight(measurable.toPixels(!reversed ? ConstraintResolver.constrainWidth(h, bounds) : h), bounds);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutNodeWrapper node, Measurable measurable, int w) {
        long bounds = computeBounds(node);
        return ConstraintUtils.hasFixedWidth(bounds)
                ? ConstraintUtils.maxWidth(bounds)
                : ConstraintResolver.constrainWidth(measurable.quantize(!reversed ? ConstraintResolver.constrainHeight(w, bounds) : w), bounds);
    }
}

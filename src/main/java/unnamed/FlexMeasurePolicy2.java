/*
 * Measure policy for layout nodes, with three shared instances selected by the type byte. Every
 * case measures each child with the incoming constraints unchanged and passes the placeables to
 * DensityScope.layout with a placement block. Type 0 and type 2 size the layout to the largest
 * child width and height, while type 1 always takes the maximum width and height of the
 * constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlexMeasurePolicy2 implements ContentEffect {
    public final byte type;
    public static final FlexMeasurePolicy2 ROW = new FlexMeasurePolicy2((byte)0);
    public static final FlexMeasurePolicy2 COLUMN = new FlexMeasurePolicy2((byte)1);
    public static final FlexMeasurePolicy2 BOX = new FlexMeasurePolicy2((byte)2);

    public FlexMeasurePolicy2(byte type) {
        this.type = type;
    }

    @Override
    public final AdapterHost measure(DensityScope scope, List measurables, long constraints) {
        return switch(this.type) {
            case 0 -> {
                int size = measurables.size();
                // No children gives a 0 by 0 layout; one child gives exactly that child's size,
                // skipping the list.
                if (size == 0) {
                    yield DensityScope.layout(scope, 0, 0, ActionHandler.HANDLER_4);
                } else if (size == 1) {
                    PlaceableResult placeable = ((ByteTransformer) measurables.get(0)).seek(constraints);
                    yield DensityScope.layout(scope, placeable.width, placeable.height, new PlacementBlock(placeable, (byte) 5));
                } else {
                    ArrayList placeables = new ArrayList(measurables.size());
                    int count = measurables.size();
                    int width = 0;
                    int height = 0;
                    // Width and height are maxima taken separately, so children of 30x10 and 20x40
                    // give a 30x40 layout.
                    for (int i = 0; i < count; i++) {
                        PlaceableResult placeable = ((ByteTransformer) measurables.get(i)).seek(constraints);
                        width = Math.max(width, placeable.width);
                        height = Math.max(height, placeable.height);
                        placeables.add(placeable);
                    }
                    yield DensityScope.layout(scope, width, height, new PlacementBlock(placeables, (byte) 6));
                }
            }
            case 1 -> {
                ArrayList placeables = new ArrayList(measurables.size());
                int size = measurables.size();
                for (int i = 0; i < size; i++) {
                    placeables.add(((ByteTransformer) measurables.get(i)).seek(constraints));
                }
                // Children do not affect this size: it is the constraints' maxima whatever they
                // measure to.
                yield DensityScope.layout(scope, ConstraintsUtils.maxWidth(constraints), ConstraintsUtils.maxHeight(constraints), new PlaceablesLayout(placeables, (byte)1));
            }
            default -> {
                // Measures the same way as the many-children path of type 0, but places through
                // PlaceablesLayout with tag 2 and has no special case for zero or one child.
                ArrayList placeables = new ArrayList(measurables.size());
                int width = 0;
                int height = 0;
                int size = measurables.size();
                for(int i = 0; i < size; ++i) {
                    PlaceableResult placeable = ((ByteTransformer) measurables.get(i)).seek(constraints);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);
                }
                yield DensityScope.layout(scope, width, height, new PlaceablesLayout(placeables, (byte)2));
            }
        };
    }
}

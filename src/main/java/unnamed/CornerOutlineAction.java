package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CornerOutlineAction implements Function2 {
    public final FloatHolder radiusHolder;
    public final OutlinePath innerPath;
    public final CoroutineRef pathHolder;
    public final OutlinePath outerPath;
    public final RoundedBounds bounds;
    public final FloatRect size;
    public final PaintBrush shape;

    public CornerOutlineAction(ShapeOwner shapeState, FloatRect size, FloatHolder radiusHolder, CoroutineRef pathHolder, OutlinePath outerPath, OutlinePath innerPath, RoundedBounds bounds, PaintBrush shape) {
        this.size = size;
        this.radiusHolder = radiusHolder;
        this.pathHolder = pathHolder;
        this.outerPath = outerPath;
        this.innerPath = innerPath;
        this.bounds = bounds;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object drawScope, Object radius) {
        DrawingScope scope = (DrawingScope) drawScope;
        float strokeWidth = (Float) radius;
        FloatRect size = this.size;
        if (size.isEmpty()) {
            return Unit.INSTANCE;
        }

        float f = 0.0f;
        float min = Math.min((float) Math.ceil(strokeWidth < 0.0f ? 0.0f : strokeWidth), (float) Math.ceil(size.minDimension() / 2.0f));
        if (!(min < 0.0f)) {
            f = min;
        }

        // When the stroke covers the whole shape no inner cut-out is needed.
        boolean coversShape = 2.0f * f > size.minDimension();
        float previous = radiusHolder.value;
        if (previous != f) {
            outerPath.reset();
            OutlinePath.addRoundRect(outerPath, bounds);
            if (!coversShape) {
                innerPath.reset();
                float innerLeft = bounds.left + f;
                float innerTop = bounds.top + f;

                float innerRight = bounds.right - f;
                float innerBottom = bounds.bottom - f;

                long topLeft = CornerMath.shrink(f, bounds.topLeftRadius);
                long topRight = CornerMath.shrink(f, bounds.topRightRadius);
                long bottomLeft = CornerMath.shrink(f, bounds.bottomLeftRadius);
                long bottomRight = CornerMath.shrink(f, bounds.bottomRightRadius);

                RoundedBounds innerBounds = new RoundedBounds(innerLeft, innerTop, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft);
                OutlinePath.addRoundRect(innerPath, innerBounds);
                outerPath.combine(outerPath, innerPath, 0);
            }
            pathHolder.value = outerPath;
            radiusHolder.value = f;
        }
        Object targetPath = pathHolder.value;
        targetPath.getClass();
        DrawingScope.drawPath(scope, (OutlinePath) targetPath, shape, 0.0f, null, null, 0, 60);
        return Unit.INSTANCE;
    }
}

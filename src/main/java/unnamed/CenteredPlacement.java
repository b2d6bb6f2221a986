/*
 * Layout callback that places one placeable against the top and start edges of an area. Sizes and
 * the offset are packed into longs, with width or x in the high 32 bits and height or y in the low
 * 32 bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenteredPlacement implements Function1 {
    public final PlaceableResult placeable;
    public final long outerSize;
    public final int innerWidth;
    public final int innerHeight;
    public final DensityScope density;

    public CenteredPlacement(CenteredLayout layout, long outerSize, int innerWidth, int innerHeight, DensityScope density, PlaceableResult placeable) {
        this.outerSize = outerSize;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.density = density;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placer placer = (Placer) obj;
        long size = (long) this.innerWidth << 32 | this.innerHeight & 4294967295L;
        LayoutDirection layoutDirection = this.density.getLayoutDirection();
        long outer = this.outerSize;
        float halfWidth = ((int) (size >> 32) - (int) (outer >> 32)) / 2.0f;
        float halfHeight = ((int) (size & 4294967295L) - (int) (outer & 4294967295L)) / 2.0f;
        // Bias is -1 for left-to-right and 1 otherwise, while the vertical factor (1 + -1) is 0,
        // so y is always 0.
        float horizontalBias = layoutDirection == LayoutDirection.Ltr ? -1.0f : -1.0f * -1.0f;
        float y = (1.0f + -1.0f) * halfHeight;
        // Example: inner width 100 and outer width 40 give halfWidth 30; left-to-right gives x 0,
        // and right-to-left gives round(2 * 30) = 60, so the outer-sized box ends at the inner
        // width.
        long offset = (long) Math.round((horizontalBias + 1.0f) * halfWidth) << 32 | Math.round(y) & 4294967295L;
        Placer.place(placer, this.placeable, offset);
        return Unit.a;
    }
}

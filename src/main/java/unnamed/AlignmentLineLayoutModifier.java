/*
 * Measures one child and grows the layout to at least a minimum touch size read from a composition
 * local, with the child centered inside. The larger size applies only when the node is attached
 * and the minimum is above zero. In that case the two centering offsets are stored as alignment
 * lines in a map that is created once and reused. Otherwise the child's own size is reported,
 * along with any map stored by an earlier pass, or the shared ApiClient.INSTANCE map when none
 * exists yet.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentLineLayoutModifier extends ModifierNode implements DensityAware, LayoutModifier {
    public LinkedHashMap alignmentLines;

    @Override
    public final AdapterHost measure(DensityScope densityScope, ByteTransformer byteTransformer, long j) {
        // A negative minimum is clamped to zero. A NaN minimum passes through the clamp and later
        // turns the enlargement off.
        float f = ((DpFormatter) MiscUtils.readLocal(this, InteractiveSizeDefaults.LOCAL_MINIMUM_SIZE)).value;
        if (f < 0.0f) {
            f = 0.0f;
        }
        PlaceableResult seek = byteTransformer.seek(j);
        boolean z = this.isAttached;
        // For example, a 30x50 px child with a 48 px minimum and an attached node measures as
        // 48x50.
        boolean z2 = z && !Float.isNaN(f) && DpFormatter.compare(f, 0.0f) > 0;
        int v0 = Float.isNaN(f) ? 0 : densityScope.roundToPx(f);
        int i = !z2 ? seek.width : Math.max(seek.width, v0);
        int i2 = !z2 ? seek.height : Math.max(seek.height, v0);
        if (z2) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            HorizontalLine horizontalLine = InteractiveSizeDefaults.HORIZONTAL_CENTER;
            // The offset is half the extra width, rounded: (48 - 30) / 2 gives 9. A child wider
            // than the minimum produces a negative value, which is clamped to 0.
            int round = Math.round((v0 - seek.width) / 2.0f);
            if (round < 0) {
                round = 0;
            }
            linkedHashMap.put(horizontalLine, Integer.valueOf(round));
            VerticalLine verticalLine = InteractiveSizeDefaults.VERTICAL_CENTER;
            int round2 = Math.round((v0 - seek.height) / 2.0f);
            linkedHashMap.put(verticalLine, Integer.valueOf(round2 >= 0 ? round2 : 0));
        }
        Map map2 = this.alignmentLines;
        if (map2 == null) {
            map2 = ApiClient.INSTANCE;
            map2.getClass();
        }
        return densityScope.layout(i, i2, map2, new PlaceCentered(i, seek, i2));
    }
}

/*
 * Creates platform Magnifier widgets for a view, converting size, corner radius and elevation to
 * pixels through the given Density. When b is set, a default Magnifier is built directly.
 * Otherwise a Builder applies only the values that are specified, keeping the platform default for
 * any NaN value or an unspecified size.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();
    
    @Override
    public final boolean isSupported() {
        return true;
    }
    
    @Override
    public final MagnifierHandle createMagnifier(final View view, final boolean b, final long n, final float n2, final float n3, final boolean b2, final Density density, final float n4) {
        if (b) {
            return new PlatformMagnifier(new Magnifier(view));
        }
        final long sizePx = density.toPixelSize(n);
        final float cornerRadiusPx = density.toPixels(n2);
        final float elevationPx = density.toPixels(n3);
        final Magnifier.Builder builder = new Magnifier.Builder(view).setClippingEnabled(b2);
        // 9205357640488583168L is the packed value of an unspecified size
        if (sizePx != 9205357640488583168L) {
            // The packed size keeps the width as float bits in the high 32 bits and the height in
            // the low 32 bits; each is rounded to whole pixels.
            builder.setSize(DensityConverter.roundToInt(Float.intBitsToFloat((int)(sizePx >> 32))), DensityConverter.roundToInt(Float.intBitsToFloat((int)(sizePx & 0xFFFFFFFFL))));
        }
        // NaN marks a value left unspecified, so the builder's default stays in place.
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(n4)) {
            builder.setInitialZoom(n4);
        }
        return new PlatformMagnifier(builder.build());
    }
}

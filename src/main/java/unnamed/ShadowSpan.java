/*
 * Text span that applies a drop shadow with a fixed color, offset and blur radius to every
 * character it covers.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final int shadowColor;
    public final float dx, dy, radius;

    public ShadowSpan(float dx, float dy, float radius, int shadowColor) {
        this.shadowColor = shadowColor;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // TextPaint takes radius first, then the x and y offsets, then the color.
        tp.setShadowLayer(radius, dx, dy, shadowColor);
    }

}

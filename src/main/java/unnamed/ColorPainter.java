/*
 * Paints with a single color packed in a long. applyAlpha and applyColorFilter only store their
 * argument and report success, and onDraw hands the color, alpha and filter to DrawingScope.f.
 */
package unnamed;

public final class ColorPainter extends BasePainter {
    public final long color;
    /**
     * Null until applyColorFilter is called; onDraw passes it along as it is.
     */
    public PaintColorFilter colorFilter;
    public float alpha;

    public ColorPainter(long color) {
        this.color = color;
        this.alpha = 1.0f;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(PaintColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPainter)) {
            return false;
        }
        // Equality looks only at color, so painters that differ in alpha or filter still compare
        // equal; hashCode agrees because it also hashes only color.
        return PackedLong.a(this.color, ((ColorPainter) obj).color);
    }

    @Override
    public final void onDraw(DrawingScope scope) {
        DrawingScope.f(scope, this.color, 0L, 0L, this.alpha, this.colorFilter, 86);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return StringUtils2.D("ColorPainter(color=", ColorValue.i(this.color), ")");
    }
}

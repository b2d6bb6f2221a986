/*
 * A foreground style made of a shader brush and an alpha; equality, hashing and the string form
 * all use both fields.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {
    public final ShaderBrush value;
    public final float alpha;

    public BrushStyle(ShaderBrush brush, float alpha) {
        this.value = brush;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    /**
     * The color does not depend on the brush or the alpha; it is packed by
     * CoroutineLauncher.packColor from constant components in ColorTokens.colorSpace.
     */
    @Override
    public final long getColor() {
        float[] arr = ColorTokens.primaries;
        return CoroutineLauncher.packColor(0.0f, 0.0f, 0.0f, 0.0f, ColorTokens.colorSpace);
    }

    @Override
    public final BrushBase getBrush() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrushStyle) {
                BrushStyle that = (BrushStyle)other;
                if (this.value.equals(that.value)) {
                    // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f,
                    // unlike ==.
                    return Float.compare(this.alpha, that.alpha) == 0;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier mix, matching equals over value and alpha.
        int result = this.value.hashCode();
        result *= 31;
        return Float.hashCode(this.alpha) + result;
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }
}

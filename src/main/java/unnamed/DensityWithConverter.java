/*
 * Implements ScreenDensity from a fixed density and font scale and hands sp and px conversion to a
 * FontConverter. distance accepts only packed sizes whose type matches 4294967296L and returns
 * converted px. getSize packs converted sp with that same type, so both directions go through the
 * converter. Equality and hashing cover all three fields.
 */
package unnamed;

public final class DensityWithConverter implements ScreenDensity {
    public final float density;
    public final float fontScale;
    public final FontConverter converter;

    public DensityWithConverter(float f, float f2, FontConverter fontConverter) {
        this.density = f;
        this.fontScale = f2;
        this.converter = fontConverter;
    }

    @Override
    public final float distance(long j) {
        // A size of any other type logs an error and yields 0.0f instead of a converted value.
        if (!UnitsKt.matches(InlineSize.typeScaleOf(j), 4294967296L)) {
            Logger4.error("Only Sp can convert to Px");
            return 0.0f;
        }
        return this.converter.convertToPx(InlineSize.unpackFloat(j));
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DensityWithConverter) {
                DensityWithConverter other = (DensityWithConverter) o;
                // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0,
                // which == does not.
                if (Float.compare(this.density, other.density) == 0 && Float.compare(this.fontScale, other.fontScale) == 0 && this.converter.equals(other.converter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines density, then fontScale, then the converter, with multiplier 31 at
        // each step, over the same fields that equals compares.
        int i = Float.hashCode(this.density) * 31;
        int combined = StringUtils2.combineFloatHash(this.fontScale, i, 31);
        return this.converter.hashCode() + combined;
    }

    @Override
    public final long getSize(float f) {
        return FontSizes.pack(this.converter.convertToSp(f), 4294967296L);
    }

    @Override
    public final String toString() {
        StringBuilder begin = StringUtils2.begin("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=");
        begin.append(this.converter);
        begin.append(")");
        return begin.toString();
    }
}

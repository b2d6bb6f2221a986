/*
 * Places a box of one size inside a space of another size using a horizontal and a vertical bias,
 * where -1 is the start or top, 0 the centre and 1 the end or bottom. Sizes and offsets are each
 * packed into one long, with the width or x in the high 32 bits and the height or y in the low 32
 * bits.
 */
package unnamed;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // Half the free vertical space, taken from the low halves of the space (j2) and the box
        // (j); it is negative when the box is taller than the space.
        float halfHeight = (((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L))) / 2.0f;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f = this.horizontalBias;
        // In any direction but Ltr the horizontal bias is negated, so bias 1 lands at the left.
        if (layoutDirection != layoutDirection2) {
            f *= -1;
        }
        // Example: a space 100 wide and a box 40 wide give a half-gap of 30, so bias 0 gives x =
        // 30, bias 1 gives 60 and bias -1 gives 0.
        float x = (f + 1.0f) * ((((int) (j2 >> 32)) - ((int) (j >> 32))) / 2.0f);
        float y = (1.0f + this.verticalBias) * halfHeight;
        // Masking y to 32 bits keeps a negative y from overwriting the x bits.
        return (((long) Math.round(x)) << 32) | (((long) Math.round(y)) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}

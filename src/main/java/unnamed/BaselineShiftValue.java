/*
 * Immutable wrapper for one float multiplier, compared and hashed by value. Float.compare makes
 * NaN equal to NaN but 0.0f unequal to -0.0f, and Float.hashCode agrees with that.
 */
package unnamed;

public final class BaselineShiftValue {
    public final float multiplier;

    public BaselineShiftValue(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BaselineShiftValue)) {
            return false;
        }
        float otherMultiplier = ((BaselineShiftValue) other).multiplier;
        return Float.compare(this.multiplier, otherMultiplier) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ")";
    }
}

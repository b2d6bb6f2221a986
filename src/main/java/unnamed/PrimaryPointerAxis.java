/*
 * Value wrapper around an int axis identifier; equality, hashing and the string form use only that
 * int.
 */
package unnamed;

public final class PrimaryPointerAxis {
    public final int value;

    public PrimaryPointerAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        // Any other type, null included, compares unequal.
        if (object instanceof PrimaryPointerAxis) {
            int otherValue = ((PrimaryPointerAxis)object).value;
            return (this.value == otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringUtils2.wrap(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}

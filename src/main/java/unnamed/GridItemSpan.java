/*
 * Immutable wrapper around one packed long. Equality and hash code depend only on that value, and
 * toString prints it between a "GridItemSpan(packedValue=" prefix and a ")" suffix.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long j) {
        this.packedValue = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GridItemSpan) {
            long j = ((GridItemSpan) obj).packedValue;
            long j2 = this.packedValue;
            if (j2 == j) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return CameraTimestampFormatter.wrapValue(this.packedValue, "GridItemSpan(packedValue=", ")");
    }
}

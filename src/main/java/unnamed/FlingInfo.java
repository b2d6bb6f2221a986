/*
 * Immutable value holding a fling's starting velocity, distance and duration, with value-based
 * equality and a readable string form.
 */
package unnamed;

public final class FlingInfo {

    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;
        FlingInfo otherInfo = (FlingInfo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // hashCode uses Float.hashCode, which draws the same lines, so equal objects hash alike.
        if (Float.compare(initialVelocity, otherInfo.initialVelocity) != 0) return false;
        if (Float.compare(distance, otherInfo.distance) != 0) return false;
        return duration == otherInfo.duration;
    }

    @Override
    public int hashCode() {
        // Combines the three fields in declaration order with the usual multiplier of 31.
        int result = Float.hashCode(initialVelocity);
        result = 31 * result + Float.hashCode(distance);
        result = 31 * result + Long.hashCode(duration);
        return result;
    }

    @Override
    public String toString() {
        return "FlingInfo("
                + "initialVelocity=" + initialVelocity + ", "
                + "distance=" + distance + ", "
                + "duration=" + duration + ")";
    }
}

/*
 * Wraps a frame number as a value object. Equality and hashing use only the number, and toString
 * formats it through ArgsHashing.appendLong with a "Frame-" prefix.
 */
package unnamed;

public final class FrameId {
    public final long frameNumber;

    public FrameId(long j) {
        this.frameNumber = j;
    }

    /**
     * Static so a raw frame number can be formatted without creating a FrameId. toString uses the
     * same formatting.
     */
    public static String describe(long j) {
        return ArgsHashing.appendLong(j, "Frame-");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FrameId) && this.frameNumber == ((FrameId) obj).frameNumber;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.frameNumber);
    }

    @Override
    public final String toString() {
        return describe(this.frameNumber);
    }
}

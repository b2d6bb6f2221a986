/*
 * Provider that creates a new IntHolder for its int value on every create call, and compares and
 * hashes by that value only.
 */
package unnamed;

public final class IntProvider2 extends BaseProvider {
    public final int value;

    public IntProvider2(int i) {
        this.value = i;
    }

    @Override
    public final Object create() {
        return new IntHolder(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntProvider2)) {
            return false;
        }
        return this.value == ((IntProvider2) obj).value;
    }

    @Override
    public final int hashCode() {
        IntSpec spec = IntHolder.DEFAULT_SPEC;
        // Uses only value, matching equals.
        return Integer.hashCode(this.value);
    }
}

/*
 * Key equal to another IntValueKey holding the same int; hashCode is value * 31, so 3 gives 93,
 * and equal keys share a hash.
 */
package unnamed;

public final class IntValueKey extends ValueKey {
    public final int value;

    public IntValueKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntValueKey) && ((IntValueKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}

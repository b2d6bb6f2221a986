/*
 * Value key wrapping one int: keys with the same value are equal and the hash is the int itself,
 * which makes it fit as a map or set key.
 */
package unnamed;

public final class IntKey {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntKey)) {
            return false;
        }
        int value = ((IntKey) obj).value;
        return this.value == value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}

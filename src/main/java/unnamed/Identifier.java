/*
 * Wraps one object as a value key whose equality compares the wrapped objects by reference, not by
 * their equals. Equal identifiers therefore wrap the same object and share its hashCode. A null
 * value makes hashCode throw NullPointerException.
 */
package unnamed;

public final class Identifier {
    public final Object value;

    public Identifier(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Identifier)) {
            return false;
        }
        return this.value == ((Identifier) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}

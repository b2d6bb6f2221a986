/*
 * Stateless value type: any two instances are equal, every hash is 1237, and toString always
 * reports strict mode as disabled.
 */
package unnamed;

public final class StrictModeFlags {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrictModeFlags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1237;
    }

    @Override
    public final String toString() {
        return "Flags(strictModeEnabled=false)";
    }
}

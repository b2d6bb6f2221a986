/*
 * Holder of a single mutable int whose equality, hash and text form all depend on count alone.
 */
package unnamed;

public final class DeltaCounter
{
    /**
     * Public and writable, so changing it while the object sits in a hash-based collection changes
     * its hashCode.
     */
    public int count;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeltaCounter)) {
            return false;
        }
        final DeltaCounter deltaCounter = (DeltaCounter)o;
        return this.count == deltaCounter.count;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }
    
    @Override
    public final String toString() {
        return StringUtils.concat(this.count, "DeltaCounter(count=", ")");
    }
}

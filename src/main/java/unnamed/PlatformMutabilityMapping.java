/*
 * Immutable value linking a Java class Node to read-only and mutable Kotlin Nodes, with equality,
 * hashing and text built from all three fields in order.
 */
package unnamed;

public final class PlatformMutabilityMapping {
    public PlatformMutabilityMapping(Node javaClass, Node kotlinReadOnly, Node kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    public final Node javaClass;
    public final Node kotlinReadOnly;
    public final Node kotlinMutable;

    @Override
    public final boolean equals(Object e) {
        // Identity returns true at once; otherwise the other must be this type and match
        // javaClass, kotlinReadOnly and kotlinMutable in turn, stopping at the first mismatch.
        if(this != e) {
            if (e instanceof PlatformMutabilityMapping) {

                PlatformMutabilityMapping juliet = (PlatformMutabilityMapping) e;
                if (this.javaClass.equals(juliet.javaClass))
                    if (this.kotlinReadOnly.equals(juliet.kotlinReadOnly))
                        return this.kotlinMutable.equals(juliet.kotlinMutable);
                    else
                        return false;
                return false;
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Field hashes a, b, c give (a*31 + b)*31 + c, so hashes 1, 2, 3 give 1026.
        return ((this.javaClass.hashCode() * 31) + this.kotlinReadOnly.hashCode()) * 31 + this.kotlinMutable.hashCode();
    }
    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ")";
    }
}

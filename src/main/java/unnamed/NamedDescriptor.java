/*
 * Base class holding one Visitor name fixed at construction.
 */
package unnamed;

public abstract class NamedDescriptor {
    public final Visitor name;

    public NamedDescriptor(Visitor name) {
        this.name = name;
    }
}

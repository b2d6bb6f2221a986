/*
 * Base item that reports a default type, which subclasses may override, and prints its runtime
 * class's simple name.
 */
package unnamed;

public abstract class TypedItem {

    public int getType() {
        return ItemTypes.DEFAULT;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}

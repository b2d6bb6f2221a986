/*
 * An immutable holder for one WrappedValue, set at construction.
 */
package unnamed;

public final class ValueHolder4 {
    public final WrappedValue value;

    public ValueHolder4(WrappedValue value) {
        this.value = value;
    }
}

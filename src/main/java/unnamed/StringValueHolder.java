/*
 * Holds a mutable text that getText returns, while resolve ignores both arguments and returns this
 * holder.
 */
package unnamed;

public final class StringValueHolder extends ModifierNode implements ValueResolver, ResolvableValue {
    public String text;

    @Override
    public final Object getText() {
        return this.text;
    }

    @Override
    public final Object resolve(Density density, Object obj) {
        return this;
    }
}

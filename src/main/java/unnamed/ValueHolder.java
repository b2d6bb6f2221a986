/*
 * A ValueSource that also exposes a value through getValue as an untyped Object.
 */
package unnamed;

public abstract interface ValueHolder extends ValueSource {
    public abstract Object getValue();
}

/*
 * Abstract ValueProvider whose subclasses return their value as a primitive int.
 */
package unnamed;

public abstract class IntProvider extends ValueProvider {
    public abstract int getValue();
}

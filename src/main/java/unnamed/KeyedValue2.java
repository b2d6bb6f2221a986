/*
 * Abstract base that adds a BigIntegerPairKey to the parent's flag; two instances, even of
 * different subclasses, are equal exactly when their keys are equal.
 */
package unnamed;

public abstract class KeyedValue2 extends FlaggedBase {
    public final BigIntegerPairKey key;
    public KeyedValue2(boolean flagged, BigIntegerPairKey key) {
        super(flagged);
        this.key = key;
    }
    @Override
    public boolean equals(Object other) {
        if(!(other instanceof KeyedValue2)) return false;
        KeyedValue2 keyed = (KeyedValue2)other;
        return this.key.equals(keyed.key);
    }
}

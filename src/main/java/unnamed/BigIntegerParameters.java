/*
 * Keyed value carrying one BigInteger, built with a true flag and a BigIntegerPairKey handed to
 * KeyedValue2.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerParameters extends KeyedValue2 {
    public final BigInteger value;

    public BigIntegerParameters(BigInteger bigInteger, BigIntegerPairKey bigIntegerPairKey) {
        super(true, bigIntegerPairKey);
        this.value = bigInteger;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerParameters)) {
            return false;
        }
        if (!((BigIntegerParameters) obj).value.equals(this.value)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Uses only value, which stays consistent with equals because equal instances must have
        // equal values.
        return this.value.hashCode();
    }
}

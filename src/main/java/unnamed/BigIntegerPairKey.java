/*
 * Immutable value that can be passed as cipher parameters and holds two BigIntegers and an int.
 * Equality and hashing both use all three fields, so two instances built from equal values match
 * as map keys.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerPairKey implements CipherParams {
    public final int exponent;
    public final BigInteger modulus;
    public final BigInteger base;

    public BigIntegerPairKey(BigInteger base, BigInteger modulus, int exponent) {
        this.modulus = modulus;
        this.base = base;
        this.exponent = exponent;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof BigIntegerPairKey)) {
            return false;
        }
        BigIntegerPairKey bigIntegerPairKey = (BigIntegerPairKey) object;
        return bigIntegerPairKey.base.equals(this.base) && bigIntegerPairKey.modulus.equals(this.modulus) && bigIntegerPairKey.exponent == this.exponent;
    }

    @Override
    public final int hashCode() {
        int hashCode2 = this.base.hashCode();
        // XORs the two BigInteger hashes and adds the int. For example, hashes 5 and 3 with an int
        // of 2 give (5 ^ 3) + 2 = 8. Objects that are equal always hash equal, because equals
        // compares every input used here.
        return (hashCode2 ^ this.modulus.hashCode()) + this.exponent;
    }

}

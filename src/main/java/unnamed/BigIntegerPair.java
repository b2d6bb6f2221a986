/*
 * Holds two mutable BigInteger values, first and second, which can be set through the constructor
 * or assigned later.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerPair {

    public BigInteger first;

    public BigInteger second;

    public BigIntegerPair(BigInteger first, BigInteger second) {
        this.first = first;
        this.second = second;
    }

    public BigIntegerPair() {
    }
}

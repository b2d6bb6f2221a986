/*
 * Picks a random private exponent for Diffie-Hellman-style parameters, either with a fixed bit
 * length or in a range bounded by the prime or the group order.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public abstract class RandomBigIntegers {
    public static final BigInteger ONE;
    public static final BigInteger TWO;

    static {
        BigInteger valueOf = BigInteger.valueOf(1);
        ONE = valueOf;
        TWO = valueOf.add(valueOf);
    }

    public static BigInteger generateRandom(DhParameters params, SecureRandom secureRandom) {
        BigInteger prime = params.prime;
        int privateBits = params.privateBitLength;
        if (privateBits != 0) {
            // Setting the top bit fixes the length exactly; for privateBits 8, the result lies
            // between 128 and 255.
            return new BigInteger(privateBits, secureRandom).setBit(privateBits - 1);
        }
        int minBits = params.minBitLength;
        BigInteger two = TWO;
        // A nonzero minBits sets the lower bound to 2^(minBits-1); for example, minBits 160 gives
        // 2^159, and otherwise the bound is 2. The upper bound is order - 2 when an order is
        // given, else prime - 2.
        BigInteger min = minBits != 0 ? ONE.shiftLeft(minBits - 1) : two;
        BigInteger primeMax = prime.subtract(two);
        BigInteger order = params.order;
        BigInteger max = order != null ? order.subtract(two) : primeMax;
        return BigIntegerRanges.randomInRange(min, max, secureRandom);
    }
}

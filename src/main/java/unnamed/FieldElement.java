/*
 * Immutable integers modulo q: each operation builds a new element over this element's q from x
 * and the other operand's BigInteger, reduced with mod, so the other operand's own modulus is not
 * consulted. reciprocal does most of the work, finding a modular square root directly when q ≡ 3
 * (mod 4) and by a randomized Lucas-sequence search when q ≡ 1 (mod 4).
 */
package unnamed;

import java.math.BigInteger;
import java.util.Random;

public final class FieldElement extends BigNumber {
    public final BigInteger q;
    /**
     * Residue, kept below q by the constructor check.
     */
    public final BigInteger x;

    public FieldElement(BigInteger q, BigInteger x) {
        super();
        this.x = x;
        // x must be below q; e.g. with q = 7, x = 7 fails construction.
        if (x.compareTo(q) >= 0) {
            Logger4.fail("x value too large in field element");
            throw null;
        }
        this.q = q;
    }

    @Override
    public final BigNumber add2(BigNumber other) {
        return new FieldElement(this.q, this.x.add(other.toBigInteger()).mod(this.q));
    }

    /**
     * Multiplies x by the modular inverse of other, x·other⁻¹ mod q; modInverse throws
     * ArithmeticException when other has no inverse, such as zero.
     */
    @Override
    public final BigNumber subtract2(BigNumber other) {
        return new FieldElement(this.q, this.x.multiply(other.toBigInteger().modInverse(this.q)).mod(this.q));
    }

    /**
     * Returns q's bit length, e.g. 3 for q = 7.
     */
    @Override
    public final int signum() {
        return this.q.bitLength();
    }

    /**
     * Multiplicative inverse of x mod q, e.g. q = 7, x = 3 gives 5 since 15 mod 7 = 1; x = 0 makes
     * modInverse throw ArithmeticException.
     */
    @Override
    public final BigNumber negate() {
        return new FieldElement(this.q, this.x.modInverse(this.q));
    }

    @Override
    public final BigNumber multiply(BigNumber other) {
        return new FieldElement(this.q, this.x.multiply(other.toBigInteger()).mod(this.q));
    }

    /**
     * Both modulus and residue must match, so equal residues under different moduli are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FieldElement)) {
            return false;
        }
        FieldElement fieldElement = (FieldElement) obj;
        return this.q.equals(fieldElement.q) && this.x.equals(fieldElement.x);
    }

    /**
     * Additive negation, (−x) mod q: e.g. q = 7, x = 2 gives 5, and zero stays zero.
     */
    @Override
    public final BigNumber normalize() {
        return new FieldElement(this.q, this.x.negate().mod(this.q));
    }

    // Square root of x modulo q, or null when there is none.
    @Override
    public final BigNumber reciprocal() {
        BigInteger modulus = this.q;
        // Bit 0 set means q is odd; bit 1 then separates q ≡ 3 from q ≡ 1 (mod 4).
        if (modulus.testBit(0)) {
            boolean threeModFour = modulus.testBit(1);
            BigInteger value = this.x;
            BigInteger one = CurveConstants.ONE;
            if (threeModFour) {
                // (q >> 2) + 1 equals (q + 1)/4 when q ≡ 3 (mod 4); e.g. q = 7, x = 2: exponent 2,
                // candidate 2² mod 7 = 4, and 4² mod 7 = 2 confirms it.
                FieldElement root = new FieldElement(modulus, value.modPow(modulus.shiftRight(2).add(one), modulus));
                // abs() squares the element
                if (root.abs().equals(this)) {
                    return root;
                }
                // A non-square fails the check, e.g. q = 7, x = 3: candidate 3² mod 7 = 2, whose
                // square 4 differs from 3.
                return null;
            }
            BigInteger modulusMinusOne = modulus.subtract(one);
            BigInteger legendreExponent = modulusMinusOne.shiftRight(1);
            // Euler's criterion: x^((q−1)/2) must be 1; x = 0 gives 0 here and so returns null.
            if (!value.modPow(legendreExponent, modulus).equals(one)) {
                return null;
            }
            // For q ≡ 1 (mod 4) this is (q + 1)/2, always odd; e.g. q = 13 gives 7.
            BigInteger k = modulusMinusOne.shiftRight(2).shiftLeft(1).add(one);
            // 4x mod q, compared against V_k squared at the end.
            BigInteger fourX = value.shiftLeft(2).mod(modulus);
            // Each pass draws a fresh p, so the number of passes is random and not capped.
            Random random = new Random();
            while (true) {
                // p at or above q is discarded; p is kept only when p² − 4x is a non-residue, i.e.
                // its Euler power equals q − 1.
                BigInteger p = new BigInteger(modulus.bitLength(), random);
                if (p.compareTo(modulus) < 0
                        && p.multiply(p).subtract(fourX).modPow(legendreExponent, modulus).equals(modulusMinusOne)) {
                    // Lucas sequences U_k and V_k with P = p and Q = x
                    int bitLength = k.bitLength();
                    // k is odd, so lowestSetBit is 0: the ladder runs from the top bit of k down
                    // to bit 1, and the trailing loop below runs zero times.
                    int lowestSetBit = k.getLowestSetBit();
                    BigInteger vl = CurveConstants.TWO;
                    BigInteger uh = one;
                    BigInteger qh = uh;
                    BigInteger ql = qh;
                    BigInteger vh = p;
                    // Left-to-right binary ladder over the bits of k; ql and qh carry running
                    // powers of x mod q, and set and clear bits use different doubling steps.
                    for (int i = bitLength - 1; i >= lowestSetBit + 1; i--) {
                        ql = ql.multiply(qh).mod(modulus);
                        if (k.testBit(i)) {
                            qh = ql.multiply(value).mod(modulus);
                            uh = uh.multiply(vh).mod(modulus);
                            vl = vh.multiply(vl).subtract(p.multiply(ql)).mod(modulus);
                            vh = vh.multiply(vh).subtract(qh.shiftLeft(1)).mod(modulus);
                        } else {
                            uh = uh.multiply(vl).subtract(ql).mod(modulus);
                            vh = vh.multiply(vl).subtract(p.multiply(ql)).mod(modulus);
                            vl = vl.multiply(vl).subtract(ql.shiftLeft(1)).mod(modulus);
                            qh = ql;
                        }
                    }
                    // Final step for the lowest set bit of k, bit 0 here, leaving U_k in uh and
                    // V_k in vl.
                    ql = ql.multiply(qh).mod(modulus);
                    qh = ql.multiply(value).mod(modulus);
                    uh = uh.multiply(vl).subtract(ql).mod(modulus);
                    vl = vh.multiply(vl).subtract(p.multiply(ql)).mod(modulus);
                    ql = ql.multiply(qh).mod(modulus);
                    for (int i = 1; i <= lowestSetBit; i++) {
                        uh = uh.multiply(vl).mod(modulus);
                        vl = vl.multiply(vl).subtract(ql.shiftLeft(1)).mod(modulus);
                        ql = ql.multiply(ql).mod(modulus);
                    }
                    // V_k² ≡ 4x means V_k/2 is a root; halving mod q adds q first when V_k is odd,
                    // e.g. q = 13, V_k = 5 gives (5 + 13)/2 = 9.
                    if (vl.multiply(vl).mod(modulus).equals(fourX)) {
                        BigInteger half = (vl.testBit(0) ? vl.add(modulus) : vl).shiftRight(1);
                        return new FieldElement(modulus, half);
                    }
                    // When U_k is neither 1 nor q − 1, null is returned; when it is either, the
                    // loop draws another p.
                    if (!uh.equals(one) && !uh.equals(modulusMinusOne)) {
                        return null;
                    }
                }
            }
        }
        ArrayExceptions.unsupported("not done yet");
        return null;
    }

    @Override
    public final BigNumber abs() {
        return new FieldElement(this.q, this.x.multiply(this.x).mod(this.q));
    }

    /**
     * XOR of both hashes stays consistent with equals, which compares q and x.
     */
    @Override
    public final int hashCode() {
        return this.q.hashCode() ^ this.x.hashCode();
    }

    /**
     * Subtraction, (x − other) mod q, never negative because BigInteger.mod is not; e.g. q = 7, x
     * = 2, other = 5 gives 4.
     */
    @Override
    public final BigNumber divide(BigNumber other) {
        return new FieldElement(this.q, this.x.subtract(other.toBigInteger()).mod(this.q));
    }

    @Override
    public final BigInteger toBigInteger() {
        return this.x;
    }
}

/*
 * Generates DSA-style parameters: a prime q, a prime p of exactly size bits with p − 1 divisible
 * by 2q, and a generator h^((p−1)/q) mod p. init must run first to set size, q length (256 bits
 * above 1024, else 160), certainty and the random source. Sizes above 1024 hash with SHA-256,
 * others with SHA-1; in both, q comes from a random seed and p from hashes of that seed counted
 * upward by incrementBytes. Each loop retries until isProbablePrime accepts both primes.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class PrimeGenerator {
    public static final BigInteger ZERO = BigInteger.valueOf(0L);
    public static final BigInteger ONE = BigInteger.valueOf(1L);
    public static final BigInteger TWO = BigInteger.valueOf(2L);
    public int size;
    public short qLength;
    public int certainty;
    public SecureRandom random;

    /**
     * Adds one to the array as a big-endian unsigned number, carrying leftward; e.g. {0x00, 0xFF}
     * becomes {0x01, 0x00}, and an all-0xFF array wraps to all zeros.
     */
    public static void incrementBytes(byte[] bytes) {
        for (int index = bytes.length - 1; index >= 0; index--) {
            byte value = (byte) (bytes[index] + 1);
            bytes[index] = value;
            if (value != 0) {
                return;
            }
        }
    }

    public final DsaParams generateParameters() {
        int size = this.size;
        BigInteger two = TWO;
        BigInteger one = ONE;
        if (size > 1024) {
            Sha256Hash sha256 = new Sha256Hash();
            int seedLength = this.qLength / 8;
            byte[] seed = new byte[seedLength];
            // For size 2048: topBit 2047, lastBlock 7 and lastBlockBits 255, so eight 256-bit
            // hashes build w, the last cut to 255 bits, keeping w below 2^2047.
            int topBit = this.size - 1;
            int lastBlock = topBit / 256;
            int lastBlockBits = topBit % 256;
            byte[] hash = new byte[32];
            while (true) {
                this.random.nextBytes(seed);
                sha256.update(seed, 0, seedLength);
                sha256.doFinal(hash, 0);
                BigInteger seedValue = new BigInteger(1, hash).mod(one.shiftLeft(this.qLength - 1));
                // Keeps the hash below 2^(qLength−1), adds that top bit and rounds to odd:
                // seedValue 4 or 5 both give q = 2^(qLength−1) + 5.
                BigInteger q = one.shiftLeft(this.qLength - 1).add(seedValue).add(one).subtract(seedValue.mod(two));
                if (!q.isProbablePrime(this.certainty)) {
                    continue;
                }
                byte[] offset = ByteArrays.copy(seed);
                // Tries up to four times size candidates for p with this q before drawing a new
                // seed.
                int attempts = this.size << 2;
                for (int counter = 0; counter < attempts; counter++) {
                    BigInteger w = ZERO;
                    int block = 0;
                    int shift = 0;
                    while (block <= lastBlock) {
                        incrementBytes(offset);
                        sha256.update(offset, 0, offset.length);
                        sha256.doFinal(hash, 0);
                        BigInteger part = new BigInteger(1, hash);
                        if (block == lastBlock) {
                            part = part.mod(one.shiftLeft(lastBlockBits));
                        }
                        w = w.add(part.shiftLeft(shift));
                        block++;
                        shift += 256;
                    }
                    // Setting bit size−1 makes x exactly size bits long.
                    BigInteger x = w.add(one.shiftLeft(this.size - 1));
                    // Subtracting (x mod 2q) − 1 makes p ≡ 1 mod 2q; e.g. q = 11, x = 100: 100 mod
                    // 22 = 12, p = 89, and 88 = 4·22. The result may drop below 2^(size−1), hence
                    // the bitLength check.
                    BigInteger p = x.subtract(x.mod(q.shiftLeft(1)).subtract(one));
                    if (p.bitLength() == this.size && p.isProbablePrime(this.certainty)) {
                        SecureRandom secureRandom = this.random;
                        BigInteger exponent = p.subtract(one).divide(q);
                        BigInteger pMinusTwo = p.subtract(two);
                        BigInteger generator;
                        // h is drawn between 2 and p−2 and raised to (p−1)/q; results of 0 or 1
                        // (bitLength ≤ 1) are rejected and redrawn.
                        do {
                            generator = RandomRange.between(two, pMinusTwo, secureRandom).modPow(exponent, p);
                        } while (generator.bitLength() <= 1);
                        return new DsaParams(p, q, generator, 0);
                    }
                }
            }
        }
        byte[] seed = new byte[20];
        byte[] seedHash = new byte[20];
        byte[] nextHash = new byte[20];
        byte[] qBytes = new byte[20];
        Sha1Hash sha1 = new Sha1Hash();
        int bits = this.size;
        int blockCount = (bits - 1) / 160;
        int pLength = bits / 8;
        byte[] w = new byte[pLength];
        while (true) {
            this.random.nextBytes(seed);
            sha1.update(seed, 0, 20);
            sha1.doFinal(seedHash, 0);
            System.arraycopy(seed, 0, nextHash, 0, 20);
            incrementBytes(nextHash);
            sha1.update(nextHash, 0, 20);
            sha1.doFinal(nextHash, 0);
            // q is SHA-1(seed) XOR SHA-1(seed+1), forced to 160 bits by its top bit and to odd by
            // its lowest bit.
            for (int index = 0; index != 20; index++) {
                qBytes[index] = (byte) (seedHash[index] ^ nextHash[index]);
            }
            qBytes[0] = (byte) (qBytes[0] | 0x80);
            qBytes[19] = (byte) (qBytes[19] | 1);
            BigInteger q = new BigInteger(1, qBytes);
            if (q.isProbablePrime(this.certainty)) {
                byte[] offset = ByteArrays.copy(seed);
                // offset starts at seed+1 and is incremented before every hash, carrying on across
                // counter rounds, so the first p block hashes seed+2.
                incrementBytes(offset);
                for (int counter = 0; counter < 4096; counter++) {
                    int block = 0;
                    // For size 1024: blockCount 6 and pLength 128, so the six hashes fill w from
                    // the end, bytes 108–127 first and 8–27 last.
                    while (block < blockCount) {
                        incrementBytes(offset);
                        sha1.update(offset, 0, offset.length);
                        sha1.doFinal(seedHash, 0);
                        block++;
                        System.arraycopy(seedHash, 0, w, pLength - block * 20, 20);
                    }
                    incrementBytes(offset);
                    sha1.update(offset, 0, offset.length);
                    sha1.doFinal(seedHash, 0);
                    // The leading remaining bytes, 8 for size 1024, come from the tail of one more
                    // hash; setting w[0]'s top bit makes x a full-length number.
                    int remaining = pLength - blockCount * 20;
                    System.arraycopy(seedHash, 20 - remaining, w, 0, remaining);
                    w[0] = (byte) (w[0] | 0x80);
                    BigInteger x = new BigInteger(1, w);
                    BigInteger p = x.subtract(x.mod(q.shiftLeft(1)).subtract(one));
                    if (p.bitLength() == this.size && p.isProbablePrime(this.certainty)) {
                        SecureRandom secureRandom = this.random;
                        BigInteger exponent = p.subtract(one).divide(q);
                        BigInteger pMinusTwo = p.subtract(two);
                        BigInteger generator;
                        do {
                            generator = RandomRange.between(two, pMinusTwo, secureRandom).modPow(exponent, p);
                        } while (generator.bitLength() <= 1);
                        return new DsaParams(p, q, generator, 0);
                    }
                }
            }
        }
    }

    public final void init(int size, int certainty, SecureRandom secureRandom) {
        int length;
        if (size > 1024) {
            length = 256;
        } else {
            length = 160;
        }
        this.size = size;
        this.qLength = (short) length;
        this.certainty = certainty;
        this.random = secureRandom;
    }
}

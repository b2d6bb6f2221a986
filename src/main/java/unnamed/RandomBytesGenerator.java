/*
 * Produces random byte arrays sized from a bit length. initialize must run first to set the
 * SecureRandom and the byte count used by generateBytes.
 */
package unnamed;

import java.security.SecureRandom;

public class RandomBytesGenerator {
    public SecureRandom random;
    public int byteLength;

    public byte[] generateBytes() {
        byte[] bytes = new byte[byteLength];
        random.nextBytes(bytes);
        return bytes;
    }

    public void initialize(KeyGenParams challengeLength) {
        this.random = (SecureRandom) challengeLength.random;
        // Rounds bits up to whole bytes, so 128 bits gives 16 bytes and 129 bits gives 17.
        this.byteLength = (challengeLength.bitLength + 7) / 8;
    }
}

/*
 * Cipher contract over a BlockCipher2 that takes input by single byte or by array range, writes
 * output at outOff and reports output sizes for a pending length; doFinal may throw
 * CipherException.
 */
package unnamed;

public interface BufferedCipher {
    int doFinal(byte[] output, int outOff) throws CipherException;

    void init(boolean forEncryption, CipherParams params);

    int processByte(byte input, byte[] output, int outOff);

    int processBytes(byte[] input, int inOff, int length, byte[] output, int outOff);

    BlockCipher2 getUnderlyingCipher();

    int getOutputSize(int length);

    int getUpdateOutputSize(int length);
}

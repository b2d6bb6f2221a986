package unnamed;

/**
 * Byte-oriented cipher contract: processBytes returns its output rather than writing into a caller
 * buffer, and it may fail with InvalidCipherDataException.
 */
public interface BufferedCipher2 {
    /**
     * initialise the cipher.
     *
     * @param forEncryption whether or not we are for encryption.
     * @param params        the necessary cipher parameters.
     */
    void init(boolean forEncryption, CipherParams params);

    /**
     * return the blocksize for the underlying cipher.
     *
     * @return the blocksize for the underlying cipher.
     */
    int getBlockSize();

    /**
     * process a buffer of bytes from in.
     *
     * @param in    the input byte array.
     * @param inOff the offset position within the input array to be read.
     * @param len   the amount of bytes to be read.
     * @return the output byte array.
     */
    byte[] processBytes(
            byte[] in,
            int inOff,
            int len)
            throws InvalidCipherDataException;

    /**
     * return the amount of bytes that processing produces.
     *
     * @return the output size.
     */
    int getUpdateOutputSize();
}

/*
 * Builds once, at class load, a registry linking each DigestType (SHA-256, SHA-384, SHA-512) to
 * its HashAlgorithm, plus shared empty and single-zero byte arrays for DigestHolder implementers.
 */
package unnamed;

public abstract class DigestProviders implements DigestHolder
{
    public static final HttpCallExecutor hashTypes;
    public static final byte[] EMPTY_BYTES;
    public static final byte[] ZERO_BYTE;
    
    static {
        final PrimitiveRegistryBuilder builder = HttpCallExecutor.builder();
        builder.put(DigestType.SHA256, HashAlgorithm.SHA256);
        builder.put(DigestType.SHA384, HashAlgorithm.SHA384);
        builder.put(DigestType.SHA512, HashAlgorithm.SHA512);
        hashTypes = builder.build();
        EMPTY_BYTES = new byte[0];
        ZERO_BYTE = new byte[] { 0 };
    }



}

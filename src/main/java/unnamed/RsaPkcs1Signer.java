/*
 * Builds a signer around an RSA private CRT key only after its checks pass: the isSupported(2)
 * gate, a hash of SHA-256, SHA-384 or SHA-512, and validation of the key's modulus size and public
 * exponent. Only then are the key, the hash's algorithm name, both byte arrays, the DigestHolder
 * and the Provider stored.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;

import lombok.SneakyThrows;

public final class RsaPkcs1Signer implements Signer {
    public final byte[] digestBytes;
    public final byte[] encodingBytes;
    public final String hashName;
    public final RSAPrivateCrtKey privateKey;
    public final Provider provider;
    public final DigestHolder randomSource;

    public static final byte[] SAMPLE_BYTES = {1, 2, 3};
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] ZERO_BYTE = {0};

    @SneakyThrows
    public RsaPkcs1Signer(RSAPrivateCrtKey privateKey, HashType hash, byte[] encoding, byte[] digest, DigestHolder randomSource, Provider provider) {
        if (!CameraTimestampFormatter.isSupported(2)) {
            Logger5.fail("Can not use RSA PKCS1.5 in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        if (hash != HashType.SHA256 && hash != HashType.SHA384 && hash != HashType.SHA512) {
            throw new GeneralSecurityException("Unsupported hash: ".concat(String.valueOf(hash)));
        }
        KeyValidator.validateModulusSize(privateKey.getModulus().bitLength());
        KeyValidator.validatePublicExponent(privateKey.getPublicExponent());
        this.privateKey = privateKey;
        this.hashName = HashNames.getAlgorithmName(hash);
        this.encodingBytes = encoding;
        this.digestBytes = digest;
        this.randomSource = randomSource;
        this.provider = provider;
    }
}

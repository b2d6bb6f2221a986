/*
 * Builds a KeySignature from an algorithm identifier and a private key. The byte constructor
 * argument goes unchanged to PaddingScheme.
 */
package unnamed;

import java.security.PrivateKey;

public final class PrivateKeySigner extends PaddingScheme implements SignerFactory {
    @Override
    public final KeySignature createSignature(AlgorithmIdentifier algorithmIdentifier, PrivateKey privateKey) {
        return new KeySignature(algorithmIdentifier, privateKey);
    }

	public PrivateKeySigner(byte b) {
        super(b);
	}
}

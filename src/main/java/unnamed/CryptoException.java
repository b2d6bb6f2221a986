/*
 * Pairs a message with a GeneralSecurityException and passes both unchanged to the
 * CryptoBaseException constructor.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class CryptoException extends CryptoBaseException {
    public CryptoException(String str, GeneralSecurityException generalSecurityException) {
        super(str, generalSecurityException);
    }
}

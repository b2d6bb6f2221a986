/*
 * Turns an EventBuilder into a GeneratedKey; failures surface as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyFactory2 {

    GeneratedKey createKey(EventBuilder input) throws GeneralSecurityException;
}

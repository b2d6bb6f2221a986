/*
 * Private key exposing its value x as a BigInteger.
 */
package unnamed;

import java.math.BigInteger;
import java.security.PrivateKey;

public interface DhPrivateKey extends KeyBase, PrivateKey {
    BigInteger getX();
}

/*
 * Contract for multiplying an EcPoint by a BigInteger scalar within a given context.
 */
package unnamed;

import java.math.BigInteger;

public interface PointMultiplier {
    EcPoint multiply(EcPoint point, BigInteger scalar, EcScalarContext context);
}

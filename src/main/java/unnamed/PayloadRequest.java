/*
 * Holds curve parameters, a modulus, a curve and a cofactor, all fixed in the constructor. The
 * parameters, curve and cofactor are returned through DelegateHolder's getters.
 */
package unnamed;

import java.math.BigInteger;

public final class PayloadRequest extends DelegateHolder {
    public final CurveParameters parameters;
    public final BigInteger modulus;
    public final Curve curve;
    /**
     * Boxed, so it can carry null when the caller passes null.
     */
    public final Integer cofactor;

    public PayloadRequest(CurveParameters parameters, BigInteger modulus, Curve curve, Integer cofactor) {
        this.parameters = parameters;
        this.modulus = modulus;
        this.curve = curve;
        this.cofactor = cofactor;
    }

    @Override
    public final KeyParameters getParameters() {
        return this.parameters;
    }

    @Override
    public final Curve getCurve() {
        return this.curve;
    }

    @Override
    public final Integer getCofactor() {
        return this.cofactor;
    }
}

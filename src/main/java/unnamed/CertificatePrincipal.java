/*
 * Wraps a certificate's ASN.1 sequence as a java.security.Principal, whose constructors each
 * reduce their source to an Asn1Sequence for the superclass and whose getEncoded delegates to
 * encode().
 */
package unnamed;

import java.io.IOException;
import java.security.Principal;

// A CertificateBase that is also a java.security.Principal.
public final class CertificatePrincipal extends CertificateBase implements Principal {
    /**
     * The cast throws ClassCastException if toPrimitive returns anything but an Asn1Sequence.
     */
    public CertificatePrincipal(CertificateBase certificateBase) {
        super((Asn1Sequence) certificateBase.toPrimitive());
    }

    public CertificatePrincipal(CertificateHolder certificateHolder) {
        super((Asn1Sequence) certificateHolder.toPrimitive());
    }

    public CertificatePrincipal(Asn1Sequence asn1Sequence) {
        super(asn1Sequence);
    }

    /**
     * An IOException from encode() goes to Preconditions3.propagate; null comes back only if that
     * call returns normally.
     */
    @Override
    public final byte[] getEncoded() {
        try {
            return encode();
        } catch (IOException e) {
            Preconditions3.propagate(e);
            return null;
        }
    }
}

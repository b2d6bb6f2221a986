/*
 * Holds certificate path building parameters on top of ic3: trust anchors, a target selector
 * stored in b, a maximum path length defaulting to 5 and a set of accepted policies defaulting to
 * empty. fromParameters and clone both build a new instance from trust anchors and a selector,
 * then call c to copy the rest from a source PKIXParameters. c reads the extra fields from another
 * PkixBuilderParams and the path length from a JDK PKIXBuilderParameters. Construction failures
 * are reported through sga.u and turn into a null result.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXParameters;
import java.security.cert.X509CertSelector;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class PkixBuilderParams extends ic3 {
    /**
     * Starts at 5 and changes only through c.
     */
    public int maxPathLength;

    public Set acceptedPolicies;

    public PkixBuilderParams(Set set, w99 selector) throws InvalidAlgorithmParameterException {
        super(set);
        this.maxPathLength = 5;
        this.acceptedPolicies = Collections.EMPTY_SET;
        if (selector != null) {
            // The selector is stored as a clone, or b is left null when none is given.
            this.b = (w99) selector.clone();
        } else {
            this.b = null;
        }
    }

    /**
     * The target constraints are cast to X509CertSelector and converted with ueb.a. If
     * construction throws, the message goes to sga.u and null is returned without calling c.
     */
    public static PkixBuilderParams fromParameters(PKIXParameters pkixParameters) {
        PkixBuilderParams nbcPkixParametersBuilder;
        try {
            nbcPkixParametersBuilder = new PkixBuilderParams(pkixParameters.getTrustAnchors(), ueb.a((X509CertSelector) pkixParameters.getTargetCertConstraints()));
        } catch (Exception e) {
            sga.u(e.getMessage());
            return null;
        }
        nbcPkixParametersBuilder.c(pkixParameters);
        return nbcPkixParametersBuilder;
    }

    @Override
    public final void c(PKIXParameters pkixParameters) {
        super.c(pkixParameters);
        // A PkixBuilderParams source contributes its path length and a new HashSet built from its
        // accepted policies, so the two objects do not share one set.
        if (pkixParameters instanceof PkixBuilderParams) {
            PkixBuilderParams nbcPkixParametersBuilder =
                (PkixBuilderParams) pkixParameters;
            this.maxPathLength = nbcPkixParametersBuilder.maxPathLength;
            this.acceptedPolicies = new HashSet(nbcPkixParametersBuilder.acceptedPolicies);
        }
        // Checked after the branch above, so a JDK PKIXBuilderParameters source sets the path
        // length from getMaxPathLength(). Example: a source with max path length 3 yields 3, while
        // a plain PKIXParameters source leaves the current value, 5 by default.
        if (pkixParameters instanceof PKIXBuilderParameters) {
            this.maxPathLength =
                ((PKIXBuilderParameters) pkixParameters).getMaxPathLength();
        }
    }

    @Override
    public final Object clone() {
        PkixBuilderParams nbcPkixParametersBuilder;
        try {
            nbcPkixParametersBuilder =
                new PkixBuilderParams(getTrustAnchors(), b());
        } catch (Exception e) {
            sga.u(e.getMessage());
            return null;
        }
        nbcPkixParametersBuilder.c(this);
        return nbcPkixParametersBuilder;
    }
}

/*
 * Holds up to two X.509 certificates built from the two halves of a CertificatePairStructure and
 * gives the pair value semantics. equals and hashCode treat each slot on its own, and a missing
 * certificate matches only another missing one.
 */
package unnamed;

import java.security.cert.CertificateParsingException;

import org.spongycastle.jce.provider.X509CertificateObject;

public final class CertificatePair {
  public X509CertificateObject primaryCertificate;
  public X509CertificateObject secondaryCertificate;

  public CertificatePair(CertificatePairStructure struct) throws CertificateParsingException {
    CertificateStructure first = struct.first;
    CertificateStructure second = struct.second;
    
    // A null half leaves its field null rather than failing, so both fields may end up null.
    if (first != null) {
      this.primaryCertificate = new X509CertificateObject(struct.first);
    }
    
    if (second != null) {
      this.secondaryCertificate = new X509CertificateObject(second);
    }
  }
  
  @Override
  public int hashCode()
  {
    int ret;
    
    if (primaryCertificate != null) {
      ret = ~primaryCertificate.hashCode();
    } else {
      // -1 is ~0, so a missing primary hashes the same as a primary whose hashCode is 0.
      ret = -1;
    }
    
    if (secondaryCertificate != null) {
      // Parsed as (ret * 17) ^ hash; e.g. no primary and a secondary hashing to 5 gives -17 ^ 5 =
      // -22.
      return ret * 17 ^ secondaryCertificate.hashCode();
    }
    
    return ret;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == null || 
        !(o instanceof CertificatePair)) {
      return false;
    }
    
    CertificatePair other = (CertificatePair) o;
    boolean retCodeA = true;
    boolean retCodeB = true;
                    
    if (primaryCertificate != null) {
      retCodeA = primaryCertificate.equals(other.primaryCertificate);
    } else {
      retCodeA = other.primaryCertificate == null;
    }

    if (secondaryCertificate != null) {
      retCodeB = secondaryCertificate.equals(other.secondaryCertificate);
    } else {
      retCodeB = other.secondaryCertificate == null;
    }

    return retCodeA && retCodeB;
  }
}

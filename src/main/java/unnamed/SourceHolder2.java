/*
 * Exposes one ASN.1 object as the implementer's source.
 */
package unnamed;

public interface SourceHolder2 {
    Asn1Object getSource();
}

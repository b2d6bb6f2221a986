/*
 * Encodes an algorithm identifier, a public key and optional extensions as an ASN.1 BER sequence.
 */
package unnamed;

public final class PublicKeyInfo extends BaseAsn1Object {
    public Asn1Identifier algorithm;
    public Asn1OctetString extensions;
    public AlgorithmIdentifier publicKey;

    @Override
    public final Asn1Object toPrimitive() {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 1);
        multiTypeHolder.addItem(this.algorithm);
        multiTypeHolder.addItem(this.publicKey);
        // Extensions are written last, tagged with number 0, and only when present; algorithm and
        // publicKey are always written first, in that order.
        Asn1OctetString asn1OctetString = this.extensions;
        if (asn1OctetString != null) {
            multiTypeHolder.addItem(new TaggedObject(false, 0, asn1OctetString));
        }
        return new BerSequence(multiTypeHolder);
    }
}

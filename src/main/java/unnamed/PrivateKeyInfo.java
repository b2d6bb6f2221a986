/*
 * Models a private key info: a version integer that must be 0, an algorithm identifier, the key
 * bytes in an octet string and optional attributes under tag 0. It is parsed from an ASN.1
 * sequence or built from an algorithm and key object, and encodes back to a DER sequence in the
 * same field order.
 */
package unnamed;

import java.util.Enumeration;

public final class PrivateKeyInfo
        extends BaseAsn1Object {
    public PrivateKeyInfo(Asn1Sequence asn1Sequence) {
        Enumeration enumeration = asn1Sequence.getObjects();
        // Elements are read strictly in order; a version other than 0 logs and throws, and only a
        // fourth element is read as attributes, any further ones ignored.
        if (((ArbitraryInteger)enumeration.nextElement()).getValue().intValue() != 0) {
            Logger4.logError("wrong version for private key info");
            throw null;
        }
        this.algorithm = AlgorithmIdentifier.getInstance(enumeration.nextElement());
        this.privateKey = Asn1OctetString.getInstance(enumeration.nextElement());
        if (enumeration.hasMoreElements()) {
            TaggedAsn1Element taggedElement = (TaggedAsn1Element)enumeration.nextElement();
            this.attributes = Asn1TaggedAttributes.getInstance(taggedElement);
        }
    }

    public static PrivateKeyInfo getInstance(Object object) {
        if (object instanceof PrivateKeyInfo) {
            return (PrivateKeyInfo)object;
        }
        if (object != null) {
            return new PrivateKeyInfo(Asn1Sequence.getInstance(object));
        }
        return null;
    }

    @Override
    public final Asn1Object toASN1Primitive() {
        MultiTypeHolder asn1EncodableVector = new MultiTypeHolder((byte) 1);
        asn1EncodableVector.addItem(new ArbitraryInteger(0));
        asn1EncodableVector.addItem(this.algorithm);
        asn1EncodableVector.addItem(this.privateKey);
        if (this.attributes != null) {
            // Attributes go out implicitly tagged (the false flag) under tag 0 and are omitted
            // when null.
            asn1EncodableVector.addItem(new DerTaggedObject(false, 0, this.attributes));
        }
        return new DerSequence(asn1EncodableVector);
    }

    public final Asn1Object getPrivateKeyOctets() {
        // Parses the stored octet contents back into an ASN.1 object.
        return Asn1Object.fromByteArray(privateKey.getOctets());
    }

    public PrivateKeyInfo(AlgorithmIdentifier associationIdentifier, Asn1Object keyData) {
        if (keyData == null) {
            throw null;
        }
        // The key object is DER-encoded into the octet string; null keyData throws before any
        // field is set.
        byte[] encoded = keyData.getEncoded();
        this.privateKey = new DerOctetString(encoded);
        this.algorithm = associationIdentifier;
        this.attributes = null;
    }

    public final AlgorithmIdentifier algorithm;
    public final Asn1OctetString privateKey;
    public Asn1TaggedAttributes attributes;
}

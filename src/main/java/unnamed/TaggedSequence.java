/*
 * Models an ASN.1 sequence of an octet string, an integer and an optional second integer.
 * getInstance reads one by position from an ASN.1 object, and toPrimitive writes it back as a DER
 * sequence that includes the third element only when present.
 */
package unnamed;

import java.util.Enumeration;

public final class TaggedSequence extends BaseAsn1Object {
    public Asn1OctetString octets;
    public ArbitraryInteger serial;
    public ArbitraryInteger extra;

    /**
     * Wraps the bytes as a DER octet string and leaves extra null, so encoding yields a
     * two-element sequence.
     */
    public TaggedSequence(byte[] data, int flags) {
        this.octets = new DerOctetString(data);
        this.serial = new ArbitraryInteger(flags);
    }

    public TaggedSequence() {
    }

    public static TaggedSequence getInstance(Asn1Object obj) {
        if (obj == null) return null;
        Asn1Sequence seq = Asn1Sequence.getInstance(obj);
        TaggedSequence ts = new TaggedSequence();
        Enumeration e = seq.getObjects();
        // Elements are read strictly in order; fewer than two, or a different type in either slot,
        // fails at nextElement or the cast. Any element after the third is ignored.
        ts.octets = (Asn1OctetString) e.nextElement();
        ts.serial = (ArbitraryInteger) e.nextElement();
        if (e.hasMoreElements()) {
            ts.extra = (ArbitraryInteger) e.nextElement();
        } else {
            ts.extra = null;
        }
        return ts;
    }

    @Override
    public final Asn1Object toPrimitive() {
        MultiTypeHolder v = new MultiTypeHolder((byte) 1);
        v.addItem(this.octets);
        v.addItem(this.serial);
        if (this.extra != null) {
            v.addItem(this.extra);
        }
        return new DerSequence(v);
    }
}

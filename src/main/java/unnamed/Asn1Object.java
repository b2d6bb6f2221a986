/*
 * Base for parsed ASN.1 values. fromByteArray reads one object from the given bytes through
 * Asn1InputStream. Equality is decided by asn1Equals against the source of a SourceHolder2. The
 * remaining methods supply defaults: both conversions return the object itself, it is not
 * constructed, the tag number is 2, and the hash code is -1.
 */
package unnamed;

public abstract class Asn1Object extends BaseAsn1Object {
    public static Asn1Object fromByteArray(byte[] data) {
        Asn1InputStream asn1InputStream = new Asn1InputStream(data);

        try {
            return asn1InputStream.readObject();
        } catch (ClassCastException e) {
            ErrorLogger.log("cannot recognise object in stream");
            return null;
        }
    }

    @Override
    public final Asn1Object toCanonical() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first; otherwise obj must be a SourceHolder2, and its source is what
        // gets compared.
        return this == obj || obj instanceof SourceHolder2 && this.asn1Equals(((SourceHolder2) obj).getSource());
    }

    public boolean asn1Equals(Asn1Object other) {
        // By default, any DerPrimitive counts as equal, and every other value does not.
        if (!(other instanceof DerPrimitive)) {
            return false;
        }
        return true;
    }

    public Asn1Object toDlObject() {
        return this;
    }

    public Asn1Object toDerObject() {
        return this;
    }

    public boolean isConstructed() {
        return false;
    }

    public void encodeTo(TypedHolder out) {
        out.writeByteArray(DerNull.ENCODING, 5);
    }

    public int getTagNumber() {
        return 2;
    }

    @Override
    public int hashCode() {
        return -1;
    }
}

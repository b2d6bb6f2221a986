/*
 * ASN.1 object made of a header primitive, a body sequence and optional extras. getInstance
 * returns its argument unchanged when it is already this type and null for null; otherwise it
 * parses a sequence, taking elements 0 and 1, plus element 2 only when exactly three elements are
 * present. toAsn1Primitive writes the parts back in the same order, wraps the body in a tagged
 * value with tag number 0 and flag true, and leaves out extras when they are null.
 */
package unnamed;

public final class OptionalTaggedSequence extends BaseAsn1Object {
    public Asn1Primitive header;
    public Asn1Object body;
    public Asn1TaggedAttributes extras;

    public OptionalTaggedSequence() {
    }

    public OptionalTaggedSequence(Asn1Primitive asn1Primitive, DerSequence derSequence, DerSequence2 derSequence2) {
        this.header = asn1Primitive;
        this.body = derSequence;
        this.extras = derSequence2;
    }

    public static OptionalTaggedSequence getInstance(SourceHolder2 sourceHolder2) {
        if (sourceHolder2 instanceof OptionalTaggedSequence) {
            return (OptionalTaggedSequence) sourceHolder2;
        }
        if (sourceHolder2 != null) {
            Asn1Sequence parse = Asn1Sequence.parse(sourceHolder2);
            OptionalTaggedSequence optionalTaggedSequence = new OptionalTaggedSequence();
            optionalTaggedSequence.header = (Asn1Primitive) parse.getObjectAt(0);
            // Element 1 must be a tagged object; its content becomes the body as a DER sequence.
            optionalTaggedSequence.body = ((Asn1TaggedObject) parse.getObjectAt(1)).toDerSequence();
            // With a size of 2, or more than 3, extras stay null and any further elements are
            // ignored.
            if (parse.size() == 3) {
                optionalTaggedSequence.extras = (Asn1TaggedAttributes) parse.getObjectAt(2);
            }
            return optionalTaggedSequence;
        }
        return null;
    }

    @Override
    public final Asn1Object toAsn1Primitive() {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 1);
        multiTypeHolder.addItem(this.header);
        multiTypeHolder.addItem(new TaggedValue(true, 0, this.body));
        Asn1TaggedAttributes asn1TaggedAttributes = this.extras;
        if (asn1TaggedAttributes != null) {
            multiTypeHolder.addItem(asn1TaggedAttributes);
        }
        return new ConstructedSequence(multiTypeHolder);
    }
}

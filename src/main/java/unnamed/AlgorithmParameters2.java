/*
 * Holds an ASN.1 pair of an algorithm identifier and its parameters. fromObject reads one from a
 * two-element sequence, and toPrimitive writes the two fields back into a DER sequence in that
 * same order.
 */
package unnamed;

public final class AlgorithmParameters2 extends BaseAsn1Object {
    public Asn1Identifier algorithm;
    public SourceHolder2 parameters;

    public static AlgorithmParameters2 fromObject(SourceHolder2 obj) {
        // An existing instance is returned as is, so callers share its public mutable fields.
        if (obj instanceof AlgorithmParameters2) {
            AlgorithmParameters2 algorithmParameters2 = (AlgorithmParameters2) obj;
            return algorithmParameters2;
        } else if (obj != null) {
            Asn1Sequence sequence = Asn1Sequence.from(obj);
            AlgorithmParameters2 algorithmParameters22 = new AlgorithmParameters2();
            // Element 0 must be an Asn1Identifier or the cast throws ClassCastException; element 1
            // is kept as any holder.
            algorithmParameters22.algorithm = (Asn1Identifier) sequence.getElement(0);
            algorithmParameters22.parameters = sequence.getElement(1);
            return algorithmParameters22;
        } else {
            Logger4.report("null value in getInstance()");
            return null;
        }
    }

    @Override
    public final Asn1Object toPrimitive() {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 1);
        multiTypeHolder.addItem(this.algorithm);
        multiTypeHolder.addItem(this.parameters);
        return new DerSequence(multiTypeHolder);
    }
}

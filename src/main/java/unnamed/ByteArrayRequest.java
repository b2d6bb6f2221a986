/*
 * Holds a signature algorithm and certificate bytes, and converts them to a canonical
 * SequenceValue of two items. The algorithm comes first, then the bytes wrapped as an
 * OctetStringValue.
 */
package unnamed;

public final class ByteArrayRequest extends EncodableBase {
    public byte[] mCertificate;
    public AlgorithmSpec mSignatureAlgorithm;

    public ByteArrayRequest() {
    }

    public ByteArrayRequest(AlgorithmSpec signatureAlgorithm, byte[] certificate) {
        this.mCertificate = certificate;
        this.mSignatureAlgorithm = signatureAlgorithm;
    }

    @Override // unnamed.EncodableBase
    public final PrimitiveValue toCanonical() {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder((byte) 1);
        multiTypeHolder.addItem(this.mSignatureAlgorithm);
        multiTypeHolder.addItem(new OctetStringValue(this.mCertificate));
        return new SequenceValue(multiTypeHolder);
    }
}

/*
 * Encodes a collection of elements as one tagged structure. The content length is computed lazily
 * and cached in cachedLength, where -1 means not yet computed.
 */
package unnamed;

import java.util.Enumeration;

public final class DerSequence2 extends Asn1TaggedAttributes {
  public int cachedLength;

  public DerSequence2(MultiTypeHolder seq) {
    super(seq, true);
    this.cachedLength = -1;
  }

  /**
   * Writes the tag byte 49 directly to bOut, then the content length, then each element in
   * enumeration order through the coded output.
   */
  @Override
  public final void encode(TypedHolder bOut) {
    CodedOutput out = bOut.newCodedOutput();
    int length = computeLength();
    bOut.writeRawByte(49);
    bOut.writeVarint32(length);

    Enumeration obj = a.elements();
    while (obj.hasMoreElements()) {
      out.writeTo((Encodable) obj.nextElement());
    }
  }

  @Override
  public final int getEncodedLength() {
    int computeLength = computeLength();
    // Total size is one tag byte plus LengthUtils.a of the content length plus the content itself.
    // For 10 content bytes that gives 11 plus LengthUtils.a(10).
    return LengthUtils.a(computeLength) + 1 + computeLength;
  }

  public final int computeLength() {
    // The sum is computed once per instance and cached, so elements must not change after the
    // first call.
    if (this.cachedLength < 0) {
      Enumeration obj = a.elements();
      int length = 0;

      while (obj.hasMoreElements()) {
        Encodable encodable = (Encodable) obj.nextElement();
        length += encodable.b().l().i();
      }
      return this.cachedLength = length;
    }
    return this.cachedLength;
  }
  public DerSequence2(Encodable obj) {
    super(obj);
    this.cachedLength = -1;
  }

  public DerSequence2() {
    this.cachedLength = -1;
  }

  public DerSequence2(MultiTypeHolder asn1EncodableVector, boolean z) {
    super(asn1EncodableVector, z);
  }
}

/*
 * Represents an octet string whose contents are written as a series of segments. Built from
 * segments, it joins their octets for the base value and keeps the segments for encoding. Built
 * from raw octets, it cuts them into 1000-byte pieces each time segments are enumerated. encode
 * and getEncodedLength walk the same enumeration, so they agree on the output size.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class ConstructedOctetString extends Asn1OctetString {
   /**
    * Null when the object is built from raw octets, in which case the enumeration splits the
    * octets.
    */
   public Asn1OctetString[] segments;

   public ConstructedOctetString(Asn1OctetString[] segments) throws IOException {
      // The octets are joined before this.segments is set, so both views describe the same bytes.
      super(octetsOf(segments));
      this.segments = segments;
   }

   public ConstructedOctetString(byte[] octets) {
      super(octets);
   }

   private static byte[] octetsOf(Asn1OctetString[] segments) throws IOException {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();

      for(int i = 0; i != segments.length; ++i) {
         try {
            // Only DerOctetString segments are accepted; any other type is logged and makes
            // construction fail.
            stream.write(((DerOctetString)segments[i]).octets);
         } catch (ClassCastException e) {
            Logger4.error(segments[i].getClass().getName().concat(" found in input should only contain DEROctetString"));
            throw null;
         } catch (IOException e) {
            throw new IllegalArgumentException(StringUtils.builder("exception converting octets ").append(e.toString()).toString());
         }
      }

      return stream.toByteArray();
   }

   @Override
   public final void encode(TypedHolder out) {
      // Two header bytes come first, then each segment's encoding, then two zero bytes;
      // getEncodedLength adds 4 for these four bytes.
      out.writeRawByte(36);
      out.writeRawByte(128);
      Enumeration enumeration = this.getSegmentEnumeration();

      while(enumeration.hasMoreElements()) {
         out.writeTo((Asn1Encodable)enumeration.nextElement());
      }

      out.writeRawByte(0);
      out.writeRawByte(0);
   }

   @Override
   public final int getEncodedLength() {
      Enumeration enumeration = this.getSegmentEnumeration();

      int length;
      for(length = 0; enumeration.hasMoreElements(); length += ((Asn1Encodable)enumeration.nextElement()).source().getEncodedLength()) {
      }

      return length + 4;
   }

   @Override
   public byte[] getOctets() {
      return this.octets;
   }

   public Enumeration getSegmentEnumeration() {
      if (this.segments == null) {
         Vector vector = new Vector();
         int offset = 0;

         while(true) {
            byte[] octets = this.octets;
            if (offset >= octets.length) {
               return vector.elements();
            }

            // For example, 2500 octets give pieces of 1000, 1000 and 500, and empty octets give no
            // pieces.
            int next = offset + 1000;
            int end;
            if (next > octets.length) {
               end = octets.length;
            } else {
               end = next;
            }

            byte[] chunk = new byte[end - offset];
            System.arraycopy(octets, offset, chunk, 0, chunk.length);
            vector.addElement(new DerOctetString(chunk));
            offset = next;
         }
      } else {
         return new SegmentEnumeration(this);
      }
   }

   @Override
   public final boolean isConstructed() {
      return true;
   }
}

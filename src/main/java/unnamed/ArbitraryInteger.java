/*
 * Integer value built from nothing, an int, a BigInteger or raw bytes, each handed unchanged to
 * the matching Asn1OctetString constructor.
 */
package unnamed;

import java.math.BigInteger;

public final class ArbitraryInteger extends Asn1OctetString {

   public ArbitraryInteger() {}

   public ArbitraryInteger(int value) {
      super(value);
   }

   public ArbitraryInteger(BigInteger value) {
      super(value);
   }

   public ArbitraryInteger(byte[] bytes) {
      super(bytes);
   }
}

/*
 * Holds one byte-sized flag value.
 */
package unnamed;

public final class Flags2 {
   public final byte value;

   public Flags2(int value) {
      // Keeps only the low 8 bits, so 300 is stored as 44.
      this.value = (byte)value;
   }
}

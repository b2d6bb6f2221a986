package unnamed;

public final class ByteFlags {

   public final byte highBits;
   public final byte lowBits;


   // Splits the value into its upper three and lower five bits
   public ByteFlags(int value) {
      // Bits keep their positions. For example, 0xE5 gives high 0xE0 and low 0x05.
      this.highBits = (byte)(value & 0xe0);
      this.lowBits = (byte)(value & 0x1f);
   }

   /**
    * Values are stored unmasked. Only the low byte of each survives the cast.
    */
   public ByteFlags(int high, int low) {
      this.highBits = (byte)high;
      this.lowBits = (byte)low;
   }
}

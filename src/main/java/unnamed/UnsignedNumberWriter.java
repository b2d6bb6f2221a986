/*
 * Prints signed byte, short, int and long values as unsigned decimals, either quoted or plain as
 * chosen at construction. Each value's bits are read as unsigned, so byte -1 prints 255 and long
 * -1 prints 18446744073709551615.
 */
package unnamed;

public final class UnsignedNumberWriter extends OutputComposer {
   public final boolean quoted;

   public UnsignedNumberWriter(OutputSink sink, boolean quoted) {
      super(sink);
      this.quoted = quoted;
   }

   @Override
   public final void printByte(byte value) {
      if (this.quoted) {
         UnsignedByteCompanion companion = UnsignedByteType.Companion;
         int unsigned = value;
         // Masking with 255 undoes sign extension: byte -1 widens to int -1, and -1 & 255 is 255.
         printQuoted(String.valueOf(unsigned & 255));
      } else {
         UnsignedByteCompanion companion = UnsignedByteType.Companion;
         int unsigned = value;
         print(String.valueOf(unsigned & 255));
      }
   }

   @Override
   public final void printInt(int value) {
      if (this.quoted) {
         UnsignedIntCompanion companion = UnsignedIntType.Companion;
         // Widening to long and masking with the low 32 bits gives the unsigned value, so int -1
         // prints 4294967295.
         printQuoted(Long.toString((long)value & 4294967295L, 10));
      } else {
         UnsignedIntCompanion companion = UnsignedIntType.Companion;
         print(Long.toString((long)value & 4294967295L, 10));
      }
   }

   @Override
   public final void printLong(long value) {
      // Digits fill the buffer from index 63 backwards, and start ends at the first digit written.
      int start = 63;
      String text = "0";
      char[] digits;
      long quotient;
      if (this.quoted) {
         SeedHolder companion = ColorComparator.Companion;
         // Zero keeps "0", and positive values print normally, so only values with the top bit set
         // need the loop below.
         if (value != 0L) {
            if (value > 0L) {
               text = Long.toString(value, 10);
            } else {
               // Unsigned decimal form of a value whose top bit is set.
               digits = new char[64];
               // Shifting right by 1 halves the value as unsigned, and dividing by 5 finishes an
               // unsigned divide by 10. For -1 the quotient is 1844674407370955161, and value -
               // 10*quotient wraps to -1 - (-6) = 5, the last digit.
               quotient = (value >>> 1) / 5L;
               digits[63] = Character.forDigit((int)(value - 10L * quotient), 10);

               // The remaining digits come from the quotient, lowest first, written right to left.
               for(; quotient > 0L; quotient /= 10L) {
                  --start;
                  digits[start] = Character.forDigit((int)(quotient % 10L), 10);
               }

               // Only the filled slots are copied. The unsigned 64-bit maximum has 20 digits, so
               // 64 slots always suffice.
               text = new String(digits, start, 64 - start);
            }
         }

         printQuoted(text);
      } else {
         SeedHolder companion = ColorComparator.Companion;
         if (value != 0L) {
            if (value > 0L) {
               text = Long.toString(value, 10);
            } else {
               digits = new char[64];
               quotient = (value >>> 1) / 5L;
               digits[63] = Character.forDigit((int)(value - 10L * quotient), 10);

               for(; quotient > 0L; quotient /= 10L) {
                  --start;
                  digits[start] = Character.forDigit((int)(quotient % 10L), 10);
               }

               text = new String(digits, start, 64 - start);
            }
         }

         print(text);
      }

   }

   @Override
   public final void printShort(short value) {
      if (this.quoted) {
         UnsignedShortCompanion companion = UnsignedShortType.Companion;
         int unsigned = value;
         // Masking with 0xFFFF turns short -1 into 65535.
         printQuoted(String.valueOf(unsigned & '\uffff'));
      } else {
         UnsignedShortCompanion companion = UnsignedShortType.Companion;
         int unsigned = value;
         print(String.valueOf(unsigned & '\uffff'));
      }
   }
}

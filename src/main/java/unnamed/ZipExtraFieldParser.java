/*
 * Handles one ZIP extra field per call, given its header id and data size. A zip64 field fills the
 * size and offset holders from the input, an NTFS field passes its timestamp records to
 * ExtraFieldParser, and this method reads nothing for any other id. A malformed field is logged
 * and returns null instead of Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZipExtraFieldParser implements Function2 {
   public final ResultHolder zip64State;
   public final long zip64MinLength;
   public final AnimationValueHolder compressedSize;
   public final ZipInput input;
   public final AnimationValueHolder uncompressedSize;
   public final AnimationValueHolder localHeaderOffset;
   public final CoroutineRef modifiedTime;
   public final CoroutineRef accessTime;
   public final CoroutineRef createTime;

   public ZipExtraFieldParser(ResultHolder zip64State, long zip64MinLength, AnimationValueHolder compressedSize, ZipInput input, AnimationValueHolder uncompressedSize, AnimationValueHolder localHeaderOffset, CoroutineRef modifiedTime, CoroutineRef accessTime, CoroutineRef createTime) {
      this.zip64State = zip64State;
      this.zip64MinLength = zip64MinLength;
      this.compressedSize = compressedSize;
      this.input = input;
      this.uncompressedSize = uncompressedSize;
      this.localHeaderOffset = localHeaderOffset;
      this.modifiedTime = modifiedTime;
      this.accessTime = accessTime;
      this.createTime = createTime;
   }

   // header id 1 is the zip64 extra field, 10 the NTFS timestamps
   @Override
   public final Object invoke(Object headerId, Object dataSize) {
      int id = ((Number)headerId).intValue();
      long size = ((Number)dataSize).longValue();
      ZipInput input = this.input;
      if (id != 1) {
         if (id == 10) {
            // The NTFS field begins with 4 reserved bytes that are skipped, so a size below 4 is
            // rejected. The rest is parsed for the three times, for example 32 bytes of a 36-byte
            // field.
            if (size < 4L) {
               ErrorLogger.log("bad zip: NTFS extra too short");
               return null;
            }

            input.skip(4L);
            long remaining = size - 4L;
            int remainingBytes = (int)remaining;
            ExtraFieldParser ntfsParser = new ExtraFieldParser(this.modifiedTime, input, this.accessTime, this.createTime);
            ByteStreams.readInto(input, remainingBytes, ntfsParser);
         }
      } else {
         ResultHolder state = this.zip64State;
         if (state.seen) {
            ErrorLogger.log("bad zip: zip64 extra repeated");
            return null;
         }

         // The field is marked as seen before its length is checked, so even a too-short zip64
         // field makes a later one count as repeated.
         state.seen = true;
         if (size < this.zip64MinLength) {
            ErrorLogger.log("bad zip: zip64 extra too short");
            return null;
         }

         AnimationValueHolder holder = this.compressedSize;
         long value = holder.value;
         // 4294967295 is the all-ones 32-bit value that ZIP uses to mean the real value is stored
         // in the zip64 field, so an 8-byte value is read only in that case.
         if (value == 4294967295L) {
            value = input.readLong();
         }

         holder.value = value;
         holder = this.uncompressedSize;
         value = holder.value;
         if (value == 4294967295L) {
            value = input.readLong();
         } else {
            value = 0L;
         }

         holder.value = value;
         holder = this.localHeaderOffset;
         value = holder.value;
         if (value == 4294967295L) {
            value = input.readLong();
         } else {
            value = 0L;
         }

         holder.value = value;
      }

      return Unit.INSTANCE;
   }
}

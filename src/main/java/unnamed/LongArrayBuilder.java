/*
 * Growable long array. The builder adopts a given array as its full contents, add appends to it,
 * and toArray returns a copy cut to the filled length.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveBuilder {
   public long[] values;
   public int size;

   public LongArrayBuilder(long[] values) {
      this.values = values;
      this.size = values.length;
      this.ensureCapacity(10);
   }

   @Override
   public final Object toArray() {
      return Arrays.copyOf(this.values, this.size);
   }

   @Override
   public final void ensureCapacity(int capacity) {
      long[] current = this.values;
      int newLength = current.length;
      if (newLength < capacity) {
         // grow to at least double the current length
         newLength <<= 1;
         if (capacity >= newLength) {
            newLength = capacity;
         }

         this.values = Arrays.copyOf(current, newLength);
      }

   }

   @Override
   public final int size() {
      return this.size;
   }

   public final void add(long value) {
      PrimitiveBuilder.ensureDefaultCapacity(this);
      long[] current = this.values;
      int index = this.size++;
      current[index] = value;
   }
}

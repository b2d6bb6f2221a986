/*
 * Walks one of three sources chosen by the type byte: 0 turns an Attributes object's parallel key
 * and value arrays into Attribute objects, 1 yields CodeTable entries looked up from a TableView's
 * codes, and any other value yields the bytes of a ByteSlice. All three share the position cursor,
 * which counts up from zero to the source's size. Only type 0 supports remove, which deletes the
 * element returned last.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator {
   /**
    * Index of the next element to return, counted from the start of the source.
    */
   public int position;
   public final byte type;
   public final Iterable source;

   public ElementIterator(Iterable source, byte type) {
      this.type = type;
      this.source = source;
      this.position = 0;
   }

   @Override
   public final boolean hasNext() {
      boolean result = false;

      Iterable iterable;
      switch(this.type) {
      case 0:
         iterable = this.source;
         // Bounded by size rather than array length, because the arrays keep null slots past size
         // after removals.
         if (this.position < ((Attributes)iterable).size) {
            result = true;
         }

         return result;
      case 1:
         int current = this.position;
         CodeTable table = (CodeTable)((TableView)this.source).table;
         return current < table.size;
      default:
         iterable = this.source;
         ByteSlice slice = (ByteSlice)iterable;
         int index = this.position;
         if (index < slice.end() - slice.start()) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public final Object next() {
      Object item = null;
      int index;
      switch(this.type) {
      case 0:
         Attributes attributes = (Attributes)this.source;
         String value = attributes.vals[this.position];
         String key = attributes.keys[this.position];
         // A null value becomes an empty string; a null or empty key fails validation, and
         // position only advances on success.
         if (value == null) {
            value = "";
         }

         Attribute attribute = new Attribute();
         if (key != null) {
            attribute.key = key.trim();
            if (key.length() != 0) {
               attribute.value = value;
               attribute.parent = attributes;
               this.position++;
               item = attribute;
            } else {
               Validation.fail("String must not be empty");
            }
         } else {
            Validation.fail("Object must not be null");
         }
         break;
      case 1:
         index = this.position++;
         CodeTable table = (CodeTable)((TableView)this.source).table;
         // The mask keeps the low five bits, so a code of 0x25 looks up entry 5.
         item = table.entryAt(table.codes[index] & '\u001f');
         break;
      default:
         ByteSlice slice = (ByteSlice)this.source;
         index = this.position;
         if (index < slice.end() - slice.start()) {
            ByteStore store = slice.buffer;
            // Indices are relative to the slice start: with start 4, position 2 reads bytes[6].
            int offset = slice.start() + index;
            this.position = index + 1;
            item = store.bytes[offset];
         } else {
            ArrayExceptions.noSuchElement();
         }
      }

      return item;
   }

   @Override
   public final void remove() {
      switch(this.type) {
      case 0:
         Attributes attributes = (Attributes)this.source;
         int following = this.position;
         // Removes the element last returned by next, and the tail shifts left one slot in both
         // arrays. With size 5 and position 3, index 2 goes, two entries move from 3 to 2, size
         // becomes 4 and slot 4 is nulled.
         int removed = following - 1;
         this.position = removed;
         int size = attributes.size;
         if (removed < size) {
            size -= removed + 1;
            if (size > 0) {
               String[] array = attributes.keys;
               System.arraycopy(array, following, array, removed, size);
               array = attributes.vals;
               System.arraycopy(array, following, array, removed, size);
            }

            following = attributes.size - 1;
            attributes.size = following;
            attributes.keys[following] = null;
            attributes.vals[following] = null;
            return;
         }

         Validation.fail("Must be false");
         return;
      case 1:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }
}

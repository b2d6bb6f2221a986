/*
 * Walks a map stored as parallel keys and values arrays, by index. kind chooses what next returns:
 * 0 gives an entry view, any other value gives the key. appendEntry and entryHashCode use up one
 * position the same way but render it as key=value text or as a combined hash. Each step advances
 * index, records lastReturned and then calls skipRemoved.
 */
package unnamed;

import java.util.Iterator;

public final class EntryIterator2 extends HashMapIterator implements Iterator, MappedMarker {
   public final byte kind;

   public EntryIterator2(ParamsMap map, byte kind) {
      super(map);
      this.kind = kind;
      map.getClass();
   }

   public final void appendEntry(StringBuilder builder) {
      int index = this.index;
      ParamsMap map = this.map;
      if (index < map.length) {
         this.index = index + 1;
         this.lastReturned = index;
         Object key = map.keys[index];
         // A key or value that is the map itself prints as "(this Map)", so a map that holds
         // itself does not recurse into its own text.
         if (key == map) {
            builder.append("(this Map)");
         } else {
            builder.append(key);
         }

         builder.append('=');
         Object[] values = map.values;
         values.getClass();
         Object value = values[this.lastReturned];
         if (value == map) {
            builder.append("(this Map)");
         } else {
            builder.append(value);
         }

         this.skipRemoved();
         return;
      }
      // Past the end, noSuchElement is called instead of producing an entry.
      ArrayExceptions.noSuchElement();
   }

   public final int entryHashCode() {
      int index = this.index;
      ParamsMap map = this.map;
      if (index < map.length) {
         this.index = index + 1;
         this.lastReturned = index;
         Object key = map.keys[index];
         int valueHash = 0;
         int hash;
         if (key != null) {
            hash = key.hashCode();
         } else {
            hash = 0;
         }

         Object[] values = map.values;
         values.getClass();
         Object value = values[this.lastReturned];
         if (value != null) {
            valueHash = value.hashCode();
         }

         // Key hash XOR value hash, with null counting as 0; for example, hashes 5 and 3 give 6.
         hash ^= valueHash;
         this.skipRemoved();
         return hash;
      }
      ArrayExceptions.noSuchElement();
      return 0;
   }

   @Override
   public final Object next() {
      byte kind = this.kind;
      ParamsMap map = this.map;
      Object result = null;
      switch (kind) {
         case 0: {
            // Only next checks for concurrent modification; appendEntry and entryHashCode skip
            // that check.
            this.checkForComodification();
            int index = this.index;
            if (index < map.length) {
               this.index = index + 1;
               this.lastReturned = index;
               // The entry holds the map and index rather than the key and value themselves.
               result = new BackingMapEntry(map, index);
               this.skipRemoved();
            } else {
               ArrayExceptions.noSuchElement();
            }

            return result;
         }
         default: {
            this.checkForComodification();
            int index = this.index;
            if (index < map.length) {
               this.index = index + 1;
               this.lastReturned = index;
               result = map.keys[index];
               this.skipRemoved();
            } else {
               ArrayExceptions.noSuchElement();
            }

            return result;
         }
      }
   }
}

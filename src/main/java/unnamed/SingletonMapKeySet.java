/*
 * Read-only key set over a KeyMap and KeyList pair. Membership asks the map for a non-null value,
 * iteration and array copying go through the list, and size always reports 1.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonMapKeySet extends ReadOnlySet {
   public final transient KeyMap map;
   public final transient KeyList list;

   public SingletonMapKeySet(KeyMap map, KeyList list) {
      this.map = map;
      this.list = list;
   }

   @Override
   public final int toArray(int offset, Object[] target) {
      return this.list.copyIntoArray(offset, target);
   }

   @Override
   public final boolean contains(Object key) {
      return this.map.get(key) != null;
   }

   @Override
   public final Iterator iterator() {
      return this.list.listIterator(0);
   }

   @Override
   public final int size() {
      return 1;
   }
}

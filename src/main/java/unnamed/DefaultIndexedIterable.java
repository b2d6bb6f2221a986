/*
 * Base indexed iterable with empty defaults: size is 0, get returns null, set throws
 * IllegalStateException, and iteration hands out a new EmptyIterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class DefaultIndexedIterable implements Iterable, KeyValueMarker {
   public int size() {
      return 0;
   }

   public void set(int index, ValueWrapper value) {
      throw new IllegalStateException();
   }

   public Object get(int index) {
      return null;
   }

   @Override
   public Iterator iterator() {
      return new EmptyIterator();
   }
}

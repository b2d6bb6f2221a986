/*
 * One Iterator over four kinds of source, chosen by kind: 0 an ElementList, 1 a Sequence2, 2 an
 * ArrayHolder, anything else a ByteArrayHolder. Kinds 0 and 1 start index at 0 and advance after
 * reading; kinds 2 and 3 start at -1 and advance before reading, so hasNext tests index + 1. The
 * holder kinds call checkAccess before every read.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class MultiIterator implements Iterator {
  public final byte kind;
  public final Object source;
  public int index;

  public MultiIterator(ArrayHolder source) {
    this.kind = 2;
    Objects.requireNonNull(source);
    this.source = source;
    this.index = -1;
  }

  public MultiIterator(ByteArrayHolder source) {
    this.kind = 3;

    this.source = source;
    this.index = -1;
  }

  @Override
  public final boolean hasNext() {
    switch (this.kind) {
      case 0: {
        return index < ((ElementList) this.source).elements.size();
      }
      case 1: {
        return index < ((Sequence2) this.source).size();
      }
      case 2: {
        ArrayHolder arrayHolder = (ArrayHolder) this.source;
        arrayHolder.checkAccess();
        // With size 3, next returns items[0], items[1] and items[2]; index is then 2, and 3 < 3
        // ends iteration.
        return (index + 1 < arrayHolder.size);
      }
      default: {
        ByteArrayHolder byteArrayHolder = (ByteArrayHolder) this.source;
        int i = ByteArrayHolder.defaultSize;
        byteArrayHolder.checkAccess();
        return (index + 1 < byteArrayHolder.size);
      }
    }
  }

  @Override
  public final Object next() {
    switch (this.kind) {
      case 0: {
        Element element = (Element) ((ElementList) this.source).elements.get(index);
        index++;
        return element;
      }
      case 1: {
        Sequence2 sequence2 = (Sequence2) this.source;
        int current = index;
        int size = sequence2.size();
        int position = index;
        if (current < size) {
          index = position + 1;
          return sequence2.get(position);
        }
        // Message capacity is the digit count plus 21, the length of the prefix; index 5 yields
        // "Out of bounds index: 5".
        int length = String.valueOf(position).length();
        IteratorErrors.outOfBounds(
            CallHelpers.buildMessage(position, "Out of bounds index: ", new StringBuilder(length + 21)));
        return null;
      }
      case 2: {
        ArrayHolder arrayHolder = (ArrayHolder) this.source;
        arrayHolder.checkAccess();
        if (hasNext()) {
          return (Item) arrayHolder.items[++index];
        }
        IteratorErrors.noSuchElement();
        return null;
      }
      default: {
        ByteArrayHolder byteArrayHolder = (ByteArrayHolder) this.source;
        int i = ByteArrayHolder.defaultSize;
        byteArrayHolder.checkAccess();
        if (hasNext()) {
          // This kind passes the element to Helpers.consume and always returns null.
          Helpers.consume(byteArrayHolder.items[++index]);
        } else {
          IteratorErrors.noSuchElement();
        }
        return null;
      }
    }
  }

  /**
   * Takes the kind from the caller and starts index at 0, the convention kinds 0 and 1 use.
   */
  public MultiIterator(Iterable source, byte kind) {
    this.kind = kind;
    this.index = 0;
    this.source = source;
  }
}

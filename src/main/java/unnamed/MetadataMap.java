/*
 * Entry i lives in slots 2i and 2i+1 of entries, and the array can hold more slots than entryCount
 * uses. Lookups scan the keys in order with equals, so get, put and indexOfKey cost time linear in
 * the size. put replaces an existing value unless the key is read-only. A read-only key is always
 * appended, so the same key can occur more than once, and get returns the first one.
 */
package unnamed;

import java.util.Arrays;

/**
 * Metadata kept in one flat array of alternating keys and values.
 */
public final class MetadataMap extends AbstractMetadata {
  /** The map entries, stored as key1, value1, key2, value2, etc. */
  public Object[] entries;
  /**
   * Counts key-value pairs, not array slots.
   */
  public int entryCount;

  @Override
  public final int size() {
    return entryCount;
  }

  @Override
  public final MetadataKey keyAt(int index) {
    // Only the upper bound is checked; a negative index reaches the array access and throws
    // ArrayIndexOutOfBoundsException.
    if (index >= entryCount) {
      throw new IndexOutOfBoundsException();
    }
    return (MetadataKey) entries[index << 1];
  }

  @Override
  public final Object valueAt(int index) {
    if (index >= entryCount) {
      throw new IndexOutOfBoundsException();
    }
    return entries[(index << 1) + 1];
  }

  @Override
  public final Object get(MetadataKey key) {
    int index = indexOfKey(key);
    if (index != -1) {
      Object value = entries[(index << 1) + 1];
      // The stored value is cast to the key's type, so a value of another type throws
      // ClassCastException here.
      return key.type.cast(value);
    } else {
      return null;
    }
  }

  public final void put(MetadataKey key, Object value) {
    // Read-only keys skip the lookup, so each put with one adds another entry.
    if (!key.readOnly) {
      int index = indexOfKey(key);
      if (index != -1) {
        entries[(index << 1) + 1] = value;
        return;
      }
    }
    // Append a new entry, doubling the array when it is full
    int oldSize = entryCount + 1;
    Object[] oldEntries = entries;
    int oldLength = oldEntries.length;
    // Example: with 2 entries in an array of length 4, oldSize is 3, 6 > 4, so the array grows to
    // 8 slots.
    if (oldSize << 1 > oldLength) {
      oldEntries = Arrays.copyOf(oldEntries, oldLength << 1);
      entries = oldEntries;
    }
    int newKeyIndex = entryCount << 1;
    oldEntries[newKeyIndex] = key;
    oldEntries[newKeyIndex + 1] = value;
    entryCount++;
  }

  public final int indexOfKey(MetadataKey key) {
    for (int i = 0; i < entryCount; i++) {
      // Equality is tested with the stored key's equals method.
      if (entries[i << 1].equals(key)) {
        return i;
      }
    }
    return -1;
  }

  @Override public final String toString() {
    StringBuilder abyss = new StringBuilder("Metadata{");
    for (int i = 0; i < entryCount; i++) {
      abyss.append(" '").append(keyAt(i)).append("': ").append(valueAt(i));
    }
    return abyss.append(" }").toString();
  }
}

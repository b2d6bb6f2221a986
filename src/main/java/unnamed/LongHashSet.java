/*
 * Open-addressing hash set of longs that probes in groups: control holds one byte per slot, eight
 * packed per long, and slots holds the values at the same index. A control byte below 128 marks a
 * full slot carrying the low seven hash bits; bytes with the high bit set are free, and the byte
 * at index bucketMask is set to 0xFF as an end marker. contains and findEmptySlot probe eight
 * bytes at a time, while equals, hashCode and toString walk control to visit full slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {
  public int size;

  public int bucketMask;

  /**
   * Inserts left before the load limit: loadedCapacity(bucketMask) minus size.
   */
  public int growthLeft;

  public long[] control;

  public long[] slots;

  public LongHashSet(int initialCapacity) {
    this.control = HashTableUtils.emptyGroup;
    this.slots = EmptyArrays.emptyLongs;
    if (initialCapacity < 0) {
      ExceptionHelpers.illegalArgument("Capacity must be a positive value.");
      throw null;
    }
    initialize(HashTableUtils.unloadedCapacity(initialCapacity));
  }

  // Probes groups of eight control bytes for the element's 7-bit hash.
  public final boolean contains(long element) {
    // The hash is split: the low 7 bits (h2) are matched against control bytes, and hash >>> 7
    // picks the first probe position.
    int scrambled = Long.hashCode(element) * -862048943;
    int hash = scrambled ^ scrambled << 16;
    int h2 = hash & 0x7f;
    int mask = this.bucketMask;
    int probe = hash >>> 7 & mask;
    int offset = 0;
    while (true) {
      long[] groups = this.control;
      int groupIndex = probe >> 3;
      int shift = (probe & 7) << 3;
      // Loads the eight control bytes starting at probe even when it is not aligned to a long;
      // when shift is 0 the mask term is 0, which avoids a shift by 64 that Java would treat as a
      // shift by 0.
      long group = groups[groupIndex] >>> shift | groups[groupIndex + 1] << 64 - shift & -(long) shift >> 63;
      // XOR with h2 repeated in every byte leaves a zero byte where a control byte equals h2, and
      // the next step sets the high bit of those bytes; matches can be false positives, hence the
      // value comparison.
      long match = h2 * 72340172838076673L ^ group;
      long candidates = match - 72340172838076673L & ~match & 0x8080808080808080L;
      while (true) {
        int slot;
        if (candidates != 0L) {
          slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
          if (this.slots[slot] != element) {
            candidates &= candidates - 1L;
            continue;
          }
        } else {
          // The search stops only when the group holds a byte with the high bit set and bit 1
          // clear; otherwise probing moves on by 8, 16, 24 and so on, e.g. from 3 to 11 to 27
          // before masking.
          if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
            offset += 8;
            probe = probe + offset & mask;
            break;
          }
          slot = -1;
        }
        return slot >= 0;
      }
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof LongHashSet)) {
      return false;
    }
    LongHashSet longHashSet = (LongHashSet) other;
    if (longHashSet.size != this.size) {
      return false;
    }
    long[] values = this.slots;
    long[] groups = this.control;
    int lastGroup = groups.length - 2;
    if (lastGroup < 0) {
      return true;
    }
    int groupIndex = 0;
    while (true) {
      long group = groups[groupIndex];
      if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
        // 8 for every group before the last one scanned; when groupIndex equals lastGroup only 7
        // bytes are read.
        int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
        for (int slot = 0; slot < slotsInGroup; slot++) {
          // With equal sizes, finding every element of this set in the other is enough to prove
          // equality.
          if ((0xffL & group) < 128L && !longHashSet.contains(values[(groupIndex << 3) + slot])) {
            return false;
          }
          group >>= 8;
        }
        if (slotsInGroup != 8) {
          return true;
        }
      }
      if (groupIndex == lastGroup) {
        return true;
      }
      groupIndex++;
    }
  }

  /**
   * Starts at hash & bucketMask and accepts any byte with the high bit set and bit 0 clear, so the
   * 0xFF end marker is never returned.
   */
  public final int findEmptySlot(int hash) {
    int mask = this.bucketMask;
    int probe = hash & mask;
    int offset = 0;
    while (true) {
      long[] groups = this.control;
      int groupIndex = probe >> 3;
      int shift = (probe & 7) << 3;
      long group = groups[groupIndex] >>> shift | groups[groupIndex + 1] << 64 - shift & -(long) shift >> 63;
      long available = group & ~group << 7 & 0x8080808080808080L;
      if (available != 0L) {
        return probe + (Long.numberOfTrailingZeros(available) >> 3) & mask;
      }
      offset += 8;
      probe = probe + offset & mask;
    }
  }

  public final void initialize(int chosenCapacity) {
    int capacity;
    if (chosenCapacity > 0) {
      capacity = Math.max(7, HashTableUtils.normalizeCapacity(chosenCapacity));
    } else {
      capacity = 0;
    }
    this.bucketMask = capacity;
    long[] groups;
    if (capacity == 0) {
      groups = HashTableUtils.emptyGroup;
    } else {
      // Control covers capacity plus 8 extra bytes, rounded to whole longs: capacity 7 gives (7 +
      // 15 & ~7) >> 3 = 2 longs.
      int groupCount = (capacity + 15 & ~7) >> 3;
      groups = new long[groupCount];
      Arrays.fill(groups, 0, groupCount, -9187201950435737472L);
    }
    this.control = groups;
    int sentinelIndex = capacity >> 3;
    long sentinelGroup = groups[sentinelIndex];
    // Sets the control byte at index capacity to 0xFF; for capacity 7 that is the top byte of the
    // first long.
    long sentinelMask = 255L << ((capacity & 7) << 3);
    groups[sentinelIndex] = sentinelGroup & ~sentinelMask | sentinelMask;
    this.growthLeft = HashTableUtils.loadedCapacity(this.bucketMask) - this.size;
    this.slots = new long[capacity];
  }

  @Override
  public final int hashCode() {
    long[] values = this.slots;
    long[] groups = this.control;
    int lastGroup = groups.length - 2;
    if (lastGroup < 0) {
      return 0;
    }
    int hash = 0;
    int groupIndex = 0;
    while (true) {
      long group = groups[groupIndex];
      if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
        int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
        for (int slot = 0; slot < slotsInGroup; slot++) {
          if ((0xffL & group) < 128L) {
            // Summing element hashes makes the result independent of slot order, as equals is.
            hash = Long.hashCode(values[(groupIndex << 3) + slot]) + hash;
          }
          group >>= 8;
        }
        if (slotsInGroup != 8) {
          return hash;
        }
      }
      if (groupIndex == lastGroup) {
        return hash;
      }
      groupIndex++;
    }
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("[");
    long[] values = this.slots;
    long[] groups = this.control;
    int lastGroup = groups.length - 2;
    if (lastGroup < 0) {
      return '['+"]";
    }
    int count = 0;
    int groupIndex = 0;
    outer:
    while (true) {
      long group = groups[groupIndex];
      if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
        int slotsInGroup = 8 - (~(groupIndex - lastGroup) >>> 31);
        for (int slot = 0; slot < slotsInGroup; slot++) {
          if ((0xffL & group) < 128L) {
            long value = values[(groupIndex << 3) + slot];
            if (count != 0) {
              sb.append((CharSequence) ", ");
            }
            if (count == -1) {
              sb.append((CharSequence) "...");
              break outer;
            }
            sb.append(value);
            count++;
          }
          group >>= 8;
        }
        if (slotsInGroup != 8) {
          break;
        }
      }
      if (groupIndex == lastGroup) {
        break;
      }
      groupIndex++;
    }
    return sb.append((CharSequence) "]").toString();
  }
}

/*
 * An immutable set kept in two arrays: elements holds the members in iteration order, and table is
 * an open-addressed hash table used only by contains. The hash code is precomputed and passed in.
 * Iteration and copying use only the first elementCount elements.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSetBase {
  public static final Object[] EMPTY_ELEMENTS = new Object[0];

  /**
   * The shared empty array serves as both elements and table, so contains returns false at once.
   */
  public static final RegularImmutableSet EMPTY_SET =
      new RegularImmutableSet(0, 0, 0, EMPTY_ELEMENTS, EMPTY_ELEMENTS);

  public final transient Object[] elements;
  public final transient int hashValue;
  public final transient Object[] table;
  /**
   * ANDed with each probe index, so it must be less than the table length for every probe to stay
   * in bounds.
   */
  public final transient int tableMask;
  /**
   * Only the first elementCount entries of elements belong to the set.
   */
  public final transient int elementCount;

  public RegularImmutableSet(
      int hashValue, int tableMask, int elementCount, Object[] elements, Object[] table) {
    super((byte) 2);
    this.elements = elements;
    this.hashValue = hashValue;
    this.table = table;
    this.tableMask = tableMask;
    this.elementCount = elementCount;
  }

  @Override
  public final Object[] getInternalArray() {
    return elements;
  }

  @Override
  public final ImmutableList asImmutableList() {
    Object array[] = elements;
    return ImmutableList.create(elementCount, array);
  }

  @Override
  public final boolean contains(Object target) {
    Object[] table = this.table;
    // A null target is never a member; an empty table has nothing to probe.
    if (target == null
        || table.length == 0) {
      return false;
    }
    // Smear the hash code, then probe the open-addressed table linearly
    for (int i = (int) (Integer.rotateLeft((int) (target.hashCode() * -862048943L), 15) * 461845907L); true; i ++) {
      // Masking wraps the probe. Example: with tableMask 7, a smeared start of 13 becomes 5, then
      // 6 and 7, and then 8 becomes 0. The loop stops only at a null slot or a match, so the table
      // must keep at least one null slot.
      i &= tableMask;
      Object candidate = table[i];
      if (candidate == null) {
        return false;
      } else if (candidate.equals(target)) {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Returns the value given to the constructor; it is not recomputed from the elements.
    return hashValue;
  }

  @Override public final Iterator iterator() {
    return asImmutableListImpl().listIterator(0);
  }

  @Override
  public final int size() {
    return elementCount;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    System.arraycopy(elements, 0, dst, 0, elementCount);
    return elementCount;
  }

  @Override
  public final int internalArrayEnd() {
    return elementCount;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override public final AbstractListIterator listIteratorImpl() {
    return asImmutableListImpl().listIterator(0);
  }
}

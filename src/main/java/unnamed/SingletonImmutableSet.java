/*
 * contains, hashCode and toString all pass through to the one stored element. Building the list
 * view checks that the element is not null.
 */
package unnamed;

import java.util.Iterator;

/**
 * A set with exactly one element.
 */
public final class SingletonImmutableSet extends ImmutableSetBase {

  public final transient Object element;

  public SingletonImmutableSet(Object element) {
    super((byte) 2);
    this.element = element;
  }

  @Override public final int size() {
    return 1;
  }

  @Override public final boolean contains(Object target) {
    // A null element throws NullPointerException here instead of returning false.
    return element.equals(target);
  }

  @Override public final Iterator iterator() {
    return new SingletonIterator(element);
  }

  @Override
  public final ImmutableList asImmutableListImpl() {
    Object[] array = {element};
    // Every element must be non-null
    for (int i = 0; i < 1; i++) {
      ListItr sharedIterator = ImmutableList.SHARED_ITERATOR;
      if (array[i] == null) {
        // For a null element, the error is raised with the message built from index 0, and null is
        // returned if that call comes back.
        Errors.nullPointer(StringUtils2.withIndex(i, "at index "));
        return null;
      }
    }
    return ImmutableList.create(1, array);
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    // dst must have room for at least one slot.
    dst[0] = element;
    return 1;
  }

  @Override public final int hashCode() {
    return element.hashCode();
  }

  @Override
  public final String toString() {
    // For example, an element whose string form is "a" gives "[a]".
    return StringUtils2.concat("[", element.toString(), "]");
  }

  @Override
  public final AbstractListIterator listIteratorImpl() {
    return new SingletonIterator(element);
  }
}

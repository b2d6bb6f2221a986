/*
 * Bidirectional read-only cursor over an ImmutableList: index sits between elements, from 0 up to
 * the size captured at construction; next reads at index then advances, previous steps back then
 * reads. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends AbstractListIterator implements ListIterator {
    public final int size;
    public int index;
    public final ImmutableList list;

    public ReadOnlyListIterator(ImmutableList immutableList, int i) {
        super((byte) 4);
        this.list = immutableList;
        int sizeOf = immutableList.size();
        // Starting at the size, e.g. i = 3 with size 3, gives hasNext false, and previous then
        // returns element 2 and leaves index at 2.
        ArgChecks.checkPositionIndex(i, sizeOf);
        this.size = sizeOf;
        this.index = i;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object t) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        // The bounds check runs before index changes, so a failed call leaves the cursor where it
        // was.
        if (!hasNext()) {
            ArrayExceptions.throwNoSuchElement();
            return null;
        }
        int i = this.index;
        this.index = i + 1;
        return getElement(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            ArrayExceptions.throwNoSuchElement();
            return null;
        }
        int i = this.index - 1;
        this.index = i;
        return getElement(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object t) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Base iterator over positions 0 to size minus 1: subclasses supply elementAt and removeAt, and
 * this class keeps the cursor and whether a removal is allowed.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedIterator implements Iterator, KeyValueMarker {
    public int index;
    public boolean canRemove = false;
    public int size;

    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object value = elementAt(index);
            index++;
            canRemove = true;
            return value;
        }
        ArrayExceptions.throwNoSuchElement();
        return null; 
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            StateChecker.fail("Call next() before removing an element.");
            throw null;
        }
        // Steps back onto the element that next just returned and shrinks size so hasNext stays in
        // range; after next at index 0, removeAt(0) runs and index returns to 0.
        removeAt(--index);
        size--;
        canRemove = false;
    }

    public abstract Object elementAt(int index);

    public abstract void removeAt(int index);
}

/*
 * An immutable list over an array whose first internalLength slots hold the elements. The array
 * can be longer than that count; size, get and copyInto read only that prefix. The constructor
 * stores the array reference it is given.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableCollectionBase {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int internalLength;

    public ImmutableObjectArray(int i, Object[] objArr) {
        this.elements = objArr;
        this.internalLength = i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.internalLength;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int copyInto(Object[] tArr) {
        int i = this.internalLength;
        // Writes from index 0 of the target and returns the count, so the target must hold at
        // least internalLength slots or arraycopy throws.
        System.arraycopy(this.elements, 0, tArr, 0, i);
        return i;
    }

    @Override
    public final Object get(int i) {
        // Rejects indexes outside 0..internalLength-1 before the array is read, so slots past the
        // length are never returned.
        IndexChecks.checkElementIndex(i, this.internalLength);
        Object obj = this.elements[i];
        // A null slot makes get throw NullPointerException instead of returning null.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.internalLength;
    }
}

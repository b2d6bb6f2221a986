/*
 * Exposes the first length slots of a backing array as a read-only list starting at index 0. EMPTY
 * is a shared list of size zero.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArrayList extends BaseImmutableList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int length;

    /**
     * length may be smaller than array.length, and slots past it are never read.
     */
    public ImmutableArrayList(int length, Object[] array) {
        super((byte) 0);
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        int i = this.length;
        System.arraycopy(this.array, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final Object[] getArray() {
        // Returns the backing array itself, including any slots beyond length.
        return this.array;
    }

    @Override
    public final Object get(int i) {
        // The index must lie in [0, length), and a null element fails requireNonNull.
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.array[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

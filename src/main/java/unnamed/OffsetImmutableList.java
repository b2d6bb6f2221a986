/*
 * Exposes a window of another ArrayBackedList without copying. Reads share the delegate's backing
 * array, and indices are shifted by offset and bounded by size.
 */
package unnamed;

public final class OffsetImmutableList extends ArrayBackedList {
    public final transient int offset;

    public final transient int size;
    public final ArrayBackedList delegate;

    public OffsetImmutableList(ArrayBackedList list, int offset, int size) {
        this.delegate = list;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    public final int getStartOffset() {
        // Offsets add to the delegate's own start. For example, a delegate start of 4, offset 2
        // and size 3 covers slots 6 up to 9, with 9 excluded.
        return this.delegate.getStartOffset() + this.offset;
    }

    @Override
    public final int getEndOffset() {
        return this.delegate.getStartOffset() + this.offset + this.size;
    }

    @Override
    public final Object get(int i) {
        ViewModelExtensionsKt.checkElementIndex(i, this.size);
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ArrayBackedList subList(int i, int i2) {
        ViewModelExtensionsKt.checkPositionIndexes(i, i2, this.size);
        ArrayBackedList list = this.delegate;
        int I = this.offset;
        // The range is checked against this window's size, then the delegate is sliced with
        // shifted bounds; for example, with offset 2, subList(1,3) becomes delegate.subList(3,5).
        return list.subList(i + I, i2 + I);
    }
}

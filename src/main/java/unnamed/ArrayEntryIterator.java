/*
 * Walks a flat array of alternating keys and values, moving index forward by two on each call.
 * Depending on mode, it returns a TaggedMapEntry for the pair, the key alone or the value alone.
 */
package unnamed;

public final class ArrayEntryIterator extends BaseArrayIterator {
    public final byte mode;

    public ArrayEntryIterator(byte mode) {
        super((byte) 0);
        this.mode = mode;
    }

    @Override
    public Object next() {
        // Example: at index 4, mode 0 yields array[4] with array[5], mode 1 yields array[4], and
        // any other mode yields array[5]; index then becomes 6.
        switch (mode) {
            case 0:
                int index1 = this.index;
                this.index = index1 + 2;
                return new TaggedMapEntry(this.array[index1], this.array[index1 + 1], (byte) 1);
            case 1:
                int index2 = this.index;
                this.index = index2 + 2;
                return this.array[index2];
            default:
                int index3 = this.index;
                this.index = index3 + 2;
                return this.array[index3 + 1];
        }
    }
}

package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder2 extends ArrayBuilder {
    public long[] values;
    public int size;

    public LongArrayBuilder2(long[] ar) {
        this.values = ar;
        this.size = ar.length;
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        long[] ar = Arrays.copyOf(values, size);
        return new LongArrayValue(ar);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        long[] ar = values;
        if (ar.length < capacity) {
            // Grow to at least twice the current length.
            int newSize = ar.length << 1;
            if (capacity < newSize) capacity = newSize;
            values = Arrays.copyOf(ar, capacity);
        }
    }

    @Override
    public final int size() {
        return size;
    }

    public final void add(long element) {
        ArrayBuilder.reserveSlot(this);
        long[] array = this.values;
        int idx = this.size;
        this.size = idx + 1;
        array[idx] = element;
    }
}

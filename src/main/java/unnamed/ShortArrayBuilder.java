/*
 * Growable short array builder: it starts from a given buffer with all its elements counted as
 * filled, appends one value at a time, and snapshots a trimmed copy.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilderBase {
    public short[] values;
    public int size;

    public ShortArrayBuilder(short[] bufferWithData) {
        values = bufferWithData;
        size = bufferWithData.length;

        // Ensures room for at least 10 elements; a buffer of length 3 grows to max(6, 10) = 10.
        ensureCapacity(10);
    }

    @Override
    public final Object snapshot() {
        // Copying only the first size elements keeps spare capacity out of the result and keeps
        // later appends from changing it.
        short[] copy = Arrays.copyOf(values, size);
        return new ShortArrayWrapper(copy);
    }

    @Override
    public final void ensureCapacity(int i) {
        if (values.length < i) {
            // Doubles the length unless the request is larger: length 10 with request 11 gives 20,
            // length 4 with request 50 gives 50.
            int newSize = values.length << 1;
            int roundedSize = i < newSize ? newSize : i;
            values = Arrays.copyOf(values, roundedSize);
        }
    }

    @Override
    public final int length() {
        return size;
    }

    public final void append(short c) {
        // The base helper must leave room at index size before the write below.
        ArrayBuilderBase.ensureExtraCapacity(this);
        values[size++] = c;
    }
}

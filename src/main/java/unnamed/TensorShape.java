/*
 * Shape with a flat float buffer sized to the product of its dimensions, which is computed once in
 * the constructor.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class TensorShape {
    public float[] data;
    public int[] dims;
    public int size;

    public TensorShape(int[] iArr) {
        this.dims = iArr;
        // A shape needs at least one dimension: an empty array is reported through
        // ErrorHelper.raise and construction does not complete.
        if (iArr.length == 0) {
            ErrorHelper.raise("Empty array can't be reduced.");
            throw null;
        }
        // Product of all dimensions
        int product = iArr[0];
        int next = 1;
        // Walks indices 1..length-1, multiplying each dimension into the running product. With one
        // dimension the range is empty and the product is dims[0]. For example, {2, 3, 4} gives
        // 24.
        IntProgression progression = new IntRange(1, iArr.length - 1, 1);
        int last = progression.getLast();
        int step = progression.getStep();
        boolean hasNext = step > 0 ? 1 <= last : 1 >= last;
        if (!hasNext) {
            next = last;
        }
        while (hasNext) {
            int following;
            if (next == last) {
                if (!hasNext) {
                    ArrayExceptions.noSuchElement();
                    throw null;
                }
                hasNext = false;
                following = next;
            } else {
                following = next + step;
            }
            product *= iArr[next];
            next = following;
        }
        this.size = product;
        // A negative product makes this allocation throw NegativeArraySizeException, and a zero
        // product gives an empty buffer.
        this.data = new float[product];
    }

    public final float[] getData() {
        return this.data;
    }

    public final int getDimension(int i) {
        // No bounds check of its own: an index outside dims throws ArrayIndexOutOfBoundsException.
        return this.dims[i];
    }
}

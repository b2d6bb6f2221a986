/*
 * Base class for read-only collections. Every mutator is final and throws
 * UnsupportedOperationException. toArray copies elements either from a range of a subclass's
 * backing array or through fillArray.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public int startIndex() {
        return 0;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public boolean isPartial() {
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // 1296 is the IMMUTABLE, NONNULL and ORDERED Spliterator flags combined;
        // Spliterators.spliterator also adds SIZED and SUBSIZED.
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            // With a backing array, the range from startIndex() to endIndex() is copied into an
            // array of the caller's type, so that range must hold exactly size() elements.
            Object[] internalArray = backingArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, startIndex(), endIndex(), objArr.getClass());
            }
            if (length != 0) {
                // Cutting the array to length 0 keeps only its component type, so the next copy is
                // size() nulls of that type for fillArray to fill.
                objArr = Arrays.copyOf(objArr, 0);
            }
            Object[] result = Arrays.copyOf(objArr, size);
            fillArray(result);
            return result;
        }
        Object[] array = objArr;
        if (length > size) {
            // A longer array gets null right after the last element; for example, size 3 into
            // length 5 sets index 3.
            array[size] = null;
        }
        fillArray(array);
        return array;
    }

    @Override
    public final Object[] toArray() {
        // An empty collection returns the shared EMPTY_ARRAY itself.
        return toArray(EMPTY_ARRAY);
    }

    public abstract Object[] backingArray();

    public abstract int endIndex();

    public abstract int fillArray(Object[] destination);
}

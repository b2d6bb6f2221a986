/*
 * Presents an int array as a read-only, random-access List of Integer without copying it, so later
 * writes to the array show through the list. contains, indexOf and lastIndexOf accept only Integer
 * arguments and answer false or -1 for anything else, such as the Long 5L.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayAsList extends ReadOnlyList implements RandomAccess
{
    public final int[] values;
    
    public IntArrayAsList(final int[] values) {
        super(0);
        this.values = values;
    }
    
    @Override
    public boolean contains(final Object o) {
        return o instanceof Integer && ArrayUtils.contains(this.values, (int)o);
    }
    
    @Override
    public Object get(final int n) {
        // Boxes the value on each call; an index outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.values[n];
    }
    
    @Override
    public int indexOf(final Object o) {
        if (!(o instanceof Integer)) {
            return -1;
        }
        final int value = (int)o;
        final int length = this.values.length;
        // Returns the first match: for [5, 7, 5], indexOf(5) is 0 while lastIndexOf(5) is 2.
        for (int i = 0; i < length; i++) {
            if (value == this.values[i]) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public boolean isEmpty() {
        return this.values.length == 0;
    }
    
    @Override
    public int lastIndexOf(final Object o) {
        if (!(o instanceof Integer)) {
            return -1;
        }
        final int value = (int)o;
        for (int i = this.values.length - 1; i >= 0; i--) {
            if (value == this.values[i]) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public final int getSize() {
        return this.values.length;
    }
}

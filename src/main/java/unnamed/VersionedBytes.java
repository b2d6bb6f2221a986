/*
 * Keeps a key with a set of distinct byte arrays in one volatile field: a single byte[] until a
 * second distinct value arrives, then a byte[][]. addValue updates that field without locks, by
 * compare-and-swap through Unsafe at the offset found in the static block. compareTo orders by key
 * against a String argument.
 */
package unnamed;

import java.util.Arrays;

public final class VersionedBytes implements Comparable {
    
    public final String key;
    // The field name "b" is looked up reflectively for the compare-and-swap below.
    public volatile Object b;
    
    public VersionedBytes(String key, byte[] value) {
        this.key = key;
        this.b = value;
    }
    
    
    public void addValue(byte[] newValue) {
        Object current;
        byte[][] prod;
        // Retries from a fresh read whenever another thread changed the field between the read and
        // the swap.
        do {
            current = this.b;
            if (current instanceof byte[]) {
                byte[] single = (byte[]) current;
                // Duplicates are decided by content, not identity; an equal array leaves the field
                // untouched.
                if (Arrays.equals(newValue, single)) {
                    return;
                }
    
                prod = new byte[2][];
                prod[0] = single;
                prod[1] = newValue;
            }
            else {
                byte[][] v = (byte[][]) current;
    
                // do we already have this entry
                int start1 = 0;
                for (int start = start1; start < v.length; ++start) {
                    if (Arrays.equals(newValue, v[start])) {
                        return;
                    }
                }
    
                // Builds a new array one element longer instead of writing into the shared one, so
                // readers holding the old array never see it change.
                prod = Arrays.copyOf(v, v.length + 1);
                prod[v.length] = newValue;
            }
        }
        while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, VALUE_OFFSET, current, prod));
    }
    
    @Override
    public int compareTo(Object o) {
        // The argument must be a String key, not another VersionedBytes; anything else throws
        // ClassCastException.
        return key.compareTo((String) o);
    }
    
    
    public static final long VALUE_OFFSET;
    static {
        try {
            // A failed lookup is rethrown unchecked, so class initialisation fails.
            VALUE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(
                    VersionedBytes.class.getDeclaredField("b"));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

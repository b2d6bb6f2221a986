/*
 * Holds string key/value pairs in two parallel arrays whose first size slots are in use, starting
 * from the shared zero-length array. Key lookup is a linear scan, equality and hashing cover size
 * and both whole arrays, and iteration is handed to ElementIterator.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class Attributes implements Iterable, Cloneable {
    public static final String[] EMPTY_STRINGS = new String[0];
    /**
     * Count of live entries; indexOfKey reads only keys below this index.
     */
    public int size;
    public String[] keys;
    public String[] vals;

    public Attributes() {
        String[] strArr = EMPTY_STRINGS;
        this.keys = strArr;
        this.vals = strArr;
        this.size = 0;
    }

    /**
     * Scans the first size keys with equals and returns the earliest match, so with duplicate keys
     * the lowest index wins; returns -1 when absent, and a null key goes to Checks.fail.
     */
    public final int indexOfKey(String str) {
        if (str != null) {
            for (int i = 0; i < this.size; i++) {
                if (str.equals(this.keys[i])) {
                    return i;
                }
            }
            return -1;
        }
        Checks.fail("Object must not be null");
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            Attributes copy = (Attributes) super.clone();
            copy.size = this.size;
            String[] oldKeys = this.keys;
            int keyCount = this.size;
            // The new arrays are exactly size long, so spare capacity is trimmed; Math.min keeps
            // the copy in bounds if an array is shorter than size.
            String[] newKeys = new String[keyCount];
            System.arraycopy(oldKeys, 0, newKeys, 0, Math.min(oldKeys.length, keyCount));
            this.keys = newKeys;
            String[] oldVals = this.vals;
            int valCount = this.size;
            String[] newVals = new String[valCount];
            System.arraycopy(oldVals, 0, newVals, 0, Math.min(oldVals.length, valCount));
            this.vals = newVals;
            return copy;
        } catch (CloneNotSupportedException e) {
            ErrorLogger.rethrow(e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Attributes other = (Attributes) obj;
        // Arrays.equals compares the full arrays, including slots past size, so two instances with
        // the same entries but different capacity are not equal.
        return this.size == other.size && Arrays.equals(this.keys, other.keys) && Arrays.equals(this.vals, other.vals);
    }

    @Override
    public final int hashCode() {
        // Combines as (size*31 + keysHash)*31 + valsHash; for example, size 0 with both arrays
        // empty gives (0 + 1)*31 + 1 = 32.
        return Arrays.hashCode(this.vals) + ((Arrays.hashCode(this.keys) + (this.size * 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        return new ElementIterator(this, (byte) 0);
    }
}

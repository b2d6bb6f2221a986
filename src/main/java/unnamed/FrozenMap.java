/*
 * An insertion-ordered map that can be locked against changes and that hashes byte arrays by
 * content. A shared EMPTY instance is locked at class load, and copyMutable returns a writable
 * copy. clear, put, putAll and remove call checkMutable first, which calls
 * ExternalStyleSheet.failReadOnly when the map is locked. equals compares byte-array values by
 * content, and hashCode hashes byte-array keys and values by content. put and putAll dereference
 * each key and value, so nulls fail before anything is stored.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends LinkedHashMap {
    public static final FrozenMap EMPTY;
    /**
     * Only the no-argument constructor and copyMutable set this to true; otherwise it keeps the
     * default false.
     */
    public boolean mutable;

    /**
     * Copies the given entries, but mutable keeps its default false, so a map built this way is
     * locked unless the caller sets the flag.
     */
    public FrozenMap(Map map) {
        super(map);
    }

    static {
        // EMPTY starts out writable from the no-argument constructor and is locked straight away,
        // so code sharing it cannot change it through the checked methods.
        FrozenMap multiMap = new FrozenMap();
        EMPTY = multiMap;
        multiMap.mutable = false;
    }

    public FrozenMap() {
        this.mutable = true;
    }

    public final FrozenMap copyMutable() {
        // An empty source yields a fresh writable map instead of a copy.
        if (isEmpty()) {
            return new FrozenMap();
        }
        // The copy constructor leaves mutable false, so it has to be switched on here.
        FrozenMap multiMap = new FrozenMap(this);
        multiMap.mutable = true;
        return multiMap;
    }

    public final void checkMutable() {
        if (this.mutable) {
            return;
        }
        // Reached only when the map is locked.
        ExternalStyleSheet.failReadOnly();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map hands out an immutable empty set rather than the live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        // With equal sizes, finding every one of this map's keys in the other map and matching its
        // value is enough to decide equality.
        if (size() != map.size()) {
            return false;
        }
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object objGet = map.get(entry.getKey());
            // Byte arrays are compared by content
            if (!(value instanceof byte[]) || !(objGet instanceof byte[])) {
                if (!value.equals(objGet)) {
                    return false;
                }
            } else if (!Arrays.equals((byte[]) value, (byte[]) objGet)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        // Sums keyHash XOR valueHash over all entries, so entry order does not change the result;
        // for example, a key hash of 5 and a value hash of 3 add 6.
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int valueHash = 1;
            int keyHash;
            if (key instanceof byte[]) {
                byte[] bArr = (byte[]) key;
                int length = bArr.length;
                keyHash = ByteHashing.partialHash(length, 0, length, bArr);
                // A content hash of 0 is raised to 1 for keys; values do the same by keeping their
                // preset 1.
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bArr2 = (byte[]) value;
                int length2 = bArr2.length;
                int bytesHash = ByteHashing.partialHash(length2, 0, length2, bArr2);
                if (bytesHash != 0) {
                    valueHash = bytesHash;
                }
            } else {
                valueHash = value.hashCode();
            }
            // The sum wraps silently on int overflow.
            hash += keyHash ^ valueHash;
        }
        return hash;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        // The lock is checked before the null checks, so a locked map fails first even for null
        // input.
        checkMutable();
        byte[] empty = ByteHashing.EMPTY;
        // getClass throws NullPointerException on null, which rejects null keys and values.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        // Every source entry is null-checked before any is copied, so a null in the source leaves
        // this map unchanged.
        for (Object next : map.keySet()) {
            byte[] empty = ByteHashing.EMPTY;
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}

/*
 * Read-only list view of the entries of a SingleEntryMap. It holds one entry when the map's
 * present flag is set and none otherwise.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class SingleEntryMapView extends AbstractEntryList {
    public final SingleEntryMap backing;

    public SingleEntryMapView(SingleEntryMap map) {
        backing = map;
    }

    @Override
    public final Object get(int i) {
        SingleEntryMap map = backing;
        boolean p = map.present;
        // The bound is 1 when present and 0 otherwise, so index 0 is the only index that can pass.
        // The key and value then come from entries[0] and entries[1].
        FontSizes.checkIndex(i, p ? 1 : 0);
        Object key = map.entries[i * 2];
        Objects.requireNonNull(key);
        Object value = map.entries[i * 2 + 1];
        Objects.requireNonNull(value);
        // The key and value must both be non-null or requireNonNull throws. The returned pair is
        // new and immutable, so setValue throws UnsupportedOperationException and cannot write
        // back into the map.
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return backing.present ? 1 : 0;
    }
}

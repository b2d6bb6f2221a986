/*
 * Presents the entries of a MapBackend as a live Set view. Membership, removal, clearing and size
 * all go straight to the backing map, and iteration walks it through an EntryIterator. An entry
 * matches only when its key is found and its value is equal under Objects.equals.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySet extends AbstractSet {
    public final MapBackend map;

    public EntrySet(final MapBackend map) {
        super();
        this.map = map;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        // A null key is never found. A key of the wrong type makes findNode throw
        // ClassCastException, which is read as absent, so contains returns false instead of
        // failing.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        final Map.Entry entry = (Map.Entry) o;
        final Object key2 = entry.getKey();
        MapNode value2;
        MapNode mapNode = null;
        if (key2 != null) {
            try {
                value2 = map.findNode(key2, false);
            } catch (ClassCastException e) {
                value2 = null;
            }
        } else {
            value2 = null;
        }
        if (value2 != null && Objects.equals(value2.value, entry.getValue()))
            mapNode = value2;

        return mapNode != null;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(map);
    }

    @Override
    public final boolean remove(final Object o) {
        // Uses the same key-and-value match as contains and removes the node only on a full match.
        // For example, an entry whose key exists with a different value returns false and leaves
        // the map unchanged.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        final Map.Entry entry = (Map.Entry) o;
        final Object key = entry.getKey();
        MapNode value;
        if (key != null) {
            try {
                value = map.findNode(key, false);
            } catch (ClassCastException e) {
                value = null;
            }
        } else {
            value = null;
        }
        MapNode mapNode2;
        if (value != null && Objects.equals(value.value, entry.getValue())) {
            mapNode2 = value;
        } else {
            mapNode2 = null;
        }
        if (mapNode2 == null) {
            return false;
        }
        map.removeNode(mapNode2, true);
        return true;
    }

    @Override
    public final int size() {
        // Reads the backing map's size field directly, so the view reflects the map's current
        // contents.
        return map.size;
    }
}

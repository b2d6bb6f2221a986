/*
 * Collection view onto a ParamsMap that works on the map's values. contains, remove and iteration
 * all look at values, size reads the map's length, and clear empties the map itself. Adding is not
 * supported, and remove, removeAll and retainAll first require the map to be mutable.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends MutableCollectionBase {
    public final ParamsMap map;

    public MapKeySet(ParamsMap map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int count() {
        return this.map.length;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        ParamsMap map = this.map;
        map.getClass();
        return new ValuesIterator(map);
    }

    @Override
    public final boolean remove(Object obj) {
        ParamsMap map = this.map;
        map.checkMutable();
        int i = map.indexOfValue(obj);
        if (i < 0) {
            return false;
        }
        // Only the entry at the one index found is removed, even if the value occurs more than
        // once.
        map.removeValueAt(i);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // getClass throws on a null collection before the mutability check runs.
        collection.getClass();
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        throw new UnsupportedOperationException();
    }
}

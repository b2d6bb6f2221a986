/*
 * Base keyed entry holding a key and stable hash fixed at construction; it reports no parent
 * unless a subclass overrides getParent.
 */
package unnamed;

public abstract class KeyedItem implements KeyedEntry {
    public final Object key;
    public final int stableHash;

    public KeyedItem(int i, Object obj) {
        this.key = obj;
        this.stableHash = i;
    }

    @Override
    public KeyedEntry getParent() {
        return null;
    }

    @Override
    public final int getStableHash() {
        return this.stableHash;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}

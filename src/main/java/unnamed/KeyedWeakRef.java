/*
 * Builds a WeakHashEntry from a queue, a key and a hash, but resolve hands back the delegate entry
 * it was given rather than this one.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class KeyedWeakRef extends WeakHashEntry {
    public final WeakHashEntry delegate;

    public KeyedWeakRef(ReferenceQueue queue, Object key, int hash, WeakHashEntry delegate) {
        super(queue, key, hash);
        this.delegate = delegate;
    }

    @Override
    public final HashEntry resolve() {
        return delegate;
    }
}

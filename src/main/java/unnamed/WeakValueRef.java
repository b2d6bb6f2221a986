/*
 * Weak reference that also stores a volatile value, which stays null until assigned and is what
 * getValue returns instead of the referent.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public class WeakValueRef extends KeyedWeakReference {

    public volatile Object value;

    public WeakValueRef(ReferenceQueue queue, Object obj, int hashCode) {
        super(queue, obj, hashCode);
        this.value = null;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}

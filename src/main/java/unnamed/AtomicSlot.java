/*
 * Holds one volatile reference updated through a shared field updater, giving compare-and-set on
 * this object without a separate AtomicReference per slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicSlot {
    /**
     * The updater finds field a by name, so renaming that field breaks class initialisation.
     */
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicSlot.class,
            Object.class, "a");
    public volatile Object a;

    // Retries the swap while the field still holds the expected value.
    public final boolean compareAndSet(Object expect, Object newValue) {
        AtomicReferenceFieldUpdater updater;
        boolean result;
        do {
            updater = AtomicSlot.UPDATER;
            if (updater.compareAndSet(this, expect, newValue)) {
                result = true;
                return result;
            }
        } while (updater.get(this) == expect);
        result = false;
        return result;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}

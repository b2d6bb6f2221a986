/*
 * Double-checked lazy holder: getValue reads the volatile field outside the lock, then again
 * inside it, so racing first callers run the initializer once.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made by its initializer on the first getValue, once, under a lock. */
public class LazyValue<T> implements Lazy<T> {
    /**
     * A private sentinel marks unset instead of null, so an initializer returning null still
     * counts as initialized.
     */
    private static final Object UNSET = new Object();

    public Function0<? extends T> initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public T getValue() {
        Object v = value;
        if (v == UNSET) {
            synchronized (this) {
                v = value;
                if (v == UNSET) {
                    // If invoke throws, value stays unset and the initializer is kept, so the next
                    // call retries.
                    v = initializer.invoke();
                    value = v;
                    initializer = null;
                }
            }
        }
        return (T) v;
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}

package unnamed;

/**
 * Holds a value source beside a volatile cache slot. One static lock object is shared by every
 * instance.
 */
public final class LazyValueHolder {
    public static final Object LOCK;
    /**
     * The field is volatile, so a value written by one thread is seen by others without locking.
     */
    public volatile HeldValue cachedValue;
    public final ValueSource source;

    static {
        Object o = new Object();
        LOCK = o;
    }

    public LazyValueHolder(ValueSource source) {
        this.source = source;
    }
}

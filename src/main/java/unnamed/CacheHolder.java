package unnamed;

public abstract class CacheHolder {
    public static final BoundedDispatcher sharedCache;

    static {
        // Reading the field makes sure ct2 is initialized first
        DefaultDispatcher dispatcher = ct2.DEFAULT;
        // Shared dispatcher view with at most 64 tasks running in parallel.
        sharedCache = IoDispatcher.INSTANCE.withParallelism(64, null);
    }
}

/*
 * Holds one shared LazyValue created in PUBLICATION mode with the default initializer.
 */
package unnamed;

public final class LazyHolder {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public static final LazyValue lazyValue = LazyFactory.create(SyncMode.PUBLICATION, ValueInitializer.DEFAULT);
}

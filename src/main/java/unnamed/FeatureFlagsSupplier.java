/*
 * Process-wide singleton that creates one FeatureFlags at construction, wraps it in a LazyValue,
 * and returns the holder's value on each get.
 */
package unnamed;

public final class FeatureFlagsSupplier implements ValueSupplier {
    public static final FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();
    public final LazyValue holder;

    public FeatureFlagsSupplier() {
        FeatureFlags featureFlags = new FeatureFlags();
        this.holder = new LazyValue(featureFlags);
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.holder.value;
    }
}

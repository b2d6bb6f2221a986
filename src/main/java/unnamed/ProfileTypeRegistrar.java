/*
 * Singleton Consumer2 whose static block builds a registry description of ProfileMessage as six
 * nested map fields. accept never returns normally, throwing for both null and non-null holders.
 */
package unnamed;

public final class ProfileTypeRegistrar implements Consumer2 {
    /**
     * Assigned before the static block runs, because static initializers execute in textual order.
     */
    public static final ProfileTypeRegistrar INSTANCE = new ProfileTypeRegistrar();

    static {
        Class<ProfileMessage> cls = ProfileMessage.class;
        // The required tags run from 2 outward to 6, with ProfileProvider(1) innermost, and the
        // built result is discarded.
        ProfileRegistry.build(ProfileRegistry.mapField(cls, ProfileRegistry.taggedRequired(ProfileRegistry.mapField(cls, ProfileRegistry.taggedRequired(ProfileRegistry.mapField(cls, ProfileRegistry.taggedRequired(ProfileRegistry.mapField(cls, ProfileRegistry.taggedRequired(ProfileRegistry.mapField(cls, ProfileRegistry.taggedRequired(ProfileRegistry.mapField(cls, new ProfileProvider(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object holder, Object adapter) {
        if (holder == null) {
            BlobAdapter value = (BlobAdapter) adapter;
            throw null;
        }
        throw new ClassCastException();
    }
}

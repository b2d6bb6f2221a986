/*
 * Shared two-argument consumer whose accept throws on every call. It throws a NullPointerException
 * when the first argument is null, because throw null raises one, and a ClassCastException
 * otherwise. Loading the class also runs a registry build whose result is dropped.
 */
package unnamed;

public final class ClassCastGuard implements Consumer2 {
    public static final ClassCastGuard INSTANCE = new ClassCastGuard();

    // Builds the descriptor chain at class load; the result is not kept.
    static {
        Class<ProfileDescriptor> first = ProfileDescriptor.class;
        Class<ProfileDescriptor> second = ProfileDescriptor.class;
        ProfileRegistry.finish(ProfileRegistry.wrap(ProfileDescriptor.class,
                ProfileRegistry.withIndex(ProfileRegistry.wrap(second,
                        ProfileRegistry.withIndex(ProfileRegistry.wrap(first, new ProfileProvider(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object object, Object other) {
        if (object == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}

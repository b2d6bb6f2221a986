/*
 * Singleton whose class initializer registers a descriptor for ProfileMessage built by three
 * nested DescriptorBuilder.wrap calls, starting from ClassFactory(1) and applying withIndex with 2
 * and then 3 between the wraps.
 */
package unnamed;

public final class ProfileBinder implements PairConsumer {
    public static final ProfileBinder INSTANCE = new ProfileBinder();

    static {
        DescriptorBuilder.register(DescriptorBuilder.wrap(ProfileMessage.class, DescriptorBuilder.withIndex(DescriptorBuilder.wrap(ProfileMessage.class, DescriptorBuilder.withIndex(DescriptorBuilder.wrap(ProfileMessage.class, new ClassFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ValueSink sink = (ValueSink) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}

/*
 * Singleton Consumer2 whose static block builds a registry description nesting four
 * FieldDescriptor2 fields, tagged 2 to 4, around IntValue(1), and does not keep the result.
 */
package unnamed;

public final class DescriptorTypeRegistrar implements Consumer2 {
    public static final DescriptorTypeRegistrar INSTANCE;

    static {
        DescriptorTypeRegistrar inst = new DescriptorTypeRegistrar();
        INSTANCE = inst;
        Class<FieldDescriptor2> cls = FieldDescriptor2.class;
        ProfileRegistry.build(ProfileRegistry.field(cls, ProfileRegistry.tagged(ProfileRegistry.field(cls, ProfileRegistry.tagged(ProfileRegistry.field(cls, ProfileRegistry.tagged(ProfileRegistry.field(cls, new IntValue(1)), 2)), 3)), 4)));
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

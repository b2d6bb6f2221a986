/*
 * Singleton Consumer2. Class initialization registers ProfileDescriptor eight times with
 * DescriptorBuilder, innermost with a ClassFactory of 1 and the outer seven tagged 2 through 8,
 * then builds the result. apply never returns normally: a null first argument throws
 * NullPointerException and anything else throws ClassCastException.
 */
package unnamed;

public final class TypeRegistry2 implements Consumer2 {
    public static final TypeRegistry2 INSTANCE;

    static {
        TypeRegistry2 typeRegistry2 = new TypeRegistry2();
        INSTANCE = typeRegistry2;
        DescriptorBuilder.build(DescriptorBuilder.register(ProfileDescriptor.class, DescriptorBuilder.withTag(DescriptorBuilder.register(ProfileDescriptor.class, DescriptorBuilder.withTag(DescriptorBuilder.register(ProfileDescriptor.class, DescriptorBuilder.withTag(DescriptorBuilder.register(ProfileDescriptor.class, DescriptorBuilder.withTag(DescriptorBuilder.register(ProfileDescriptor.class, DescriptorBuilder.withTag(DescriptorBuilder.register(ProfileDescriptor.class, DescriptorBuilder.withTag(DescriptorBuilder.register(ProfileDescriptor.class, DescriptorBuilder.withTag(DescriptorBuilder.register(ProfileDescriptor.class, new ClassFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}

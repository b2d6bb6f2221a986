/*
 * Singleton Consumer2 whose encode never returns normally; it also builds a descriptor from tagged
 * properties at class load.
 */
package unnamed;

public final class ThrowingEncoder implements Consumer2 {
    public static final ThrowingEncoder INSTANCE;

    static {
        ThrowingEncoder throwingEncoder = new ThrowingEncoder();
        INSTANCE = throwingEncoder;
        // Nests three property descriptors: the innermost comes from Factory(1), and the outer two
        // are tagged 2 and then 3.
        DescriptorBuilder.build(DescriptorBuilder.withProperty(FieldDescriptor2.class, DescriptorBuilder.withTag(DescriptorBuilder.withProperty(FieldDescriptor2.class, DescriptorBuilder.withTag(DescriptorBuilder.withProperty(FieldDescriptor2.class, new Factory(1)), 2)), 3)));
    }

    @Override // unnamed.Consumer2
    public final void encode(Object value, Object target) {
        // A null value reaches throw null, which raises NullPointerException, and any other value
        // raises ClassCastException.
        if (value == null) {
            ValueWriter writer = (ValueWriter) target;
            throw null;
        }
        throw new ClassCastException();
    }
}

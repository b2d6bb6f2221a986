/*
 * Singleton consumer whose static setup builds a descriptor from three nested LocMessage fields
 * tagged 1, 2 and 3, and whose encode never completes normally.
 */
package unnamed;

public final class UnsupportedAdapter implements Consumer2 {

    public static final UnsupportedAdapter INSTANCE;

    static {
        UnsupportedAdapter unsupportedAdapter = new UnsupportedAdapter();
        // INSTANCE is assigned before the descriptor is built.
        INSTANCE = unsupportedAdapter;
        DescriptorBuilder.build(DescriptorBuilder.withField(LocMessage.class, DescriptorBuilder.withTag(DescriptorBuilder.withField(LocMessage.class, DescriptorBuilder.withTag(DescriptorBuilder.withField(LocMessage.class, new Field2(1)), 2)), 3)));
    }

    // Never writes anything: a null value fails with a NullPointerException, any other with a ClassCastException
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}

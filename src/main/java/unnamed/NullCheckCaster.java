/*
 * Singleton value encoder. Its class initializer builds one descriptor: it starts from Factory(1),
 * alternates four attach calls for FieldAnnotation with withIndex calls for indexes 2, 3 and 4,
 * and finishes it. This happens once at class load, before INSTANCE is first used.
 */
package unnamed;

public final class NullCheckCaster implements ValueEncoder {
    public static final NullCheckCaster INSTANCE = new NullCheckCaster();

    static {
        Class<FieldAnnotation> firstType = FieldAnnotation.class;
        Class<FieldAnnotation> secondType = FieldAnnotation.class;
        Class<FieldAnnotation> thirdType = FieldAnnotation.class;
        DescriptorBuilder.finish(DescriptorBuilder.attach(FieldAnnotation.class, DescriptorBuilder.withIndex(DescriptorBuilder.attach(thirdType, DescriptorBuilder.withIndex(DescriptorBuilder.attach(secondType, DescriptorBuilder.withIndex(DescriptorBuilder.attach(firstType, new Factory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Encoding is not implemented: every call fails.
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) context;
            throw null;
        }
        throw new ClassCastException();
    }
}

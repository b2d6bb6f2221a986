/*
 * Singleton value encoder. Its class initializer builds one descriptor: it starts from Factory(1),
 * alternates three attach calls for FieldAnnotation with withIndex calls for indexes 2 and 3, and
 * finishes it. This happens once at class load.
 */
package unnamed;

public final class ValueCaster implements ValueEncoder {
    public static final ValueCaster INSTANCE = new ValueCaster();

    static {
        Class<FieldAnnotation> firstType = FieldAnnotation.class;
        Class<FieldAnnotation> secondType = FieldAnnotation.class;
        DescriptorBuilder.finish(DescriptorBuilder.attach(FieldAnnotation.class, DescriptorBuilder.withIndex(DescriptorBuilder.attach(secondType, DescriptorBuilder.withIndex(DescriptorBuilder.attach(firstType, new Factory(1)), 2)), 3)));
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

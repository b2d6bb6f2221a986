/*
 * Singleton encoder whose static block registers a FieldDescriptor2 descriptor. The descriptor is
 * built by five nested field calls, wrapped from the inside out with tags 2, 3, 4 and 5, around a
 * base created from Factory(1).
 */
package unnamed;

public final class ErrorEncoder implements Consumer2 {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    static {
        Class cls = FieldDescriptor2.class;
        DescriptorBuilder.register(DescriptorBuilder.field(cls, DescriptorBuilder.withTag(DescriptorBuilder.field(cls, DescriptorBuilder.withTag(DescriptorBuilder.field(cls, DescriptorBuilder.withTag(DescriptorBuilder.field(cls, DescriptorBuilder.withTag(DescriptorBuilder.field(cls, new Factory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}

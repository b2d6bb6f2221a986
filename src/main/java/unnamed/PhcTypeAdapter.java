/*
 * A singleton Consumer2 whose static initializer nests DescriptorBuilder calls over
 * FieldDescriptor2, a Factory built with 1, and the tags 2 through 5, then passes the result to
 * DescriptorBuilder.build.
 */
package unnamed;

public final class PhcTypeAdapter implements Consumer2 {
    public static final PhcTypeAdapter INSTANCE = new PhcTypeAdapter();

    static {
        Class<FieldDescriptor2> cls = FieldDescriptor2.class;
        DescriptorBuilder.build(DescriptorBuilder.annotate(cls, DescriptorBuilder.withTag(DescriptorBuilder.annotate(cls, DescriptorBuilder.withTag(DescriptorBuilder.annotate(cls, DescriptorBuilder.withTag(DescriptorBuilder.annotate(cls, DescriptorBuilder.withTag(DescriptorBuilder.annotate(cls, new Factory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void write(Object object, Object valueWriter) {
        if (object == null) {
            ValueWriter writer = (ValueWriter) valueWriter;
            throw null;
        }
        throw new ClassCastException();
    }

    public PhcTypeAdapter() {
    }
}

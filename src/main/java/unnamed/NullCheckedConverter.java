/*
 * Singleton Consumer2 whose accept never returns normally. A null value raises
 * NullPointerException through throw null, and any other value raises ClassCastException.
 */
package unnamed;

public final class NullCheckedConverter implements Consumer2 {
    public static final NullCheckedConverter INSTANCE = new NullCheckedConverter();

    static {
        Class<FieldDescriptor2> descriptorClass = FieldDescriptor2.class;
        Class<FieldDescriptor2> descriptorClass1 = FieldDescriptor2.class;
        // Three FieldDescriptor2 property steps wrap a Factory(1), tagged 2 and then 3. The value
        // build returns is discarded.
        DescriptorBuilder.build(DescriptorBuilder.withProperty(FieldDescriptor2.class, DescriptorBuilder.withTag(DescriptorBuilder.withProperty(descriptorClass1, DescriptorBuilder.withTag(DescriptorBuilder.withProperty(descriptorClass, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object writer) {
        if (value == null) {
            ValueWriter valueWriter = (ValueWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}

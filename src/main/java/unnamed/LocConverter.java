/*
 * Singleton Consumer2 whose static block registers one descriptor when the class loads. The
 * descriptor is built by nesting four field calls on LocMessage.
 */
package unnamed;

public final class LocConverter implements Consumer2 {
    public static final LocConverter INSTANCE = new LocConverter();

    // Builds the chained field descriptors when the class is loaded.
    static {
        Class<LocMessage> locClass = LocMessage.class;
        Class<LocMessage> locClass1 = LocMessage.class;
        Class<LocMessage> locClass2 = LocMessage.class;
        // The innermost field wraps a Field2 made with 1. Each outer field wraps the previous
        // result after index adds 2, 3 and then 4.
        DescriptorBuilder.register(DescriptorBuilder.field(LocMessage.class,
                DescriptorBuilder.index(DescriptorBuilder.field(locClass2,
                        DescriptorBuilder.index(DescriptorBuilder.field(locClass1,
                                DescriptorBuilder.index(DescriptorBuilder.field(locClass, new Field2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object obj, Object writer) {
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}

/*
 * Singleton Consumer2 whose static block registers one descriptor when the class loads. The
 * descriptor is built by nesting three property calls on EntryMessage.
 */
package unnamed;

public final class EntryConverter implements Consumer2 {
    public static final EntryConverter INSTANCE = new EntryConverter();

    // Builds the chained field descriptors when the class is loaded.
    static {
        Class<EntryMessage> entryClass = EntryMessage.class;
        Class<EntryMessage> entryClass1 = EntryMessage.class;
        // The innermost property wraps a ClassFactory made with 1. Each outer property wraps the
        // previous result after position adds 2, then 3.
        DescriptorBuilder.register(DescriptorBuilder.property(EntryMessage.class,
                DescriptorBuilder.position(DescriptorBuilder.property(entryClass1,
                        DescriptorBuilder.position(DescriptorBuilder.property(entryClass, new ClassFactory(1)), 2)), 3)));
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

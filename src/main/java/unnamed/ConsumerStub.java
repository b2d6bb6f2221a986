/*
 * Provides one shared two-argument consumer whose accept always throws: a ClassCastException for a
 * non-null value, and otherwise a thrown null, which the JVM raises as a NullPointerException.
 * Loading the class also registers a nested descriptor for EncodedMessage.
 */
package unnamed;

public final class ConsumerStub implements Consumer2 {
    public static final ConsumerStub INSTANCE;

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            // The cast runs before the throw, so a context that is not a ValueWriter fails with
            // ClassCastException instead.
            ValueWriter writer = (ValueWriter) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        ConsumerStub instance = new ConsumerStub();
        INSTANCE = instance;
        Class<EncodedMessage> innerClass = EncodedMessage.class;
        Class<EncodedMessage> middleClass = EncodedMessage.class;
        Class<EncodedMessage> outerClass = EncodedMessage.class;
        // Field descriptors numbered 1 to 4, nested from the inside out
        DescriptorRegistry.register(DescriptorRegistry.describe(EncodedMessage.class, DescriptorRegistry.withField(DescriptorRegistry.describe(outerClass, DescriptorRegistry.withField(DescriptorRegistry.describe(middleClass, DescriptorRegistry.withField(DescriptorRegistry.describe(innerClass, new FieldTag(1)), 2)), 3)), 4)));
    }
}

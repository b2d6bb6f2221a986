package unnamed;

public final class ThrowingConsumer implements Consumer2 {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        // Runs once, at class initialisation, after INSTANCE is created. The built descriptor is
        // not stored.
        Class<FieldDescriptor2> descriptorClass = FieldDescriptor2.class;
        DescriptorBuilder.build(DescriptorBuilder.describe(FieldDescriptor2.class, DescriptorBuilder.withTag(DescriptorBuilder.describe(descriptorClass, new Factory(1)), 2)));
    }

    // Never writes anything: a null value fails with a NullPointerException, any other value with a ClassCastException.
    @Override
    public final void accept(Object value, Object output) {
        if (value == null) {
            ValueWriter writer = (ValueWriter)output;
            throw null;
        }
        throw new ClassCastException();
    }
}

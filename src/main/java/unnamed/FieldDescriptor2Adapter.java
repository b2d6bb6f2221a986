package unnamed;

/**
 * Writes nothing itself, but its static block builds a descriptor for FieldDescriptor2.
 */
public final class FieldDescriptor2Adapter implements Consumer2 {
    public static final FieldDescriptor2Adapter INSTANCE;

    static {
        INSTANCE = new FieldDescriptor2Adapter();
        // The descriptor is built step by step. It starts from a field created with number 1, then
        // is wrapped twice, tagged 2 and then 3. Each step uses the previous result, so the final
        // build sees all three.
        FieldDescriptor descriptor =
            DescriptorBuilder.fieldOf(FieldDescriptor2.class, new Factory(1));
        descriptor = DescriptorBuilder.fieldOf(FieldDescriptor2.class, DescriptorBuilder.tag(descriptor, 2));
        descriptor = DescriptorBuilder.fieldOf(FieldDescriptor2.class, DescriptorBuilder.tag(descriptor, 3));
        DescriptorBuilder.build(descriptor);
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            value = (ValueWriter)context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}

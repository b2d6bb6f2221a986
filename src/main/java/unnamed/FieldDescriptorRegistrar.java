/*
 * Registers one field descriptor chain for FieldDescriptor2 when the class initializes, and
 * exposes a shared singleton as a Consumer2.
 */
package unnamed;

public final class FieldDescriptorRegistrar implements Consumer2 {
    public static final FieldDescriptorRegistrar INSTANCE = new FieldDescriptorRegistrar();

    static {
        // The chain is built from the inside out: Factory(1) is wrapped for FieldDescriptor2,
        // advanced with nextField at 2, then wrapped again before it is registered.
        DescriptorBuilder.register(DescriptorBuilder.wrapField(FieldDescriptor2.class, DescriptorBuilder.nextField( DescriptorBuilder.wrapField( FieldDescriptor2.class, new Factory(1)), 2)));
    }



    @Override
    public final void check(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}

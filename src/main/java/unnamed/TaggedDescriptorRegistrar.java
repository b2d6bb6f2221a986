/*
 * Registers one field descriptor chain for TaggedMessage when the class initializes, and exposes a
 * singleton Consumer2.
 */
package unnamed;

public final class TaggedDescriptorRegistrar implements Consumer2 {
    public static final TaggedDescriptorRegistrar INSTANCE = new TaggedDescriptorRegistrar();

    static {
        // The chain is built from the inside out from ClassFactory(1): four wrapTaggedField layers
        // surround three nextTaggedField steps numbered 2, 3 and 4.
        DescriptorBuilder.register(DescriptorBuilder.wrapTaggedField(TaggedMessage.class, DescriptorBuilder.nextTaggedField(DescriptorBuilder.wrapTaggedField(TaggedMessage.class, DescriptorBuilder.nextTaggedField(DescriptorBuilder.wrapTaggedField(TaggedMessage.class, DescriptorBuilder.nextTaggedField(DescriptorBuilder.wrapTaggedField(TaggedMessage.class,new ClassFactory(1)), 2)), 3)), 4)));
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

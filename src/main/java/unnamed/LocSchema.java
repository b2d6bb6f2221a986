/*
 * Builds a four-level descriptor for LocMessage once, when the class is initialised, and exposes a
 * shared Consumer2 instance. Its accept rejects every call by throwing instead of encoding
 * anything.
 */
package unnamed;

public final class LocSchema implements Consumer2 {
    public static final LocSchema INSTANCE = new LocSchema();

    static {
        Class<LocMessage> firstClass = LocMessage.class;
        Class<LocMessage> secondClass = LocMessage.class;
        Class<LocMessage> thirdClass = LocMessage.class;
        // Built inside out: the innermost append adds Field2(1), and each enclosing withIndex adds
        // index 2, then 3, then 4 before finish runs.
        DescriptorBuilder.finish(
                DescriptorBuilder.append(LocMessage.class,
                        DescriptorBuilder.withIndex(
                                DescriptorBuilder.append(thirdClass,
                                        DescriptorBuilder.withIndex(
                                                DescriptorBuilder.append(secondClass,
                                                        DescriptorBuilder.withIndex(
                                                                DescriptorBuilder.append(firstClass, new Field2(1)), 2)), 3)), 4)));
    }

    // Never encodes: a null message fails with a null pointer, any other value with a failed cast.
    @Override
    public final void accept(Object message, Object encoderContext) {
        if (message == null) {
            EncoderContext context = (EncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}

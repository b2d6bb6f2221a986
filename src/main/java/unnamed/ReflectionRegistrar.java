/*
 * Singleton consumer whose static initializer registers one nested descriptor for EncodedMessage.
 * The descriptor has five forType levels with a ClassFactory at the core. Registration happens
 * once, when the class is initialized.
 */
package unnamed;

public final class ReflectionRegistrar implements Consumer2 {
    public static final ReflectionRegistrar INSTANCE = new ReflectionRegistrar();

    static {

        // Tags are applied from the inside out: the level around the ClassFactory gets tag 2, and
        // each enclosing level gets the next number, up to 5 at the outermost.
        DescriptorBuilder.register(
                DescriptorBuilder.forType(EncodedMessage.class,
                        DescriptorBuilder.withTag(
                                DescriptorBuilder.forType(EncodedMessage.class,
                                        DescriptorBuilder.withTag(
                                                DescriptorBuilder.forType(EncodedMessage.class,
                                                        DescriptorBuilder.withTag(
                                                                DescriptorBuilder.forType(EncodedMessage.class,
                                                                        DescriptorBuilder.withTag(
                                                                                DescriptorBuilder.forType(EncodedMessage.class,
                                                                                        new ClassFactory(1)), 2)
                                                                ), 3)
                                                ), 4)
                                ), 5)
                ));
    }

    @Override
    public final void accept(Object value, Object output) {

        if (value == null) {
            ValueWriter proto = (ValueWriter) output;
            throw null;
        }
        throw new ClassCastException();
    }
}

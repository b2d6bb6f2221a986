/*
 * Registers, once at class load, a nested descriptor for EncodedMessage built around a
 * KClassFactory, and exposes one shared instance through INSTANCE.
 */
package unnamed;

public final class MessageCodec implements Consumer2 {
    public static final MessageCodec INSTANCE = new MessageCodec();

    static {
        Class klass = EncodedMessage.class;
        KClassFactory kClassFactory = new KClassFactory(1);
        // Seven nest calls wrap one another. Starting from the innermost one, which wraps the
        // factory, each nest result is tagged with index 2 through 7 before the next nest wraps
        // it, and the outermost nest is registered.
        DescriptorBuilder.register(DescriptorBuilder.nest(klass,
                DescriptorBuilder.index(DescriptorBuilder.nest(klass,
                DescriptorBuilder.index(DescriptorBuilder.nest(klass,
                DescriptorBuilder.index(DescriptorBuilder.nest(klass,
                DescriptorBuilder.index(DescriptorBuilder.nest(klass,
                DescriptorBuilder.index(DescriptorBuilder.nest(klass,
                DescriptorBuilder.index(DescriptorBuilder.nest(klass, kClassFactory), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object descriptor, Object messageType) {
        if (descriptor == null) {
            ValueWriter encoder = (ValueWriter) messageType;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}

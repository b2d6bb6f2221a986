/*
 * Registers at class load a descriptor for FieldDescriptor2 that carries a TagProperty(1), and
 * provides one shared instance through INSTANCE.
 */
package unnamed;

public final class TagCodec implements Consumer2 {
    public static final TagCodec INSTANCE = new TagCodec();

    static {
        DescriptorBuilder.register(DescriptorBuilder.of(FieldDescriptor2.class, new TagProperty(1)));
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

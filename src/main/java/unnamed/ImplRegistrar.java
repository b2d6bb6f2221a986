/*
 * Registers a descriptor for RecordMessage, built from ClassFactory(1), once when the class is
 * initialized. Its apply throws on every call, whatever the arguments.
 */
package unnamed;

public final class ImplRegistrar implements Consumer2 {
    public static final ImplRegistrar INSTANCE = new ImplRegistrar();

    static {
        DescriptorBuilder.build(
            DescriptorBuilder.create(
                RecordMessage.class,
                new ClassFactory(1)
            )
        );
    }

    @Override
    public final void apply(Object obj, Object ioWriter) {
        if (obj == null) {
            ValueWriter writer = (ValueWriter) ioWriter;
            throw null;
        }
        throw new ClassCastException();
    }
}

/*
 * Registers a nested descriptor keyed on LocMessage when the class loads. It also implements
 * Consumer2 with a consume method that throws on every call.
 */
package unnamed;

public final class LocRegistry2 implements Consumer2 {
    /**
     * Shared instance. Loading the class runs the registration below once.
     */
    public static final LocRegistry2 INSTANCE = new LocRegistry2();

    static {
        Class<LocMessage> first = LocMessage.class;
        Class<LocMessage> second = LocMessage.class;
        Class<LocMessage> third = LocMessage.class;
        Class<LocMessage> fourth = LocMessage.class;
        // Nested entries tagged 1 to 5, all keyed on LocMessage
        DescriptorBuilder.register(DescriptorBuilder.withEntry(LocMessage.class,
                DescriptorBuilder.withIndex(DescriptorBuilder.withEntry(fourth, DescriptorBuilder.withIndex(DescriptorBuilder.withEntry(third, DescriptorBuilder.withIndex(DescriptorBuilder.withEntry(second, DescriptorBuilder.withIndex(DescriptorBuilder.withEntry(first, new Field2(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void consume(Object o, Object v) {
        // With a null first argument, v is cast to ValueWriter, so a v of another type throws
        // ClassCastException first; otherwise throw null raises NullPointerException. A non-null
        // first argument throws ClassCastException at once.
        if (o == null) {
            ValueWriter writer = (ValueWriter) v;
            throw null;
        }
        throw new ClassCastException();
    }
}

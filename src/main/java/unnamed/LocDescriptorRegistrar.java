/*
 * Registers one nested field descriptor chain for LocMessage when the class initializes, and
 * exposes a shared singleton as a Consumer2.
 */
package unnamed;

public final class LocDescriptorRegistrar implements Consumer2 {
    public static final LocDescriptorRegistrar INSTANCE = new LocDescriptorRegistrar();

    static {
        // The chain is built from the inside out. The innermost Field2(1) is wrapped for
        // LocMessage. Then each of fourteen nextLocField calls, numbered 2 through 15, advances
        // the result and it is wrapped again, giving fifteen wrapLocField layers before register
        // receives the outermost one. Example: step 2 is applied to the wrapped Field2(1), and
        // step 15 is applied last, just beneath the outermost wrap.
        DescriptorBuilder.register(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, DescriptorBuilder.nextLocField(
                DescriptorBuilder.wrapLocField(LocMessage.class, new Field2(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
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

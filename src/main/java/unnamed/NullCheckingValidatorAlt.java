package unnamed;

public final class NullCheckingValidatorAlt implements Consumer2 {
    /**
     * Stateless shared instance.
     */
    public static final NullCheckingValidatorAlt INSTANCE = new NullCheckingValidatorAlt();

    static {
        // Same as in NullCheckingValidator, except the inner class descriptor gets tag 2 before it
        // is wrapped again.
        Class<ProtoMessage> type = ProtoMessage.class;
        Descriptors.forEventGrouping(
                Descriptors.forClass(
                        ProtoMessage.class,
                        Descriptors.withTag(Descriptors.forClass(type, new ClassFactory(1)), 2)));
    }

    // Encoding is not supported: null input fails with a NullPointerException, anything else with a ClassCastException
    @Override
    public final void accept(Object object, Object out) {
        if (object == null) {
            ValueWriter writer = (ValueWriter) out;
            throw null;
        }
        throw new ClassCastException();
    }
}

package unnamed;

public final class NullCheckedCaster implements ValueEncoder {
    public static final NullCheckedCaster INSTANCE = new NullCheckedCaster();

    static {
        Class<FieldTag> firstType = FieldTag.class;
        Class<FieldTag> secondType = FieldTag.class;
        // Runs once when the class loads, after INSTANCE has already been assigned.
        Descriptors.register(Descriptors.annotate(FieldTag.class, Descriptors.tagged(Descriptors.annotate(secondType, Descriptors.tagged(Descriptors.annotate(firstType, new TagValue(1)), 2)), 3)));
    }

    // Accepts no value: a null value fails after the context cast, anything else is a wrong type.
    @Override
    public final void configure(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            // `throw null` raises a NullPointerException, so both branches always throw.
            throw null;
        }
        throw new ClassCastException();
    }
}

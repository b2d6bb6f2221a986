package unnamed;

/**
 * Writes nothing itself. Its static block builds the descriptor for SingleFieldMessage.
 */
public final class SingleFieldMessageAdapter implements Consumer2 {
    public static final SingleFieldMessageAdapter INSTANCE;

    static {
        INSTANCE = new SingleFieldMessageAdapter();
        // The descriptor has one root field, numbered 1, and is built once when the class loads.
        DescriptorBuilder.build(DescriptorBuilder.rootFieldOf(SingleFieldMessage.class, new Field2(1)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            value = (ValueWriter)context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}

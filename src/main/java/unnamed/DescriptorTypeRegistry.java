/*
 * Registers one nested chain of FieldDescriptor2 descriptors when the class loads, and exposes a
 * shared INSTANCE whose accept always ends by throwing.
 */
package unnamed;

public final class DescriptorTypeRegistry implements Consumer2 {
    public static final DescriptorTypeRegistry INSTANCE = new DescriptorTypeRegistry();

    static {
        // Built from the inside out: ChainStart(1) is wrapped with FieldDescriptor2, then each
        // withIndex adds the next index from 2 up to 12 before another wrap. That gives twelve
        // wraps, and only the outermost result is registered, once per class load.
        InterventionModeHelper.register(InterventionModeHelper.wrap(FieldDescriptor2.class,
                InterventionModeHelper.withIndex(InterventionModeHelper.wrap(FieldDescriptor2.class,
                InterventionModeHelper.withIndex(InterventionModeHelper.wrap(FieldDescriptor2.class,
                InterventionModeHelper.withIndex(InterventionModeHelper.wrap(FieldDescriptor2.class,
                InterventionModeHelper.withIndex(InterventionModeHelper.wrap(FieldDescriptor2.class,
                InterventionModeHelper.withIndex(InterventionModeHelper.wrap(FieldDescriptor2.class,
                InterventionModeHelper.withIndex(InterventionModeHelper.wrap(FieldDescriptor2.class,
                InterventionModeHelper.withIndex(InterventionModeHelper.wrap(FieldDescriptor2.class,
                InterventionModeHelper.withIndex(InterventionModeHelper.wrap(FieldDescriptor2.class,
                InterventionModeHelper.withIndex(InterventionModeHelper.wrap(FieldDescriptor2.class,
                InterventionModeHelper.withIndex(InterventionModeHelper.wrap(FieldDescriptor2.class,
                InterventionModeHelper.withIndex(InterventionModeHelper.wrap(FieldDescriptor2.class,
                new ChainStart(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // A null obj makes the code cast obj2 to ValueWriter, which fails with ClassCastException
        // for other types, and then throw a NullPointerException. Any non-null obj goes straight
        // to ClassCastException, so every call throws.
        if (obj == null) {
            ValueWriter writer = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}

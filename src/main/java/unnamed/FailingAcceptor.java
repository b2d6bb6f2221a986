package unnamed;

public final class FailingAcceptor implements Consumer2 {
    public static final FailingAcceptor INSTANCE = new FailingAcceptor();

    // Builds the field descriptor once; the result is not kept.
    static {
        Class<FieldDescriptor2> descriptorClass = FieldDescriptor2.class;
        DescriptorBuilder.finish(DescriptorBuilder.with(FieldDescriptor2.class,
                DescriptorBuilder.withValue(DescriptorBuilder.with(descriptorClass, new DescriptorTag(1)), 2)));
    }

    // Never completes normally, whatever the input.
    @Override
    public final void accept(Object obj, Object writer) {
        if (obj == null) {
            // A writer that is not a ValueWriter fails here with ClassCastException, before the
            // throw below.
            ValueWriter valueWriter = (ValueWriter) writer;
            // Throwing null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}

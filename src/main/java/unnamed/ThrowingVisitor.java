/*
 * Consumer2 singleton whose accept never returns normally. A static block builds a SchemaMessage
 * descriptor from nested builder calls numbered 1 through 5.
 */
package unnamed;

public final class ThrowingVisitor implements Consumer2 {
    public static final ThrowingVisitor INSTANCE = new ThrowingVisitor();

    static {
        DescriptorBuilder.build(DescriptorBuilder.of(SchemaMessage.class, DescriptorBuilder.withNumber(DescriptorBuilder.of(SchemaMessage.class, DescriptorBuilder.withNumber(DescriptorBuilder.of(SchemaMessage.class, DescriptorBuilder.withNumber(DescriptorBuilder.of(SchemaMessage.class, DescriptorBuilder.withNumber(DescriptorBuilder.of(SchemaMessage.class, new ClassFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object field, Object value) {
        if (field == null) {
            // value is cast first, so a value that is not a ValueWriter throws ClassCastException
            // before throw null, which throws NullPointerException.
            ValueWriter writer = (ValueWriter) value;
            throw null;
        }
        // Any non-null field ends in ClassCastException.
        throw new ClassCastException();
    }

}

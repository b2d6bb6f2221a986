/*
 * Singleton Consumer2 whose class initializer builds a three-level descriptor on LocMessage: field
 * 1 innermost, nested under 2, then under 3 at the top. verify throws ClassCastException for any
 * non-null first argument.
 */
package unnamed;

public final class LocNestedMapping implements Consumer2 {
    public static final LocNestedMapping INSTANCE = new LocNestedMapping();

    static {
        Class<LocMessage> innerClass = LocMessage.class;
        Class<LocMessage> middleClass = LocMessage.class;
        DescriptorBuilder.build(DescriptorBuilder.withField(LocMessage.class, DescriptorBuilder.nest(DescriptorBuilder.withField(middleClass, DescriptorBuilder.nest(DescriptorBuilder.withField(innerClass, new Field2(1)), 2)), 3)));
    }

    @Override
    public final void verify(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter out = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}

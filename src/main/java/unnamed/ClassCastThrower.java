/*
 * Consumer2 whose accept never returns normally. A null first argument casts the second to
 * ValueWriter and then throws null, which the JVM raises as NullPointerException. Any other first
 * argument raises ClassCastException.
 */
package unnamed;

public final class ClassCastThrower implements Consumer2 {
    public static final ClassCastThrower INSTANCE = new ClassCastThrower();

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<LocMessage> messageClass = LocMessage.class;
        Class<LocMessage> nestedClass = LocMessage.class;
        // Loading the class builds a descriptor from LocMessage, nesting field steps at indices 3
        // and 2 around Field2(1); the built result is not kept.
        DescriptorBuilder.build(DescriptorBuilder.withField(LocMessage.class, DescriptorBuilder.atIndex(DescriptorBuilder.withField(nestedClass, DescriptorBuilder.atIndex(DescriptorBuilder.withField(messageClass, new Field2(1)), 2)), 3)));
    }
}

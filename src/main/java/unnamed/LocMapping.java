/*
 * Singleton Consumer2 whose class initializer builds a descriptor with field 1 on LocMessage;
 * verify throws ClassCastException for any non-null first argument.
 */
package unnamed;

public final class LocMapping implements Consumer2 {
    public static final LocMapping INSTANCE = new LocMapping();

    static {
        DescriptorBuilder.build(DescriptorBuilder.withField(LocMessage.class, new Field2(1)));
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

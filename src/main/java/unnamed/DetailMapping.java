/*
 * Singleton Consumer2 whose class initializer builds a descriptor tagging DetailMessage with field
 * tag 1; verify throws ClassCastException for any non-null first argument.
 */
package unnamed;

public final class DetailMapping implements Consumer2 {
    public static final DetailMapping INSTANCE = new DetailMapping();

    static {
        DescriptorBuilder.build(DescriptorBuilder.withTag(DetailMessage.class, new FieldTag(1)));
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

/*
 * Consumer2 whose accept always throws: a null first argument raises NullPointerException through
 * throw null, and any other value raises ClassCastException. The static block builds a descriptor
 * chain of FieldTag entries with indexes 2 and 3, starting from IntValue 1.
 */
package unnamed;

public final class RegistrationGuard implements Consumer2 {
    public static final RegistrationGuard INSTANCE = new RegistrationGuard();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        DescriptorChain.finish(DescriptorChain.attach(FieldTag.class, DescriptorChain.withIndex(DescriptorChain.attach(tagClass2, DescriptorChain.withIndex(DescriptorChain.attach(tagClass, new IntValue(1)), 2)), 3)));
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}

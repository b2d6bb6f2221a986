/*
 * Rejects every call: a null first argument throws NullPointerException and any other value throws
 * ClassCastException.
 */
package unnamed;

public final class ClassCastCallback implements Consumer2 {
    public static final ClassCastCallback INSTANCE = new ClassCastCallback();

    static {
        DescriptorBuilder.register(DescriptorBuilder.of(FieldDescriptor2.class, new Factory(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ValueWriter valueWriter = (ValueWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}

/*
 * Registers a FieldDescriptor2 profile once, when the class loads. accept never returns normally:
 * it throws NullPointerException through throw null for a null value and ClassCastException for
 * any other value.
 */
package unnamed;

public final class NullCheckingHandler implements Consumer2 {
    public static final NullCheckingHandler INSTANCE = new NullCheckingHandler();

    static {
        ProfileRegistry.register(ProfileRegistry.createDescriptor(FieldDescriptor2.class, new Factory(1)));
    }

    @Override
    public void accept(Object value, Object target) {
        if (value == null) {
            ValueWriter writer = (ValueWriter) target;
            throw null;
        }
        throw new ClassCastException();
    }
}

/*
 * Registers a binding for RegisteredType, backed by ClassFactory(1), once when the class loads.
 * Any accept call throws: NullPointerException for a null first argument, ClassCastException
 * otherwise.
 */
package unnamed;

public final class TypeRegistrar implements Consumer2 {
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    static {
        TypeRegistry.register(TypeRegistry.bind(RegisteredType.class, new ClassFactory(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // No value of the expected type can reach here
        if (obj == null) {
            IoBuilder writer = (IoBuilder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}

/*
 * Registers LocMessage with ProfileRegistry when the class initializes, using an annotation value
 * of 1. Its encode method never returns normally: a null value throws a NullPointerException, and
 * any other value throws ClassCastException.
 */
package unnamed;

public final class ProtoRegistrar implements Consumer2 {

    public static final ProtoRegistrar INSTANCE = new ProtoRegistrar();

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            TypeAdapterFactory factory = (TypeAdapterFactory) target;

            throw null;
        }

        throw new ClassCastException();
    }

    static {
        IntValue _protoAnnotation = new IntValue(1);
        ProfileRegistry.register(
                ProfileRegistry.create(
                LocMessage.class, _protoAnnotation));
    }
}

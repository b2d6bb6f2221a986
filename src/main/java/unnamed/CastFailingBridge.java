/*
 * A singleton Consumer2 whose accept never returns normally; loading the class first finishes a
 * TypeRegistry key built from RegisteredMessage.
 */
package unnamed;

public final class CastFailingBridge implements Consumer2 {

    public static final CastFailingBridge INSTANCE = new CastFailingBridge();

    static {
        Class<RegisteredMessage> messageClass = RegisteredMessage.class;
        TypeRegistry.finish(
                TypeRegistry.keyOf(RegisteredMessage.class, TypeRegistry.withFlags(TypeRegistry.keyOf(messageClass, new KeyTag(1)), 2))
        );
    }

    @Override
    public final void accept(Object in, Object out) {
        // Null input still casts out, so a wrong target type gives ClassCastException, while a
        // matching one reaches throw null, a NullPointerException.
        if (in == null) {
            // the target is still type-checked before failing
            ConsumerTarget target = (ConsumerTarget) out;
            throw null;
        }
        throw new ClassCastException();
    }
}

/*
 * Singleton whose class initializer registers nested field descriptions for LocMessage, with
 * indexes 1, 2 and 3, with GattOperation. accept always throws: a NullPointerException through
 * throw null for a null target, and a ClassCastException otherwise.
 */
package unnamed;

public final class FailingBiConsumer implements Consumer2 {

    public static final FailingBiConsumer INSTANCE = new FailingBiConsumer();

    static {
        Class<LocMessage> type = LocMessage.class;
        Class<LocMessage> type1 = LocMessage.class;
        GattOperation.register(GattOperation.field(LocMessage.class, GattOperation.withIndex(GattOperation.field(type1, GattOperation.withIndex(GattOperation.field(type, new Field2(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object target, Object writer) {
        if (target == null) {
            MessageWriter messageWriter = (MessageWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}

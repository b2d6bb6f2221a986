/*
 * Message class with no declared fields whose dispatch answers numbered operations. These return
 * an initialization flag, message info, a new instance, a wrapper around the default, and the
 * shared default instance registered at class load.
 */
package unnamed;

public final class MessageDefault extends GeneratedMessage {
    private static final MessageDefault DEFAULT_INSTANCE;

    static {
        // The default instance is registered with GeneratedMessage at class load, so it can be
        // found by class before any other instance exists.
        MessageDefault instance = new MessageDefault();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(MessageDefault.class, instance);
    }

    private FieldSet properties_ = EmptyFieldSet.EMPTY;

    @Override
    public final Object dispatch(int operation) {
        // Operation codes start at 1
        switch (operation - 1) {
            // Operation 1 returns byte 1. Operation 2 falls to the default and throws, as do 0,
            // negative codes and any code above 6.
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", FieldRef.FIELD};
                String info = "";
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                // Operation 4 returns a new instance, 5 a ProtoWrapper around the default
                // instance, and 6 the default instance itself.
                return new MessageDefault();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}

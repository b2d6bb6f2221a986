/*
 * Defines a generated message type that registers its default instance in the static initializer
 * before dispatchMethod can return it. dispatchMethod maps operation codes to shared or new
 * objects.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int zzd;
    private Object zze;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Codes are shifted down by one: 1 gives byte 1, 3 gives the message info, 4 a new
        // instance, 5 a wrapper over the default instance and 6 the default instance. Code 2 and
        // all others throw NullPointerException.
        return switch (i - 1) {
            case 0 -> (byte) 1;
            case 2 -> new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoDefaultMessage.class, ProtoAlternateMessage.class});
            case 3 -> new ProtoMessage();
            case 4 -> new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            default -> throw null;
        };
    }
}

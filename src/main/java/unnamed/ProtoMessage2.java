/*
 * Lite protobuf message whose dispatchMethod answers runtime requests by number, with a default
 * instance registered once at class load.
 */
package unnamed;

public final class ProtoMessage2 extends LiteMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private MessagePart firstPart;
    private ProtoMessageData secondPart;

    @Override
    public final Object dispatchMethod(int method) {
        // Codes are shifted by one: 1 returns byte 1, 3 the message layout, 4 a new instance, 5 a
        // wrapper and 6 the default instance. Code 2 and any other code throw a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        // Registering under the class lets the runtime find the default instance by type.
        LiteMessage.registerDefault(ProtoMessage2.class, instance);
    }
}

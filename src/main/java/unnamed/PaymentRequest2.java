/*
 * Generated message type with a bit field, unknown-field bytes and three string fields. One
 * default instance is registered at class load. dynamicMethod answers the runtime's numbered
 * requests with a constant 1, the message layout info, a new instance, a builder seeded from the
 * default, or the default itself.
 */
package unnamed;

public final class PaymentRequest2 extends GeneratedMessage {
    private static final PaymentRequest2 DEFAULT_INSTANCE = new PaymentRequest2();
    private int bitField0;
    private ByteValue unknownFields = ByteValue.EMPTY;
    private String title_ = "";
    private String subtitle_ = "";
    private String description_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(PaymentRequest2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // the requested operation arrives one-based
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", ValueVerifier.INSTANCE};
                MessageInfo messageInfo = new MessageInfo(DEFAULT_INSTANCE, "", objects);
                return messageInfo;
            case 3:
                return new PaymentRequest2();
            case 4:
                return new PaymentRequest2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}

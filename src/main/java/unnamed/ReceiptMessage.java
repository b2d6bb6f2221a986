/*
 * Protocol buffer lite message with a type, a name and a timestamp. One default instance,
 * registered at class load, is the prototype for builders. The static setters write a field and
 * set its presence bit in bitField0_: 1 for type, 2 for name, 4 for timestamp. dynamicMethod
 * answers the runtime's numbered requests.
 */
package unnamed;

public final class ReceiptMessage extends GeneratedMessage {
    private static final ReceiptMessage DEFAULT_INSTANCE = new ReceiptMessage();
    private int bitField0_;
    private int type_;
    private long timestamp_;
    private String name_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(ReceiptMessage.class, DEFAULT_INSTANCE);
    }

    public static PassPageAdapter newBuilder() {
        return (PassPageAdapter) ReceiptMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(ReceiptMessage receiptMessage, String string) {
        receiptMessage.bitField0_ |= 2;
        receiptMessage.name_ = string;
    }

    public static void setTimestamp(ReceiptMessage receiptMessage, long timestamp) {
        receiptMessage.bitField0_ |= 4;
        receiptMessage.timestamp_ = timestamp;
    }

    public static void setType(ReceiptMessage receiptMessage, int type) {
        // Stores type minus 2; for example, 3 is kept as 1.
        receiptMessage.type_ = type - 2;
        receiptMessage.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        int index = method - 1;
        // After subtracting 1: method 1 returns the byte 1, 3 the MessageInfo, 4 a new message, 5
        // a builder on the default instance, and 6 the default instance. Any other number reaches
        // throw null, which throws a NullPointerException.
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PassPageAdapter(DEFAULT_INSTANCE);
                }
                return new ReceiptMessage();
            }
            Object[] objectArray = new Object[]{"", "", "", ""};
            ReceiptMessage receiptMessage = DEFAULT_INSTANCE;
            return new MessageInfo(receiptMessage,
                    "",
                    objectArray);
        }
        return (byte) 1;
    }
}

/*
 * Message type with two string fields, four boolean flags and a bit field, backed by a shared
 * default instance registered with LiteMessageBase. dynamicMethod answers the base class's
 * requests by numeric code.
 */
package unnamed;

public final class StringFlagsMessage extends LiteMessageBase {
    private static final StringFlagsMessage DEFAULT_INSTANCE = new StringFlagsMessage();
    private int bitField0;
    private String name;
    private String value;
    private boolean firstFlag;
    private boolean secondFlag;
    private boolean thirdFlag;
    private boolean fourthFlag;

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: 1 returns byte 1, 3 a MessageInfo, 4 a new instance, 5 a
        // builder over the default instance, and 6 the default instance. Code 2 and all other
        // codes reach throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new StringFlagsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here.
        LiteMessageBase.registerDefaultInstance(StringFlagsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * String fields start empty rather than null.
     */
    public StringFlagsMessage() {
        this.name = "";
        this.value = "";
    }
}

/*
 * Message with a mode and a nested config, whose shared default instance is registered with
 * LiteMessageBase when the class loads.
 */
package unnamed;

public final class ModeConfig extends LiteMessageBase {
    private static final ModeConfig DEFAULT_INSTANCE;
    private int bitField0;
    private int mode;
    private NestedConfig config;

    static {
        ModeConfig modeConfig = new ModeConfig();
        DEFAULT_INSTANCE = modeConfig;
        LiteMessageBase.registerDefault(ModeConfig.class, modeConfig);
    }

    public static ModeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.LiteMessageBase
    public final Object dynamicMethod(int value) {
        // The value is shifted down by one. So 1 gives the byte 1, 3 the schema info, 4 a new
        // instance, 5 a ProtoMessageWrapper and 6 the default instance. The value 2 and any other
        // value reach throw null, which throws NullPointerException.
        switch (value - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.verifier, ""});
            case 3:
                return new ModeConfig();
            case 4:
                return new ProtoMessageWrapper((byte) 21);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}

/*
 * Message type registered with ProtoMessageBase at class load. dispatchMethod answers numbered
 * requests with a flag, schema info built from the default instance, a new instance, a wrapper, or
 * the default instance itself.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int state;
    private int size;
    private int count;

    static {
        SettingsMessage settings = new SettingsMessage();
        DEFAULT_INSTANCE = settings;
        ProtoMessageBase.registerDefault(SettingsMessage.class, settings);
    }

    @Override
    public final Object dispatchMethod(int method) {
        // The switch is on method - 1, so method 3 selects case 2 and returns schema info. Method
        // 2 and out-of-range values throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] descriptorArgs = new Object[]{"", "", CapacityResponder.VERIFIER, "", EnumVerifierHolder.VERIFIER};
                SettingsMessage defaultInstance = SettingsMessage.DEFAULT_INSTANCE;
                return new RawSchemaInfo(defaultInstance, "", descriptorArgs);
            case 3:
                return new SettingsMessage();
            case 4:
                return new ProtoWrapper(SettingsMessage.DEFAULT_INSTANCE);
            case 5:
                return SettingsMessage.DEFAULT_INSTANCE;
        }
    }

}

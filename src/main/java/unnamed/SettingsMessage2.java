/*
 * A protobuf-lite message with five int fields preset by initializers, plus presence bits; its
 * default instance is registered when the class loads. dynamicMethod serves the runtime's requests
 * for schema info, new instances, builders, the default instance and a parser.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageLite {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int maxRetries = 14;
    private int batchSize = 11;
    private int intervalSeconds = 60;
    private int priority = 13;
    private int backoffSeconds = 11;

    static {
        SettingsMessage2 defaultInstance = new SettingsMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatch on i - 1: 2 gives message info, 3 a new instance, 4 a builder, 5 the default
        // instance, 6 a parser, anything else null; e.g. i = 4 gives a new instance.
        int methodCode = i - 1;
        if (methodCode != 2) {
            if (methodCode != 3) {
                if (methodCode != 4) {
                    if (methodCode != 5) {
                        if (methodCode != 6) {
                            return null;
                        }
                        return GeneratedMessageLite.parserFor(SettingsMessage2.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new SettingsMessage2();
        }
        Object[] fieldNames = {"", "", "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
    }
}

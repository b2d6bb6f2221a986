/*
 * Message holding an integer version (field 1) and a MessageBody params (field 2). A single
 * default instance is registered when the class loads, and builders and the parser are obtained
 * from it through dynamicMethod.
 */
package unnamed;

public final class VersionedConfig extends DelegateTarget {
    private static final VersionedConfig DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * The lowest bit records that params_ has been set.
     */
    private int bitField0_;
    private MessageBody params_;
    private int version_;

    static {
        VersionedConfig versionedConfig = new VersionedConfig();
        DEFAULT_INSTANCE = versionedConfig;
        DelegateTarget.registerDefaultInstance(VersionedConfig.class, versionedConfig);
    }

    public static VersionedConfig parseFrom(ByteData data, ExtensionLookup extensions) {
        return (VersionedConfig) DelegateTarget.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VersionedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedConfigBuilder newBuilder() {
        return (VersionedConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setParams(MessageBody messageBody) {
        this.params_ = messageBody;
        this.bitField0_ |= 1;
    }

    @Override // unnamed.DelegateTarget
    public final Object dynamicMethod(int value) {
        // ordinalOf maps the request to an index: 0 returns the byte 1, 2 the field layout, 3 a
        // new message, 4 a builder, 5 the default instance and 6 the parser. Any other index
        // reaches throw null and fails with NullPointerException.
        int methodIndex = CameraTimestampFormatter.ordinalOf(value);
        if (methodIndex == 0) {
            return (byte) 1;
        }
        switch (methodIndex) {
            case 2:
                // The names follow storage order: the presence bits first, then version_ and
                // params_.
                Object[] fieldNames = {"bitField0_", "version_", "params_"};
                VersionedConfig versionedConfig = DEFAULT_INSTANCE;
                return new RawMessageInfo(versionedConfig, "", fieldNames);
            case 3:
                return new VersionedConfig();
            case 4:
                return new VersionedConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates a single DefaultParser
                // even when calls run concurrently.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VersionedConfig.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final MessageBody getParams() {
        MessageBody messageBody = this.params_;
        // Never returns null, because unset params read as MessageBody's default instance.
        return messageBody == null ? MessageBody.getDefaultInstance() : messageBody;
    }

    public final int getVersion() {
        return this.version_;
    }
}

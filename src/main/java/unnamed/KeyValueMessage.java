/*
 * Protocol buffer lite message with an integer version (field 1) and a bytes key value (field 2).
 * A shared default instance, registered at class load, is the prototype for parsing, building and
 * parser creation. i answers the runtime's per-method queries.
 */
package unnamed;

public final class KeyValueMessage extends GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyValueMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int version_;
    /**
     * Starts as empty bytes, so an unset field reads as zero-length rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        KeyValueMessage keyValueMessage = new KeyValueMessage();
        DEFAULT_INSTANCE = keyValueMessage;
        GeneratedMessageLite.registerDefaultInstance(KeyValueMessage.class, keyValueMessage);
    }

    /**
     * Parses with the default instance as prototype.
     */
    public static KeyValueMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return (KeyValueMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setKeyValue(LiteralByteString literalByteString) {
        this.keyValue_ = literalByteString;
    }

    @Override
    public final Object i(int methodId) {
        // methodIndex maps the runtime's id to a case: 0 yields the initialized flag 1, 2 the
        // field layout, 3 a fresh message, 4 a builder, 5 the shared default and 6 the parser.
        int index = CameraTimestampFormatter.methodIndex(methodId);
        if (index != 0) {
            if (index == 2) {
                // Field names are listed in field-number order, version_ then keyValue_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            }
            if (index == 3) {
                return new KeyValueMessage();
            }
            if (index == 4) {
                return new DelegatingNode(DEFAULT_INSTANCE);
            }
            if (index == 5) {
                return DEFAULT_INSTANCE;
            }
            if (index != 6) {
                throw null;
            }
            // Double-checked locking on the volatile PARSER, so concurrent first calls create only
            // one parser and later calls skip the lock.
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (KeyValueMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser();
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return (byte) 1;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static DelegatingNode newBuilder() {
        return (DelegatingNode) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

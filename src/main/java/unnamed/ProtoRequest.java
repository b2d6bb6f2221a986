/*
 * Protobuf-lite message with a name, a list, an int and several boolean fields. A default instance
 * is created and registered when the class loads; parseFrom reads a message from a stream against
 * it, and dispatch answers the runtime's method requests by returning schema info, a new instance,
 * a builder, the default instance or a parser.
 */
package unnamed;

import java.io.InputStream;

public final class ProtoRequest extends GeneratedMessageLite {
    private static final ProtoRequest DEFAULT_INSTANCE;

    private int bitField;
    private String name;
    private PersistentList data;
    private int intValue;
    private boolean enabled;
    private boolean flagH;
    private boolean flagI;
    private boolean flagJ;

    public static ProtoRequest parseFrom(InputStream inputStream, ExtensionRegistry registry) throws RetryableIOException {
        GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, CodedInputReader.newInstance(inputStream), registry);
        // Partial parsing tolerates missing required fields; this check rejects such a message
        // before it is returned.
        GeneratedMessageLite.checkMessageInitialized(message);
        return (ProtoRequest) message;
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final Object dispatch(int i) {
        // The runtime passes 1-based method codes; subtracting one maps, for example, code 4 to
        // case 3, a new empty message, while codes without a case return null.
        switch (i - 1) {
            case 2:
                Object[] fields = {"",
                        "",
                        "",
                        "",
                        "",
                        ValueVerifier.INSTANCE,
                        "",
                        "",
                        ""};
                // Schema info ties the field entries to the default instance so the runtime can
                // read and write this message's fields.
                return new MessageSchemaInfo(DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new ProtoRequest();
            case 4:
                return new ProtoRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.newParser(ProtoRequest.class);
            default:
                return null;
        }
    }

    public ProtoRequest() {
        // Fields start as an empty name and an empty list rather than null, so getName never
        // returns null for a fresh message.
        name = "";
        data = ArrayProtoList.EMPTY;
    }

    static {
        // The default instance must exist before parseFrom or dispatch uses it; the static block
        // runs at class load, ahead of any such call.
        ProtoRequest instance = new ProtoRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoRequest.class, instance);
    }
}

/*
 * Builds and caches one protobuf Schema per message class. A lookup first checks the concurrent
 * cache. It then rejects classes extending neither generated base, asks the factory for the
 * class's MessageInfo, and picks a builder by runtime (lite or full) and by bit 2 of the info's
 * flags. The result is published with putIfAbsent, so racing callers all receive whichever
 * instance was stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {

    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
    /**
     * Keyed by message Class and valued by Schema; nothing here removes entries.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final FactoryProvider factory = new FactoryProvider((byte) 2);

    public final Schema schemaFor(Class messageType) {
        Checks.checkNotNull(messageType, "messageType");
        Schema existing = (Schema) this.schemaCache.get(messageType);
        if (existing != null) {
            return existing;
        }

        Class generatedMessageClass = SchemaConstants.GENERATED_MESSAGE_CLASS;
        boolean isLite = GeneratedMessageLite.class.isAssignableFrom(messageType);
        // When the full base class is unavailable, every class counts as a generated message, so
        // the rejection below cannot trigger.
        boolean isGeneratedMessage = generatedMessageClass == null || generatedMessageClass.isAssignableFrom(messageType);
        if (!isLite && !isGeneratedMessage) {
            Logger4.error("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            return null;
        }

        MessageInfoFactory factory = (MessageInfoFactory) this.factory.instance;
        MessageInfo messageInfo = factory.messageInfoFor(messageType);

        // With bit 2 set, messageInfo.info goes straight to SchemaBuilders.newSchema along with
        // unknown-field and extension handlers. Otherwise SchemaFactories.create assembles the
        // schema from field, map and processor factories matching the runtime.
        boolean isProto2 = (messageInfo.flags & 2) == 2;
        Schema schema;
        if (isProto2) {
            if (isLite) {
                schema = SchemaBuilders.newSchema(SchemaConstants.LITE_UNKNOWN_FIELDS, ExtensionSchemas.LITE, messageInfo.info);
            } else {
                ExtensionSchema extensionSchema = ExtensionSchemas.FULL;
                if (extensionSchema == null) {
                    Logger4.warn("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schema = SchemaBuilders.newSchema(SchemaConstants.UNKNOWN_FIELDS, extensionSchema, messageInfo.info);
            }
        } else {
            if (isLite) {
                FieldFactory fieldFactory = FieldFactories.LITE;
                MapFactory mapFactory = MapFactories.LITE;
                UnknownFieldsParser unknownParser = SchemaConstants.LITE_UNKNOWN_FIELDS;
                ExtensionSchema ext;
                // A syntax ordinal of 1 gets no extension schema; every other ordinal uses the
                // lite extension schema.
                if (CameraTimestampFormatter.ordinalOf(messageInfo.syntax()) != 1) {
                    ext = ExtensionSchemas.LITE;
                } else {
                    ext = null;
                }
                schema = SchemaFactories.create(messageInfo, fieldFactory, mapFactory, unknownParser, ext, ProcessorFactories.LITE);
            } else {
                FieldFactory fieldFactory = FieldFactories.FULL;
                MapFactory mapFactory = MapFactories.FULL;
                UnknownFieldsParser unknownParser = SchemaConstants.UNKNOWN_FIELDS;
                ExtensionSchema ext;
                if (CameraTimestampFormatter.ordinalOf(messageInfo.syntax()) != 1) {
                    ext = ExtensionSchemas.FULL;
                    // Full-runtime extension support may be absent; the lookup then warns and
                    // returns null without caching anything.
                    if (ext == null) {
                        Logger4.warn("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    ext = null;
                }
                schema = SchemaFactories.create(messageInfo, fieldFactory, mapFactory, unknownParser, ext, ProcessorFactories.FULL);
            }
        }

        // Two threads may both build a schema; the loser discards its own and returns the cached
        // one.
        Schema winner = (Schema) this.schemaCache.putIfAbsent(messageType, schema);
        return winner != null ? winner : schema;
    }
}

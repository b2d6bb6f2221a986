/*
 * Protocol message with three fields: an int version (field 1), a key-value byte string (field 2)
 * and an optional params message (field 3). A single default instance is registered at class load
 * and serves newBuilder, parser and getDefaultInstance. dynamicMethod answers the runtime's
 * requests for message info, new instances, builders and the parser. The presence of params is
 * tracked in bitField0_.
 */
package unnamed;

public final class VersionedKeyValueMessage extends DelegateTarget {
   public static final int KEY_VALUE_FIELD_NUMBER = 2;
   public static final int PARAMS_FIELD_NUMBER = 3;
   private static volatile MessageParser PARSER = null;
   public static final int VERSION_FIELD_NUMBER = 1;
   private static final VersionedKeyValueMessage DEFAULT_INSTANCE = new VersionedKeyValueMessage();
   /**
    * The lowest bit (value 1) is set once params has been assigned; the other fields are not
    * tracked here.
    */
   private int bitField0_;
   private int version_;
   private ByteString keyValue_ = ByteString.EMPTY;
   /**
    * Null until set, in which case getParams returns the default ParamsMessage instead of null.
    */
   private ParamsMessage params_;

   static {
      DelegateTarget.registerDefaultInstance(VersionedKeyValueMessage.class, DEFAULT_INSTANCE);
   }

   public static VersionedKeyValueMessageBuilder newBuilder() {
      return (VersionedKeyValueMessageBuilder)DEFAULT_INSTANCE.newBuilderInstance();
   }

   public static VersionedKeyValueMessage parseFrom(ByteString byteString, ExtensionRegistry registry) {
      return (VersionedKeyValueMessage)parseFromInternal(DEFAULT_INSTANCE, byteString, registry);
   }

   public static MessageParser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static VersionedKeyValueMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Unlike setParams, this leaves bitField0_ unchanged.
    */
   public final void setKeyValue(LiteralByteString keyValue) {
      this.keyValue_ = keyValue;
   }

   public final void setParams(ParamsMessage params) {
      this.params_ = params;
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch(CameraTimestampFormatter.methodOrdinal(method)) {
      case 0:
         return (byte)1;
      case 2:
         VersionedKeyValueMessage defaultInstance = DEFAULT_INSTANCE;
         // Field names are listed in the order bitField0_, version_, keyValue_, params_.
         Object[] fieldNames = new Object[]{"bitField0_", "version_", "keyValue_", "params_"};
         return new RawMessageInfo(defaultInstance, "", fieldNames);
      case 3:
         return new VersionedKeyValueMessage();
      case 4:
         return new VersionedKeyValueMessageBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked creation: the volatile field makes a parser stored under the lock
         // visible to later readers without locking, and only one parser is ever stored.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(VersionedKeyValueMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultParser();
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         // Any other method ordinal ends in an exception.
         throw null;
      }
   }

   public final ByteString getKeyValue() {
      return this.keyValue_;
   }

   public final ParamsMessage getParams() {
      ParamsMessage params = this.params_;
      return params == null ? ParamsMessage.getDefaultInstance() : params;
   }

   public final int getVersion() {
      return this.version_;
   }
}

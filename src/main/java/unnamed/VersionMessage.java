/*
 * Holds a message with one int field, version_, numbered 1, on top of DelegateTarget. One default
 * instance is made and registered when the class loads; parseFrom reads bytes through it.
 * dispatchMethod maps its argument through CameraTimestampFormatter.toIndex and returns, by index,
 * field layout, a new or default instance, or the shared parser.
 */
package unnamed;

public final class VersionMessage extends DelegateTarget {
   private static final VersionMessage DEFAULT_INSTANCE;
   /**
    * Volatile so the double-checked creation in dispatchMethod publishes the parser to other
    * threads fully built.
    */
   private static volatile MessageParser PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   private int version_;

   static {
      VersionMessage defaultInstance = new VersionMessage();
      DEFAULT_INSTANCE = defaultInstance;
      DelegateTarget.registerDefaultInstance(VersionMessage.class, defaultInstance);
   }

   public static VersionMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VersionMessage parseFrom(ByteString bytes, ExtensionRegistry registry) {
      return (VersionMessage)DelegateTarget.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   @Override
   public final Object dispatchMethod(int method) {
      int index = CameraTimestampFormatter.toIndex(method);
      Object result;
      switch(index) {
      case 0:
         result = (byte)1;
         break;
      case 1:
      default:
         throw null;
      case 2:
         Object[] fields = new Object[]{"version_"};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
         break;
      case 3:
         result = new VersionMessage();
         break;
      case 4:
         result = new KindedNode(DEFAULT_INSTANCE, (byte)1);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         // Read once into a local; only when null is the class lock taken and the field checked
         // again, so at most one DefaultParser is stored.
         MessageParser parser = PARSER;
         if(parser == null) {
            MessageParser created;
            synchronized(VersionMessage.class) {
               created = PARSER;
               if(created == null) {
                  created = new DefaultParser();
                  PARSER = created;
               }
            }

            return created;
         }

         result = parser;
      }

      return result;
   }

   public final int getVersion() {
      return this.version_;
   }
}

/*
 * A lite protobuf message type with one shared default instance, which is registered with
 * GeneratedMessageLite when the class loads. dynamicMethod answers the runtime's requests for a
 * new instance, a builder, message info or the default instance.
 */
package unnamed;

public final class DefaultProtoMessage extends GeneratedMessageLite {
   private static final DefaultProtoMessage DEFAULT_INSTANCE;
   private int bitField;
   private boolean hasValue;

   static {
      DefaultProtoMessage instance = new DefaultProtoMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(DefaultProtoMessage.class, instance);
   }

   public static DefaultProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
   @Override
   public final Object dynamicMethod(int method) {
      // The argument is lowered by one before dispatch, so the numbers in the comment above apply
      // to the lowered value: an input of 3 yields message info, 7 yields the registered default,
      // and anything outside 3 to 7 returns null.
      method -= 1;
      if (method != 2) {
         if (method != 3) {
            if (method != 4) {
               if (method != 5) {
                  return method != 6 ? null : GeneratedMessageLite.defaultInstanceFor(DefaultProtoMessage.class);
               } else {
                  return DEFAULT_INSTANCE;
               }
            } else {
               return new DefaultBuilder(DEFAULT_INSTANCE);
            }
         } else {
            return new DefaultProtoMessage();
         }
      } else {
         Object[] objects = new Object[]{"", ""};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
   }
}

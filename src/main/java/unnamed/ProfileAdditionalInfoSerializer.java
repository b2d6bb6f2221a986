/*
 * Encodes and decodes a profile's additional-info record as a structure of six fields: two
 * booleans followed by four nullable strings. One descriptor, built when the class loads, names
 * the fields in index order, and encoding, decoding and the child serializers all depend on that
 * order. Decoding also records which fields were present so the record can tell them apart from
 * defaults.
 */
package unnamed;

public final class ProfileAdditionalInfoSerializer implements GeneratedTypeSerializer {
   public static final ProfileAdditionalInfoSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   static {
      ProfileAdditionalInfoSerializer instance = new ProfileAdditionalInfoSerializer();
      INSTANCE = instance;
      // Declares six elements; each is added as optional, so any of them may be missing from the
      // input.
      ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.minebex.chargespot.feature.profile.model.ProfileAdditionalInfo", instance, 6);
      builder.addElement("needAdditionalInfo", true);
      builder.addElement("isComplete", true);
      builder.addElement("actionUrl", true);
      builder.addElement("title", true);
      builder.addElement("subTitle", true);
      builder.addElement("imageUrl", true);
      descriptor = builder;
   }

   /**
    * Entries must line up with the descriptor indices: booleans at 0 and 1, nullable strings at 2
    * through 5.
    */
   @Override
   public final TypeSerializer[] childSerializers() {
      StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
      TypeSerializer actionUrl = SerializerUtils.nullable(stringSerializer);
      TypeSerializer title = SerializerUtils.nullable(stringSerializer);
      TypeSerializer subTitle = SerializerUtils.nullable(stringSerializer);
      TypeSerializer imageUrl = SerializerUtils.nullable(stringSerializer);
      TypeSerializer booleanSerializer = BooleanTypeSerializer.INSTANCE;
      return new TypeSerializer[]{booleanSerializer, booleanSerializer, actionUrl, title, subTitle, imageUrl};
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor desc = descriptor;
      StructureDecoder structure = decoder.beginStructure(desc);
      String imageUrl = null;
      String actionUrl = null;
      String title = null;
      String subTitle = null;
      // Bit i is set when element i is read, so input containing only needAdditionalInfo and title
      // gives 1 | 8 = 9.
      int mask = 0;
      boolean needAdditionalInfo = false;
      boolean reading = true;
      boolean isComplete = false;

      // Elements can arrive in any order; the loop runs until the decoder returns -1 for the end
      // of the structure.
      while (reading) {
         int index = structure.decodeElementIndex(desc);
         switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               needAdditionalInfo = structure.decodeBooleanElement(desc, 0);
               mask |= 1;
               break;
            case 1:
               isComplete = structure.decodeBooleanElement(desc, 1);
               mask |= 2;
               break;
            case 2:
               // The current value is passed in, so a repeated key is decoded with the earlier
               // value available.
               actionUrl = (String)structure.decodeNullableElement(desc, 2, StringTypeSerializer.INSTANCE, actionUrl);
               mask |= 4;
               break;
            case 3:
               title = (String)structure.decodeNullableElement(desc, 3, StringTypeSerializer.INSTANCE, title);
               mask |= 8;
               break;
            case 4:
               subTitle = (String)structure.decodeNullableElement(desc, 4, StringTypeSerializer.INSTANCE, subTitle);
               mask |= 16;
               break;
            case 5:
               imageUrl = (String)structure.decodeNullableElement(desc, 5, StringTypeSerializer.INSTANCE, imageUrl);
               mask |= 32;
               break;
            default:
               // An index outside 0..5 is reported and decoding stops with null, without calling
               // endStructure.
               ErrorLogger.reportUnknownIndex(index);
               return null;
         }
      }

      structure.endStructure(desc);
      return new MemberAdditional(mask, needAdditionalInfo, isComplete, actionUrl, title, subTitle, imageUrl);
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      MemberAdditional info = (MemberAdditional)value;
      TypeDescriptor desc = descriptor;
      ValueWriter2 writer = encoder.beginStructure(desc);
      boolean flag = info.needAdditionalInfo;
      // A field still at its default, false or null, is left out unless the writer asks for
      // defaults to be encoded.
      if (writer.shouldEncodeElementDefault(desc) || flag) {
         writer.encodeBooleanElement(desc, 0, flag);
      }

      flag = info.isComplete;
      if (writer.shouldEncodeElementDefault(desc) || flag) {
         writer.encodeBooleanElement(desc, 1, flag);
      }

      if (writer.shouldEncodeElementDefault(desc) || info.actionUrl != null) {
         writer.encodeNullableElement(desc, 2, StringTypeSerializer.INSTANCE, info.actionUrl);
      }

      if (writer.shouldEncodeElementDefault(desc) || info.title != null) {
         writer.encodeNullableElement(desc, 3, StringTypeSerializer.INSTANCE, info.title);
      }

      if (writer.shouldEncodeElementDefault(desc) || info.subTitle != null) {
         writer.encodeNullableElement(desc, 4, StringTypeSerializer.INSTANCE, info.subTitle);
      }

      if (writer.shouldEncodeElementDefault(desc) || info.imageUrl != null) {
         writer.encodeNullableElement(desc, 5, StringTypeSerializer.INSTANCE, info.imageUrl);
      }

      writer.endStructure(desc);
   }
}

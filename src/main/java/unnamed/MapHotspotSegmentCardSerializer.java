/*
 * kotlinx.serialization serializer for a card with one nullable Int property named cardType.
 * Deserialization reads elements until the decoder reports the end, then builds a
 * HotspotSegmentCard from a presence mask and the value. Serialization writes cardType only when
 * it is non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MapHotspotSegmentCardSerializer implements GeneratedSerializer {
   public static final MapHotspotSegmentCardSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      MapHotspotSegmentCardSerializer serializer = new MapHotspotSegmentCardSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.minebex.chargespot.feature.map.model.MapHotspotSegmentCard", serializer, 1);
      // true marks the element optional, so input without cardType still decodes, leaving it null
      // and the mask 0.
      pluginDescriptor.addElement("cardType", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{AnalyticsHolder.nullable(IntSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = MapHotspotSegmentCardSerializer.descriptor;
      StructDecoder structDecoder = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seenMask = 0;
      Integer cardType = null;

      while (reading) {
         // -1 is the end-of-structure signal, and index 0 is the only known element.
         int index = structDecoder.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               // Any other index is logged, and deserialize returns null without calling
               // endStructure.
               ErrorLogger.logUnknown(index);
               return null;
            }

            cardType = (Integer) structDecoder.decodeNullableElement(descriptor, 0, IntSerializer.INSTANCE, cardType);
            // Bit 0 records that cardType was present even when its decoded value is null; the
            // card constructor receives this mask as its first argument.
            seenMask = 1;
         } else {
            reading = false;
         }
      }

      structDecoder.endStructure(descriptor);
      return new HotspotSegmentCard(seenMask, cardType);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      HotspotSegmentCard card = (HotspotSegmentCard) value;
      Integer cardType = card.cardType;
      SerialDescriptor descriptor = MapHotspotSegmentCardSerializer.descriptor;
      ValueWriter2 writer = encoder.beginStructure(descriptor);
      // A null cardType is left out unless the format encodes defaults; decoding that output gives
      // null again through the optional element.
      if (writer.shouldEncodeDefault(descriptor) || cardType != null) {
         writer.encodeNullableElement(descriptor, 0, IntSerializer.INSTANCE, cardType);
      }

      writer.endStructure(descriptor);
   }
}

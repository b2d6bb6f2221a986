/*
 * Converts an advertisement mission between its object form and kotlinx.serialization formats,
 * using one shared descriptor with four optional string elements at indices 0 to 3 (id, name,
 * rewardValue, endTimeJst). The descriptor is built once in the static block, and
 * childSerializers, deserialize and serialize all use the same index order. Decoding records which
 * elements appeared in a bit mask that goes to the mission constructor. Encoding leaves out null
 * elements unless the writer asks for every element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class AdvertisementMissionSerializer implements GeneratedSerializer {
   public static final AdvertisementMissionSerializer instance = new AdvertisementMissionSerializer();
   /**
    * Shared by all three operations; the element positions here are the indices used when decoding
    * and encoding.
    */
   private static final SerialDescriptor descriptor;

   static {
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.minebex.chargespot.feature.ads.model.AdvertisementMission", instance, 4);
      // The second argument marks each element optional, so input may leave out any of the four.
      generatedDescriptor.addElement("", true);
      generatedDescriptor.addElement("name", true);
      generatedDescriptor.addElement("rewardValue", true);
      generatedDescriptor.addElement("endTimeJst", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One nullable string serializer per element, in descriptor index order.
      return new KSerializer[]{AnalyticsHolder.nullable(stringSerializer), AnalyticsHolder.nullable(stringSerializer), AnalyticsHolder.nullable(stringSerializer), AnalyticsHolder.nullable(stringSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      // Element n sets the bit of value 1 << n; input holding only name and endTimeJst gives a
      // mask of 2 | 8 = 10.
      int seenMask = 0;
      Object endTimeJst = null;
      Object rewardValue = null;
      Object name = null;
      Object id = null;

      // Elements may arrive in any order, and the loop runs until decodeElementIndex returns -1,
      // the end-of-structure signal.
      while(reading) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // An index outside 0 to 3 is logged, and decoding gives null instead of a
                        // mission.
                        ErrorLogger.unknownIndex(index);
                        return null;
                     }

                     // The value decoded so far is passed in, so an element that appears twice is
                     // decoded with the earlier value available to the serializer.
                     endTimeJst = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, endTimeJst);
                     seenMask |= 8;
                  } else {
                     rewardValue = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, rewardValue);
                     seenMask |= 4;
                  }
               } else {
                  name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                  seenMask |= 2;
               }
            } else {
               id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure must come after the last element and before the object is built.
      compositeDecoder.endStructure(serialDescriptor);
      return new AdvertisementMission(seenMask, (String)id, (String)name, (String)rewardValue, (String)endTimeJst);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AdvertisementMission mission = (AdvertisementMission)value;
      String endTimeJst = mission.endTimeJst;
      String rewardValue = mission.rewardValue;
      String name = mission.name;
      String id = mission.id;
      SerialDescriptor serialDescriptor = descriptor;
      ValueWriter2 writer = encoder.beginStructure(serialDescriptor);
      // An element is written when the writer asks for all elements or when its value is non-null;
      // otherwise a null value is left out of the output.
      if (writer.shouldWrite(serialDescriptor) || id != null) {
         writer.writeGroup(serialDescriptor, 0, StringSerializer.INSTANCE, id);
      }

      if (writer.shouldWrite(serialDescriptor) || name != null) {
         writer.writeGroup(serialDescriptor, 1, StringSerializer.INSTANCE, name);
      }

      if (writer.shouldWrite(serialDescriptor) || rewardValue != null) {
         writer.writeGroup(serialDescriptor, 2, StringSerializer.INSTANCE, rewardValue);
      }

      if (writer.shouldWrite(serialDescriptor) || endTimeJst != null) {
         writer.writeGroup(serialDescriptor, 3, StringSerializer.INSTANCE, endTimeJst);
      }

      writer.writeStartMessage(serialDescriptor);
   }
}

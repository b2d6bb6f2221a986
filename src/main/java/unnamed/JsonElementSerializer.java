/*
 * Serializer for the JsonElement tree: decoding goes through the JSON decoder's decodeJsonElement,
 * and encoding picks the JsonValue, JsonObject or JsonArray serializer by runtime type and hands
 * the element to it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonElementSerializer implements KSerializer {
   public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
   /**
    * Built with the JsonElement serial name, the ByteTagSingleton.instanceB kind and no child
    * descriptors.
    */
   public static final SerialDescriptorImpl DESCRIPTOR = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", ByteTagSingleton.instanceB, new SerialDescriptor[0], new MeasureKey((byte)0));

   @Override
   public final Object deserialize(Decoder decoder) {
      return ResultUtils.asJsonDecoder(decoder).decodeJsonElement();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TypeSerializerBase element = (TypeSerializerBase)value;
      // getClass throws NullPointerException on a null value; the JSON encoder conversion after it
      // runs only for its effect, since its result is discarded.
      element.getClass();
      ResultUtils.asJsonEncoder(encoder);
      // The checks run in this order; an element that matches none of the three subtypes goes to
      // ArrayExceptions.unreachable.
      if (element instanceof JsonValue) {
         KSerializer valueSerializer = JsonValueSerializer.INSTANCE;
         Object valueTarget = element;
         encoder.encodeSerializableValue(valueSerializer, valueTarget);
      } else if (element instanceof JsonObject) {
         KSerializer objectSerializer = JsonObjectSerializer.INSTANCE;
         Object objectTarget = element;
         encoder.encodeSerializableValue(objectSerializer, objectTarget);
      } else if (element instanceof JsonArray) {
         KSerializer arraySerializer = JsonArraySerializer.INSTANCE;
         Object arrayTarget = element;
         encoder.encodeSerializableValue(arraySerializer, arrayTarget);
      } else {
         ArrayExceptions.unreachable();
      }
   }
}

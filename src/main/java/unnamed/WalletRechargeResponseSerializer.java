/*
 * Reads and writes WalletRechargeResponse as a two-element structure, with
 * recommendedPaymentMethods at index 0 and unpaidBill at index 1, both optional and nullable. The
 * descriptor built in the static block fixes those indices. deserialize and serialize use them
 * between beginStructure and endStructure. The serializer for element 0 is fetched lazily from
 * WalletRechargeResponse.childSerializers on each use.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class WalletRechargeResponseSerializer implements GeneratedSerializer {
   public static final WalletRechargeResponseSerializer INSTANCE = new WalletRechargeResponseSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer2[] lazySerializers = WalletRechargeResponse.childSerializers;
      return new KSerializer[]{AnalyticsHolder.nullable((KSerializer)lazySerializers[0].getValue()), AnalyticsHolder.nullable(UnpaidBillSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      StructureReader reader = decoder.beginStructure(serialDescriptor);
      KSerializer2[] lazySerializers = WalletRechargeResponse.childSerializers;
      boolean reading = true;
      // Bit 1 marks element 0 as seen and bit 2 marks element 1, so input with only unpaidBill
      // gives 2; the mask goes to the constructor along with the values.
      int seenFields = 0;
      ReadOnlyList paymentMethods = null;
      UnpaidBill unpaidBill = null;

      while (reading) {
         int index = reader.readElementIndex(serialDescriptor);
         // -1 ends the loop; for each index the value read so far is passed back in as the
         // previous value.
         if (index != -1) {
            if (index == 0) {
               paymentMethods = (ReadOnlyList)reader.readNullableElement(serialDescriptor, 0, (KSerializer)lazySerializers[0].getValue(), paymentMethods);
               seenFields |= 1;
            } else {
               if (index != 1) {
                  // An unknown index is reported and null is returned at once, without
                  // endStructure.
                  ErrorLogger.reportUnknownIndex(index);
                  return null;
               }

               unpaidBill = (UnpaidBill)reader.readNullableElement(serialDescriptor, 1, UnpaidBillSerializer.INSTANCE, unpaidBill);
               seenFields |= 2;
            }
         } else {
            reading = false;
         }
      }

      reader.endStructure(serialDescriptor);
      return new WalletRechargeResponse(seenFields, paymentMethods, unpaidBill);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      WalletRechargeResponse response = (WalletRechargeResponse)value;
      response.getClass();
      UnpaidBill unpaidBill = response.unpaidBill;
      ReadOnlyList paymentMethods = response.recommendedPaymentMethods;
      SerialDescriptor serialDescriptor = descriptor;
      ValueWriter2 writer = encoder.beginStructure(serialDescriptor);
      KSerializer2[] lazySerializers = WalletRechargeResponse.childSerializers;
      // A field is written when the encoder encodes defaults or the value is non-null; with
      // defaults off, a null field is skipped, so a null unpaidBill leaves element 1 out.
      if (writer.encodesDefaults(serialDescriptor) || paymentMethods != null) {
         writer.writeNullableElement(serialDescriptor, 0, (KSerializer)lazySerializers[0].getValue(), paymentMethods);
      }

      if (writer.encodesDefaults(serialDescriptor) || unpaidBill != null) {
         KSerializer billSerializer = UnpaidBillSerializer.INSTANCE;
         Object billTarget = unpaidBill;
         writer.writeNullableElement(serialDescriptor, 1, billSerializer, billTarget);
      }

      writer.endStructure(serialDescriptor);
   }

   static {
      WalletRechargeResponseSerializer instance = INSTANCE;
      // Two elements, each added as optional; their order sets indices 0 and 1, which serialize
      // and deserialize use.
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("com.minebex.chargespot.feature.wallet.wallet.model.WalletRechargeResponse", instance, 2);
      generated.addElement("recommendedPaymentMethods", true);
      generated.addElement("unpaidBill", true);
      descriptor = generated;
   }
}

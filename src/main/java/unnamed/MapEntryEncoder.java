/*
 * Encodes values into a ValueWriter. Variant 0 writes a map entry as two fields, the key field
 * first and then the value field. Any other variant rejects the value with an EncodingException
 * naming its canonical class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Consumer2 {
   public final byte variant;

   public MapEntryEncoder(byte variant) {
      this.variant = variant;
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      byte variant = this.variant;
      Map.Entry entry;
      ValueWriter writer;
      switch(variant) {
      case 0:
         entry = (Map.Entry)value;
         writer = (ValueWriter)context;
         writer.writeValue(ProtoWriter.KEY_FIELD, entry.getKey());
         writer.writeValue(ProtoWriter.VALUE_FIELD, entry.getValue());
         return;
      default:
         writer = (ValueWriter)context;
         StringBuilder message = new StringBuilder("Couldn't find encoder for type ");
         // getCanonicalName returns null for anonymous and local classes, so the message then ends
         // in "null".
         message.append(value.getClass().getCanonicalName());
         throw new EncodingException(message.toString());
      }
   }
}

/*
 * Wraps an int stream number as a value equal and hashed by that number alone. Its text comes from
 * streamName.
 */
package unnamed;

public final class StreamId {
   public final int streamId;

   public StreamId(int streamId) {
      this.streamId = streamId;
   }

   /**
    * Gives toString's text for a bare id without building an object.
    */
   public static String streamName(int id) {
      return StringUtils2.withPrefix(id, "Stream-");
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof StreamId && this.streamId == ((StreamId)other).streamId) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.streamId);
   }

   @Override
   public final String toString() {
      return streamName(this.streamId);
   }
}

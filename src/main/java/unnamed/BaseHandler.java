/*
 * Base for handlers that read from a stream source, giving each one a new buffer and an unfinished
 * flag.
 */
package unnamed;

public abstract class BaseHandler {
   public final StreamSource source;
   public final DataBuffer buffer;
   /**
    * Starts false and is left for subclasses to set.
    */
   public boolean finished;

   public BaseHandler(StreamSource source) {
      this.source = source;
      this.buffer = new DataBuffer();
      this.finished = false;
   }
}

/*
 * Immutable value holding a swipe edge, progress, touch position and frame time. equals compares
 * all five fields, hashCode folds the same fields, and toString labels the value NavigationEvent.
 */
package unnamed;

public final class TouchEvent {

   public final int swipeEdge;
   public final float progress;
   public final float touchX;
   public final float touchY;
   public final long frameTimeMillis;


   public TouchEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
      this.swipeEdge = swipeEdge;
      this.progress = progress;
      this.touchX = touchX;
      this.touchY = touchY;
      this.frameTimeMillis = frameTimeMillis;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other != null) {
            Class cls = other.getClass();
            // Requires the exact class, so null or any other type compares unequal.
            if(TouchEvent.class == cls) {
               TouchEvent event = (TouchEvent)other;
               if(this.touchX == event.touchX && this.touchY == event.touchY && this.progress == event.progress) {
                  if(this.swipeEdge != event.swipeEdge) {
                     return false;
                  }

                  return this.frameTimeMillis == event.frameTimeMillis;
               }

               return false;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order equals compares them, starting with touchX times 31 and
      // passing the running value through the helpers, then adds the frame time's hash last.
      int result = Float.hashCode(this.touchX) * 31;
      int result1 = StringUtils2.hashFloat(this.touchY, result, 31);
      result = StringUtils2.hashFloat(this.progress, result1, 31);
      result = StringUtils2.hashInt(this.swipeEdge, result, 31);
      return Long.hashCode(this.frameTimeMillis) + result;
   }

   @Override
   public final String toString() {
      return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
   }
}

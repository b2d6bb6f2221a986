/*
 * Touch helper bound to one TouchTarget owner; its public bounds rectangle starts as null and can
 * be reassigned.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public final class TouchBoundsHelper extends BaseTouchHelper {
   public Rect bounds;
   public final TouchTarget owner;

   static {
      new PointF(2.0f, 2.0f);
   }

   public TouchBoundsHelper(TouchTarget owner) {
      this.owner = owner;
      this.bounds = null;
   }
}

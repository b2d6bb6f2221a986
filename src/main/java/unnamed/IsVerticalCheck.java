/*
 * Reports, as a boxed Boolean, whether the scrollable controller's orientation is vertical.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IsVerticalCheck implements Function0 {
   public final byte kind;
   public final ScrollableController state;

   public IsVerticalCheck(ScrollableController state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      boolean vertical = false;
      ScrollableController state = this.state;
      // Both kinds run the same test, so kind never changes the result; any non-vertical
      // orientation yields false.
      switch (kind) {
         case 0:
            if (state.orientation == ScrollAxis.Vertical) {
               vertical = true;
            }
            break;
         default:
            if (state.orientation == ScrollAxis.Vertical) {
               vertical = true;
            }
            break;
      }
      return vertical;
   }
}

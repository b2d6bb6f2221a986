/*
 * Placement block that positions up to two measured children in a container. With both present
 * each is centred horizontally and the second is stacked above the first, with gaps derived from
 * the two spacing values and the density. With only one present it sits at the left edge, centred
 * vertically, and with none nothing is placed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutArranger implements Function1 {

   public final PlaceableResult firstView;
   public final PlaceableResult secondView;
   public final DensityScope density;
   public final int containerWidth;
   public final int containerHeight;
   public final Integer firstSpacing;
   public final Integer secondSpacing;


   public LayoutArranger(PlaceableResult firstView, PlaceableResult secondView, DensityScope density, int containerWidth, int containerHeight, Integer firstSpacing, Integer secondSpacing) {
      this.firstView = firstView;
      this.secondView = secondView;
      this.density = density;
      this.containerWidth = containerWidth;
      this.containerHeight = containerHeight;
      this.firstSpacing = firstSpacing;
      this.secondSpacing = secondSpacing;
   }

   @Override
   public final Object invoke(Object arg) {
      PlacementContext scope = (PlacementContext)arg;
      PlaceableResult first = this.firstView;
      PlaceableResult second = this.secondView;
      int height = this.containerHeight;
      if(first != null) {
         if(second != null) {
            // Unboxing throws NullPointerException if a spacing is null, but the spacings are read
            // only when both views exist.
            int firstGap = this.firstSpacing;
            int secondGap = this.secondSpacing;
            float gapDp;
            // Equal spacings get a 14 dp gap, unequal ones 6 dp.
            if(firstGap == secondGap) {
               gapDp = 14.0F;
            } else {
               gapDp = 6.0F;
            }

            DensityScope density = this.density;
            int gapPx = density.dpToPx(gapDp);
            StyleSpec style = StyleDefaults.DEFAULT;
            int bottomOffset = density.dpToPx(3.0F) + gapPx;
            int secondOffset = density.spToPx(FontSizes.sp(20)) + second.height - firstGap;
            int width = this.containerWidth;
            int firstX = (width - first.width) / 2;
            // Example at density 1 with equal spacings of 10 and height 200: bottomOffset is 3 +
            // 14 = 17, so firstY is 200 - 10 - 17 = 173, and the second view sits secondOffset
            // pixels higher.
            int firstY = height - secondGap - bottomOffset;
            // The second view is stacked above the first, both horizontally centred
            PlacementContext.place(scope, first, firstX, firstY);
            PlacementContext.place(scope, second, (width - second.width) / 2, firstY - secondOffset);
         } else {
            // A single view gets x 0 and is centred vertically: height 200 with a 50-high view
            // gives y 75.
            PlacementContext.place(scope, first, 0, (height - first.height) / 2);
         }
      } else if(second != null) {
         PlacementContext.place(scope, second, 0, (height - second.height) / 2);
      }

      return Unit.INSTANCE;
   }
}

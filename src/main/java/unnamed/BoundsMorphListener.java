/*
 * Drives a window-insets animation frame by frame. On each ValueAnimator update it stores the raw
 * fraction on the animation state and reads back the interpolated fraction. It then builds insets
 * that start from startBounds and, for the inset types selected in edgeMask, are offset toward
 * endBounds. The resulting insets are dispatched to the view together with this single animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class BoundsMorphListener implements ValueAnimator.AnimatorUpdateListener {
   public final InsetsAnimationCompat state;

   public final WindowInsetsCompat startBounds;

   public final WindowInsetsCompat endBounds;

   public final int edgeMask;

   public final View view;

   public BoundsMorphListener(InsetsAnimationCompat state, WindowInsetsCompat startBounds, WindowInsetsCompat endBounds, int edgeMask, View view) {
      this.state = state;
      this.startBounds = startBounds;
      this.endBounds = endBounds;
      this.edgeMask = edgeMask;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float animatedFraction = animator.getAnimatedFraction();
      InsetsAnimationCompat state = this.state;
      InsetsAnimationState impl = state.impl;
      impl.setFraction(animatedFraction);
      float fraction = impl.getInterpolatedFraction();
      PathInterpolator interpolator = InsetsAnimationDispatcher.PATH_INTERPOLATOR;
      int sdk = Build.VERSION.SDK_INT;
      WindowInsetsCompat start = this.startBounds;
      InsetsBuilder builder;
      // Picks the builder for the newest API threshold the device meets, checking from newest to
      // oldest; every builder is seeded with startBounds.
      if (sdk >= 36) {
         builder = new InsetsBuilderApi36(start);
      } else if (sdk >= 35) {
         builder = new InsetsBuilderApi35(start);
      } else if (sdk >= 34) {
         builder = new InsetsBuilderApi34(start);
      } else if (sdk >= 31) {
         builder = new InsetsBuilderApi31(start);
      } else if (sdk >= 30) {
         builder = new InsetsBuilderApi30(start);
      } else if (sdk >= 29) {
         builder = new InsetsBuilderApi29(start);
      } else {
         builder = new InsetsBuilderLegacy(start);
      }

      InsetsImpl startImpl = start.mImpl;

      // Walks the type bit flags 1, 2, 4 and so on up to 512, ten types in all. Types not in
      // edgeMask keep their start insets unchanged.
      for(int type = 1; type <= 512; type <<= 1) {
         if ((type & this.edgeMask) == 0) {
            builder.setInsets(type, startImpl.getInsets(type));
         } else {
            Insets2 startInsets = startImpl.getInsets(type);
            Insets2 endInsets = this.endBounds.mImpl.getInsets(type);
            // Each side's offset is (start − end) × (1 − fraction), rounded by adding 0.5 and
            // truncating. For example, start top 100, end top 40 and fraction 0.25 give 60 × 0.75
            // + 0.5 = 45.5, which becomes 45.
            float remaining = 1.0F - fraction;
            builder.setInsets(type, WindowInsetsCompat.insetInsets(
               startInsets,
               (int)((startInsets.left - endInsets.left) * remaining + 0.5),
               (int)((startInsets.top - endInsets.top) * remaining + 0.5),
               (int)((startInsets.right - endInsets.right) * remaining + 0.5),
               (int)((startInsets.bottom - endInsets.bottom) * remaining + 0.5)));
         }
      }

      // The dispatched list holds only the animation state owned by this listener.
      WindowInsetsCompat insets = builder.build();
      List animations = Collections.singletonList(state);
      InsetsAnimationDispatcher.dispatchProgress(this.view, insets, animations);
   }
}

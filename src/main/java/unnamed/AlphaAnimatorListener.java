/*
 * Fades two drawables together: each animation frame turns the animated Float fraction into an
 * alpha, sets it on both drawables and invalidates the view so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final AlphaTarget target;

   public AlphaAnimatorListener(AlphaTarget target) {
      this.target = target;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      // The cast truncates, so a fraction of 0.5 gives 127.
      int alpha = (int)((Float)animation.getAnimatedValue() * (float)255);
      AlphaTarget target = this.target;
      target.startDrawable.setAlpha(alpha);
      target.endDrawable.setAlpha(alpha);
      target.view.invalidate();
   }
}

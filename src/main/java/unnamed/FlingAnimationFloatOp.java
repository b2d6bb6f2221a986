/*
 * Applies one drag step of a fling. The value is converted to the controller's orientation, passed
 * to the drag handler, and the consumed amount is converted back, with the step aborted if
 * scrolling has stopped.
 */
package unnamed;

public final class FlingAnimationFloatOp implements FloatTransform2 {
   public final ScrollableController animation;
   public final TouchDragHandler velocityDecay;

   public FlingAnimationFloatOp(ScrollableController animation, TouchDragHandler velocityDecay) {
      this.animation = animation;
      this.velocityDecay = velocityDecay;
   }

   @Override
   public final float transform(float value) {
      float magnitude = Math.abs(value);
      // A zero value passes through even when the helper returns false. Only a non-zero step is
      // cancelled, by throwing FlingCancelledException.
      if (magnitude != 0.0F && !((Boolean)this.animation.nestedScrollHelper.invoke()).booleanValue()) {
         throw new FlingCancelledException("The fling animation was cancelled");
      } else {
         // The float is packed into a long and oriented, then handed to onDrag with 2, and the
         // float taken from its result is oriented back.
         return this.animation.orientFloat(this.animation.extractFloat(this.velocityDecay.onDrag(2, this.animation.orientLong(this.animation.packFloat(value)))));
      }
   }
}

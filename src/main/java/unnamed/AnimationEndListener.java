/*
 * Completes an insets animation when its animator ends: it sets the animation fraction to 1.0,
 * then dispatches the end event for the target view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final InsetsAnimationCompat host;
    public final View target;

    public AnimationEndListener(InsetsAnimationCompat host, View target) {
        this.host =host;
        this.target =target;
    }


    @Override
    public final void onAnimationEnd(Animator animator) {
        host.impl.setFraction(1.0f);
        InsetsAnimationDispatcher.dispatchOnEnd(this.host, this.target);
    }


}

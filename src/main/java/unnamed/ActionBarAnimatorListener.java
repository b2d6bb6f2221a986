/*
 * Animator listener that serves one of two targets, picked by the constructor that ran. Kind 0
 * clears an ActionBarOverlayLayout's current top animator and its fling flag when the animation
 * ends or is cancelled. Kind 1 forwards start, end and cancel to an AnimatedTarget.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final Object target;

    public ActionBarAnimatorListener(ActionBarOverlayLayout layout) {
        this.kind = 0;
        this.target = layout;
    }

    /**
     * The view argument is not stored; only the target is kept.
     */
    public ActionBarAnimatorListener(AnimatedTarget target, View dummyView) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 1 -> ((AnimatedTarget) target).handleStart();
            // Kind 0 adds nothing on start beyond the adapter's default.
            default -> super.onAnimationStart(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            // The same reset runs on end and on cancel, so the layout stops holding a finished
            // animator either way.
            case 0 -> {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.mCurrentActionBarTopAnimator = null;
                layout.mAnimatingForFling = false;
            }
            default -> ((AnimatedTarget) target).handleEnd();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 0 -> {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.mCurrentActionBarTopAnimator = null;
                layout.mAnimatingForFling = false;
            }
            default -> ((AnimatedTarget) target).handleCancel();
        }
    }
}

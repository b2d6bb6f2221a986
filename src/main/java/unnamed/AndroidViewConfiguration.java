/*
 * Adapts an Android ViewConfiguration to the GestureConfiguration interface. Touch slop and
 * maximum fling velocity come from the wrapped instance's scaled values, and the timeouts come
 * from ViewConfiguration's static getters. The handwriting values come from the API 34 helpers
 * when the device runs API 34 or newer, and from constants otherwise.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfiguration implements GestureConfiguration {
    public final ViewConfiguration viewConfiguration;

    public AndroidViewConfiguration(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final long doubleTapMinTimeMillis() {
        // This is a fixed value; unlike the timeouts, it is not read from the platform.
        return 40L;
    }

    @Override
    public final long doubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final float getTouchSlop() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final float handwritingGestureLineMargin() {
        // Below API 34 the constant 16 is used instead of the platform value, and handwritingSlop
        // falls back to 2 in the same way.
        return Build.VERSION.SDK_INT >= 34 ? HandwritingConfigApi34.getHandwritingGestureLineMargin(this.viewConfiguration) : 16.0f;
    }

    @Override
    public final float handwritingSlop() {
        return Build.VERSION.SDK_INT >= 34 ? HandwritingConfigApi34.getHandwritingSlop(this.viewConfiguration) : 2.0f;
    }

    @Override
    public final long longPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }
}

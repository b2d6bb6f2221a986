/*
 * Holds the platform scroll friction and a fixed constant together with that constant minus one,
 * all computed once when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConstants {
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
    public static final double LARGE_CONSTANT = 2.3582018154259448;
    public static final double LARGE_CONSTANT_MINUS_ONE = LARGE_CONSTANT - 1.0;
}

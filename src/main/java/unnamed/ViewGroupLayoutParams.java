/*
 * Layout params type that adds nothing to BaseLayoutParams. Its four constructors forward their
 * arguments unchanged, building params from a width and height, from XML attributes, or by copying
 * existing params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ViewGroupLayoutParams extends BaseLayoutParams {
    public ViewGroupLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ViewGroupLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ViewGroupLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ViewGroupLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}

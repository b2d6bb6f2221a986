/*
 * Final PopupWindow subclass whose constructor passes context, attributes and both style integers
 * straight to PopupWindow.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class AttributedPopupWindow extends PopupWindow {
    public AttributedPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}

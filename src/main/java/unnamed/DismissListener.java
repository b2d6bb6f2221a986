/*
 * Popup dismiss callback that switches on kind: kind 0 notifies a SelfDismissHandler, and any
 * other kind treats listener as an Activity and sets its window alpha back to 1.0.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final byte kind;
    public final Object listener;

    public DismissListener(Object listener, byte kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0:
                ((SelfDismissHandler) listener).onDismissed();
                break;
            default:
                Window window = ((Activity) listener).getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // Full opacity; the change takes effect only once the params are written back
                // through setAttributes.
                lp.alpha = 1.0F;
                window.setAttributes(lp);
        }
    }
}

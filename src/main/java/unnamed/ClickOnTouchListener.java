/*
 * Turns each touch on a view into a click by calling set(true) on owner.g and then performClick.
 * It returns false, so the view still receives and handles the event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ClickOnTouchListener implements View.OnTouchListener {
    public final ads_mobile_sdk.ze3 owner;

    public ClickOnTouchListener(ads_mobile_sdk.ze3 owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.owner.g.set(true);
        view.performClick();
        return false;
    }
}

/*
 * Static pass-throughs that each forward one argument unchanged to the matching setter on a
 * platform big-picture notification style. The caller owns the style object, and no state is kept
 * here.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleCompat {

    public static void setBigPicture(Notification.BigPictureStyle object, Icon icon) {
        object.bigPicture(icon);
    }

    public static void setContentDescription(Notification.BigPictureStyle object, CharSequence charSequence) {
        object.setContentDescription(charSequence);
    }

    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle object, boolean z) {
        object.showBigPictureWhenCollapsed(z);
    }
}

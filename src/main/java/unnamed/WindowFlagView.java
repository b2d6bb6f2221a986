/*
 * View that always reports 0 as its window system UI visibility, whatever flags its window has
 * set.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class WindowFlagView extends View
{
    @Override
    public final int getWindowSystemUiVisibility() {
        return 0;
    }
    
    public WindowFlagView(final Context context) {
        super(context);
    }
}

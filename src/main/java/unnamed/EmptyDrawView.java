/*
 * DrawView whose dispatchDraw and dispatchGetDisplayList overrides do nothing, so the superclass
 * versions never run through these calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class EmptyDrawView extends DrawView {
    public EmptyDrawView(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        return;
    }

    @Override
    public final void dispatchGetDisplayList() {
        return;
    }
}

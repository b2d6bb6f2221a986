/*
 * Adapts a SelectionActions object to the platform floating action-mode callback. Creating and
 * preparing the mode both rebuild the menu through updateMenu. The content rectangle comes from
 * the bounds provider, rounded to whole pixels, and destroying the mode closes the callback's
 * session.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
    public final SelectionActions callback;

    public ActionModeCallbackAdapter(SelectionActions callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        this.callback.getClass();
        // Item clicks are never consumed here; returning false leaves them to other handlers.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.callback.updateMenu(menu);
        // Returning false when updateMenu leaves the menu empty makes the platform abandon the
        // action mode.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.callback.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        FloatRect bounds = (FloatRect) this.callback.boundsProvider.invoke();
        // Each edge is rounded on its own; for example, a left edge of 10.5 becomes 11.
        outRect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.callback.updateMenu(menu);
    }
}

/*
 * Runs one of two click actions, picked by which constructor built the listener: mode 0 forwards a
 * menu selection to a host's window callback, and mode 1 launches an activity from an intent. The
 * mode byte and both Object fields are fixed at construction and cast back in onClick, so each
 * mode depends on its constructor having stored the matching types.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;

public final class ActionClickListener implements View.OnClickListener {
    public final byte mode;
    public final Object target;
    public final Object extra;

    /**
     * Builds the MenuConfig once, from the host view's context and the host title, and hands that
     * same instance to the callback on every click.
     */
    public ActionClickListener(ActionHost actionHost) {
        mode = 0;
        this.extra = actionHost;
        Context context = actionHost.view.getContext();
        CharSequence charSequence = actionHost.title;
        MenuConfig menuConfig = new MenuConfig();
        menuConfig.maxWidth = 4096;
        menuConfig.maxHeight = 4096;
        menuConfig.listener = null;
        menuConfig.callback = null;
        menuConfig.hasTint = false;
        menuConfig.hasTintMode = false;
        menuConfig.gravity = 16;
        menuConfig.context = context;
        menuConfig.title = charSequence;
        target = menuConfig;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    ActionHost actionHost = (ActionHost) extra;
                    Window.Callback callback = actionHost.callback;
                    // A null callback or a disabled host makes the click do nothing.
                    if (callback != null && actionHost.enabled) {
                        callback.onMenuItemSelected(0, (MenuConfig) target);
                    }
                    return;
                }
            // Only the Context/Intent constructor sets a mode other than 0. A missing activity for
            // the intent is logged, not rethrown.
            default:
                try {
                    ((Context) target).startActivity((Intent) extra);
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
                return;
        }
    }

    public ActionClickListener(Context context, Intent intent) {
        mode = 1;
        this.target = context;
        this.extra = intent;
    }
}

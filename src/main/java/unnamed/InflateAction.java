/*
 * Captures an activity and two bundles so that a later inflate call can pass them to the host's
 * current target. The priority is fixed at 0.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class InflateAction implements ViewAction {

    public final Activity activity;
    public final Bundle savedState;
    public final Bundle arguments;
    public final HostHolder host;

    public InflateAction(HostHolder host, Activity activity, Bundle savedState, Bundle arguments) {
        this.activity = activity;
        this.savedState = savedState;
        this.arguments = arguments;
        this.host = host;
    }

    @Override
    public final int priority() {
        return 0;
    }

    @Override
    public final void inflate() {
        HostRef target = host.target;
        Activity activity = this.activity;
        Bundle savedState = this.savedState;
        Bundle arguments = this.arguments;
        ((InflateTarget) target).onInflate(activity, savedState, arguments);
        throw null;
    }
}

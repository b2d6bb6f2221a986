/*
 * Runs one of two actions on a stored activity, chosen by the mode byte given at construction.
 */
package unnamed;

final public class ActivityRunnable implements Runnable {
    public final byte mode;
    public final BaseActivity activity;

    public ActivityRunnable(BaseActivity baseActivity, byte b) {
        mode = b;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        // Mode 0 dispatches pending work through a static helper; every other mode value
        // invalidates the activity's menu.
        switch (mode) {
            case 0:
                BaseActivity.dispatchPending(activity);
                return;
            default:
                activity.invalidateMenu();
        }
    }
}

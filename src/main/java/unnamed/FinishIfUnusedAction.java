/*
 * Back-navigation action for a navigator and its activity. When the navigator can go back, it goes
 * back one step; otherwise it finishes the activity, if there is one. All three switch branches
 * run identical code, so kind does not change the behaviour.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishIfUnusedAction implements Function0 {
    /**
     * Any byte is accepted: 0, 1 and every other value reach the same logic.
     */
    public final byte kind;
    public final NavigatorState navigator;
    public final Activity activity;

    public FinishIfUnusedAction(NavigatorState navigatorState, Activity activity, byte b) {
        this.kind = b;
        this.navigator = navigatorState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Activity activity = this.activity;
        NavigatorState navigatorState = this.navigator;
        switch (b) {
            case 0:
                // canGoBack is checked first, so the activity is finished only when the navigator
                // has nothing left to go back to.
                if (navigatorState.canGoBack()) {
                    navigatorState.goBack();
                } else if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 1:
                if (navigatorState.canGoBack()) {
                    navigatorState.goBack();
                } else if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                if (navigatorState.canGoBack()) {
                    navigatorState.goBack();
                } else if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The top bar's back action (kind 7): the caller's onBack when given, otherwise the back arrow
 * closes the screen's activity.
 */
public final class CallbackWithActivity implements Function0<Unit> {
    private final Function0 onBack;
    private final Activity activity;
    private final byte kind;

    public CallbackWithActivity(Function0 onBack, Activity activity, byte kind) {
        this.onBack = onBack;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (onBack != null) {
            onBack.invoke();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}

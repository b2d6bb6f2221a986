package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.DisposableEffectResult;
import com.google.accompanist.permissions.MutablePermissionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The camera permission's callbacks (accompanist's rememberPermissionState): kind 16 is the
 * request's result (the state rereads the permission, then onGranted hears the answer), kind 17
 * the effect that hands the state its launcher while it is composed.
 */
public final class PermissionLambda implements Function1 {
    private final MutablePermissionState state;
    private final Object target;
    private final byte kind;

    public PermissionLambda(MutablePermissionState state, Object target, byte kind) {
        this.state = state;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 16) {
            state.refreshPermissionStatus$permissions_release();
            ((Function1) target).invoke(arg);
            return Unit.INSTANCE;
        }
        state.setLauncher$permissions_release((ActivityResultLauncher) target);
        return (DisposableEffectResult) () -> state.setLauncher$permissions_release(null);
    }
}

/*
 * Two-argument Compose callback that replays one of two composables with captured arguments,
 * chosen by the kind each constructor sets. Kind 0 calls renderOptionItem for a ServiceModel; kind
 * 1 calls renderSurveyDialog for "rental_complete", passing the Function1 kept in state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RentalCompleteLambda implements Function2 {
    public final byte kind;
    /**
     * Holds a ServiceModel for kind 0 and a Function1 for kind 1, and invoke casts it according to
     * kind.
     */
    public final Object state;
    public final boolean enabled;
    public final boolean compact;
    public final Function0 onClick;

    // Kind 0: binds the arguments of renderOptionItem.
    public RentalCompleteLambda(ServiceModel state, boolean enabled, boolean compact, Function0 onClick, int _unused) {
        this.kind = 0;
        this.state = state;
        this.enabled = enabled;
        this.compact = compact;
        this.onClick = onClick;
    }

    // Kind 1: binds the arguments of renderSurveyDialog.
    public RentalCompleteLambda(boolean enabled, boolean compact, Function0 onClick, Function1 state) {
        this.kind = 1;
        this.enabled = enabled;
        this.compact = compact;
        this.onClick = onClick;
        this.state = state;
    }

    /**
     * Any kind other than 1 takes the default branch, which always calls renderOptionItem with
     * updateChangedFlags(1); there, changed is only cast and checked non-null.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                NotificationComposables.renderOptionItem((ServiceModel) this.state, this.enabled, this.compact, this.onClick, composer2, ComposeStateFlowKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                int i = (Integer) changed;
                Composer composer3 = (Composer) composer;
                // The result of (i & 3) != 2 and the low bit of changed go to shouldExecute; when
                // it declines, skipToGroupEnd skips this group so the composition's group
                // structure stays consistent.
                if (composer3.shouldExecute((i & 3) != 2, i & 1)) {
                    SurveyComposablesKt.renderSurveyDialog(EmptyContext.INSTANCE, this.enabled, this.compact, "rental_complete", this.onClick, (Function1) this.state, composer3, 3078);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

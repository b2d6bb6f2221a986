/*
 * Runs ThankYouScreenKt.ThankYouContent as a Compose lambda that takes a Composer and flags. The
 * three-argument constructor builds the sheet's content call, which runs only when the composer
 * asks for it. The four-argument constructor builds a restart block, which always calls again with
 * the stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ThankYouContent as a composable lambda: the sheet's content (no flags given), or the restart
 * block of an earlier call, which passes that call's changed flags on.
 */
public final class ThankYouLambda implements Function2<Composer, Integer, Unit> {
    private final Alert alert;
    private final boolean isSurvey;
    private final Function0 onDismiss;
    private final int changed;
    private final boolean restart;

    public ThankYouLambda(Alert alert, boolean isSurvey, Function0 onDismiss) {
        this.alert = alert;
        this.isSurvey = isSurvey;
        this.onDismiss = onDismiss;
        this.changed = 0;
        this.restart = false;
    }

    public ThankYouLambda(Alert alert, boolean isSurvey, Function0 onDismiss, int changed) {
        this.alert = alert;
        this.isSurvey = isSurvey;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (restart) {
            // OR-ing 1 marks the call as forced, so the content recomposes even when its inputs
            // look unchanged.
            ThankYouScreenKt.ThankYouContent(alert, isSurvey, onDismiss, composer, ComposeStateFlowKt.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ThankYouScreenKt.ThankYouContent(alert, isSurvey, onDismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

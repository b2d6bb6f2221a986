/*
 * Stores the arguments of one SurveyContainer call so Compose can run that call again by itself,
 * passing the stored values back unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart block of SurveyContainer: it calls again with the same arguments and flags. */
public final class SurveyContainerLambda implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean visible;
    private final Alert alert;
    private final boolean isSurvey;
    private final Function0 onDismiss;
    /**
     * The caller's changed flags from the original call, reused on every rerun.
     */
    private final int changed;

    public SurveyContainerLambda(Modifier modifier, boolean visible, Alert alert, boolean isSurvey, Function0 onDismiss, int changed) {
        this.modifier = modifier;
        this.visible = visible;
        this.alert = alert;
        this.isSurvey = isSurvey;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The incoming flags argument is ignored. Each rerun starts from the stored flags with
        // their lowest bit set through updateChangedFlags.
        ThankYouScreenKt.SurveyContainer(modifier, visible, alert, isSurvey, onDismiss, composer, ComposeStateFlowKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

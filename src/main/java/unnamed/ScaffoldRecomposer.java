/*
 * A restart lambda for `ScaffoldUi.TopBarScaffold`. It captures that call's arguments and its two
 * change-flag words so the composer can run the scaffold again by itself when its scope is
 * invalidated. Each `invoke` repeats the call with the same captured values and the current
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ScaffoldUi.TopBarScaffold with its arguments and flags. */
public final class ScaffoldRecomposer implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final String title;
    private final long titleColor;
    private final Function2 titleContent;
    private final Function2 leadingContent;
    private final CardTheme bottomContent;
    private final boolean centerTitle;
    private final boolean showDivider;
    private final Function0 onBack;
    private final Function0 onAction;
    /**
     * `changed` holds the first change-flags word and `changed1` the second; they are passed back
     * as the scaffold's last two arguments.
     */
    private final int changed;
    private final int changed1;

    public ScaffoldRecomposer(Modifier modifier, String title, long titleColor, Function2 titleContent, Function2 leadingContent, CardTheme bottomContent, boolean centerTitle, boolean showDivider, Function0 onBack, Function0 onAction, int changed, int changed1) {
        this.modifier = modifier;
        this.title = title;
        this.titleColor = titleColor;
        this.titleContent = titleContent;
        this.leadingContent = leadingContent;
        this.bottomContent = bottomContent;
        this.centerTitle = centerTitle;
        this.showDivider = showDivider;
        this.onBack = onBack;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // `changed | 1` sets the force bit so the restarted call does not skip itself; `changed1`
        // is passed back unchanged, and the `force` argument is not read.
        ScaffoldUi.TopBarScaffold(modifier, title, titleColor, titleContent, leadingContent, bottomContent, centerTitle, showDivider, onBack, onAction, composer, ComposeStateFlowKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}

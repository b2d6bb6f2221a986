/*
 * Keeps an opening-hours row's arguments so that invoke can draw that row again alone, passing
 * them back to OpeningHours.OpeningHoursRow with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes an opening-hours row on its own, with the arguments it was drawn with. */
public final class OpeningHoursRowUpdate implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final OpeningHoursEntry entry;
    private final long subtleColor;
    /**
     * The caller's changed-flags mask, passed on with bit 0 set.
     */
    private final int changed;
    private final int defaults;

    public OpeningHoursRowUpdate(Modifier modifier, OpeningHoursEntry entry, long subtleColor, int changed, int defaults) {
        this.modifier = modifier;
        this.entry = entry;
        this.subtleColor = subtleColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 of the changed mask forces the row to recompose even when its arguments
        // look unchanged.
        OpeningHours.OpeningHoursRow(modifier, entry, subtleColor, composer, ComposeStateFlowKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

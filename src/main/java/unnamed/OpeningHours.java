/*
 * Renders one opening-hours entry with Compose: an outer column holds a row with the status word
 * and the joined detail text, and the optional note is placed under the row. The status ordinal
 * picks both the string resource and a fixed status color. The changed and defaults bitmasks
 * decide whether the body can be skipped, and the restart scope receives an OpeningHoursRowUpdate
 * that replays the call with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.evdenia.app.R;

public abstract class OpeningHours {

    public static final StatusStyles statusStyles = new StatusStyles((byte) 0);

    /**
     * Shows an entry's status and detail on one line, with its note below.
     */
    public static final void OpeningHoursRow(Modifier modifier, OpeningHoursEntry entry,
                                             long subtleColor, Composer composer, int changed,
                                             int defaults) {
        entry.getClass();
        HoursStatus status = entry.status;
        composer.startRestartGroup(2084988661);
        // Marks entry as changed (32) or unchanged (16) in its slot of the dirty mask; the other
        // bits start from changed as passed in.
        int dirty = (composer.changed(entry) ? 32 : 16) | changed;
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            // If subtleColor is defaulted (defaults bit 4), its slot is filled with 0x180;
            // otherwise, unless the caller already set that slot, the color is compared (256
            // changed, 128 unchanged).
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtleColor) ? 256 : 128;
        }
        // Skipping is allowed only when dirty & 0x93 equals 146: entry unchanged (16), color
        // unchanged (128) and bit 2 set with bit 1 clear. For example, dirty 146 passes false and
        // allows a skip, while a changed entry (32) drops the 16 bit and forces execution.
        if (!composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // A defaulted color comes from a fixed constant.
            subtleColor = colorDefault != 0 ? CoroutineLauncher.toColor(4288256409L) : subtleColor;
            MeasurePolicy columnPolicy = BoxKt2.columnMeasurePolicy(DalnenorPaymentLauncher.columnArrangement, DefaultValues2.columnAlignment, composer, 0);

            // The key hash, the current locals and the materialized modifier are read before the
            // node starts and then written to it through the setters; the node is created while
            // inserting and reused otherwise.
            int ih = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeref = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = DalnenorPaymentLauncher.materialize(composer, modifier);
            NodeDefaults.COMPANION.getClass();
            // This column node stays open until the last endNode, and the row node opened below
            // closes after the two status texts.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerKt.f(composer, columnPolicy, AppColorPalette.SET_MEASURE_POLICY);

            ComposerKt.f(composer, composeref, AppColorPalette.SET_LOCAL_MAP);
            Integer n5 = Integer.valueOf(ih);
            ComposerKt.f(composer, n5, AppColorPalette.SET_KEY_HASH);

            ComposerKt.e(composer);
            ComposerKt.f(composer, modifier1, AppColorPalette.SET_MODIFIER);

            MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(DalnenorPaymentLauncher.rowArrangement, DefaultValues2.rowAlignment, composer, 48);
            int ih1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeref1 = composer.getCurrentCompositionLocalMap();
            EmptyContext emptyModifier = EmptyContext.INSTANCE;
            Modifier modifier2 = DalnenorPaymentLauncher.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposerKt.f(composer, rowPolicy, AppColorPalette.SET_MEASURE_POLICY);

            ComposerKt.f(composer, composeref1, AppColorPalette.SET_LOCAL_MAP);
            NodeUpdates.applyKeyHash(ih1, composer, AppColorPalette.SET_KEY_HASH, composer);
            ComposerKt.f(composer, modifier2, AppColorPalette.SET_MODIFIER);

            int status_res;
            // Ordinals 0, 1 and 2 map to closed, opening and closing soon; any other value goes to
            // noWhenBranchMatched and returns.
            switch (status.ordinal()) {
                case 0:
                    status_res = R.string.closed;
                    break;
                case 1:
                    status_res = R.string.opening;
                    break;
                case 2:
                    status_res = R.string.closing_soon;
                    break;
                default:
                    Preconditions3.noWhenBranchMatched();
                    return;
            }
            String word = Dispatch.getString(status_res, composer);
            long statusColor;
            // The same ordinals choose a fixed status color.
            switch (status.ordinal()) {
                case 0:
                    statusColor = CoroutineLauncher.toColor(4284900966L);
                    break;
                case 1:
                    statusColor = CoroutineLauncher.toColor(4280010900L);
                    break;
                case 2:
                    statusColor = CoroutineLauncher.toColor(4294933248L);
                    break;
                default:
                    Preconditions3.noWhenBranchMatched();
                    return;
            }

            // The status word is drawn at 14 sp, semi-bold, in the status color.
            ButtonText.render(
                    word, null, statusColor, FontSizes.sp(14),
                    FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597440, 0, 262058
            );

            // Keeps only subtleColor's dirty slot, so the text calls are told whether the color
            // changed.
            int colorFlags = dirty & 0x380;
            // Detail parts are joined with a spaced middle dot; for example, ["9:00", "18:00"]
            // gives "9:00 · 18:00".
            ButtonText.render(
                    String.join(" \u00b7 ", entry.detail),
                    new TextFraction(1.0F, false), subtleColor,
                    FontSizes.sp(14), null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, colorFlags | 0x6000, 0, 262120
            );

            composer.endNode();
            Modifier modifier3 = ResultUtils.padding(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            String note = entry.note;
            // A missing note still emits a text element, just with empty content.
            if (note == null) {
                note = "";
            }
            ButtonText.render(
                    note, modifier3, subtleColor, FontSizes.sp(14), null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, colorFlags | 0x6030, 0, 262120
            );

            composer.endNode();
        }
        // When a scope is returned, the update captures the original modifier, entry, color,
        // changed and defaults, so a recomposition repeats this call, including the default
        // handling.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            OpeningHoursRowUpdate restart = new OpeningHoursRowUpdate(modifier, entry, subtleColor, changed, defaults);
            scope.updateScope(restart);
        }
    }
}

/*
 * Composable body that renders a selectable list. For each item it derives a title and subtitle
 * through the given functions and remembers a click handler keyed on the action, index and item.
 * It then emits a toggle overlay row whose content marks the row at selectedIndex. A null
 * collection emits an empty replace group instead, and when the composer allows skipping it jumps
 * to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final Density modifier;
    public final Function2 action;
    /**
     * Compared with the running index, so -1 or an out-of-range value leaves every row unselected.
     */
    public final int selectedIndex;
    public final FontWeight titleStyle;
    public final FontWeight subtitleStyle;
    public final ItemCollection items;
    public final SnapshotStateList shape;
    public final Function1 titleOf;
    public final Function1 subtitleOf;

    public ItemListContent(ItemCollection items, int selectedIndex, Function1 titleOf, Function1 subtitleOf, Function2 action, long containerColor, long contentColor, FontWeight titleStyle, FontWeight subtitleStyle, SnapshotStateList shape, Density modifier) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.titleOf = titleOf;
        this.subtitleOf = subtitleOf;
        this.action = action;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.shape = shape;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // The first argument is true unless the low two bits equal 2: flags 6 gives false and
        // flags 7 gives true. Bit 0 is passed separately.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Iterable items = this.items;
            if (items != null) {
                // Separate group keys for the non-null and null branches keep the composer's slot
                // layout consistent when items switches between null and non-null.
                composer.startReplaceGroup(1075166908);
                int i = 0;
                for (Object item : items) {
                    int nextIndex = i + 1;
                    // A negative index means the int counter has overflowed, which aborts
                    // iteration.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    } else {
                        boolean selected = i == this.selectedIndex;
                        String title = (String) this.titleOf.invoke(item);
                        String subtitle = (String) this.subtitleOf.invoke(item);
                        Density density = this.modifier;
                        Modifier element = ResultUtils.padding(MaterialThemeTokens.height(EmptyContext.EMPTY, 50.0f), 12.0f, 0.0f, 2);
                        // The non-short-circuit | makes every changed check run and record its
                        // slot on each composition; || would skip later checks and misalign the
                        // slots.
                        boolean changed = composer.changed(this.action) | composer.changed(i) | composer.changedInstance(item);
                        Object remembered = composer.rememberedValue();
                        // Rebuilds the click lambda only when an input changed or nothing was
                        // stored yet, so the same handler instance survives recompositions.
                        if (changed || remembered == EmptyComposerKey.EMPTY) {
                            remembered = new IndexedClick(this.action, i, item, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        // Row content and the subtitle slot are wrapped in remembered composable
                        // lambdas under fixed keys, so they are reused across recompositions
                        // instead of recreated.
                        ToggleOverlays.ToggleOverlay(true, (Function0) remembered, ComposableLambdas.remember(1701527422, new ItemRowContent(title, selected, this.containerColor, this.contentColor, this.titleStyle, this.subtitleStyle, this.shape, i, density, subtitle), composer), ComposableLambdas.remember(-785166115, new ComposeTextLambda(subtitle), composer), element, false, this.containerColor, 0L, null, composer, 28038);
                        i = nextIndex;
                    }
                }
            } else {
                composer.startReplaceGroup(1075166907);
            }
            // Closes whichever replace group the branch above opened.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

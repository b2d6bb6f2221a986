/*
 * Keeps the arguments of one composable call and, when invoked with a composer, repeats that call
 * with flags recomputed from the stored changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart blocks of PassPlanScreens: kind 3 recomposes PassPlanIntroItem with its item, kind 26
 * PassPlanScreen with its modifier, view model and introductions; both with the caller's flags
 * (bit 0 forced on).
 */
public final class IntroSectionBlock implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object item;
    public final Object viewModel;
    public final Object introductions;

    /**
     * Leaves viewModel and introductions null, which suits kind 3, whose branch reads only item.
     */
    public IntroSectionBlock(byte kind, int changed, Object item) {
        this(kind, changed, item, null, null);
    }

    public IntroSectionBlock(byte kind, int changed, Object item, Object viewModel, Object introductions) {
        this.kind = kind;
        this.changed = changed;
        this.item = item;
        this.viewModel = viewModel;
        this.introductions = introductions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only checked to be non-null; the flags come from the stored
        // changed value, not from it.
        int flags = ComposeStateFlowKt.updateChangedFlags(this.changed | 1);
        // Any kind other than 3 takes the PassPlanScreen branch and casts item, viewModel and
        // introductions to that call's types.
        if (this.kind == 3) {
            PassPlanScreens.PassPlanIntroItem((IntroductionItem) this.item, composer, flags);
        } else {
            PassPlanScreens.PassPlanScreen((Modifier) this.item, (StateHolder5) this.viewModel, (ImmutableList) this.introductions, composer, flags);
        }
        return Unit.INSTANCE;
    }
}

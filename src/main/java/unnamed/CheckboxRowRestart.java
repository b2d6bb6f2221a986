package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts CheckboxComposables.CheckboxRow with its arguments and flags. */
public final class CheckboxRowRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final String text;
    private final long fontSize;
    private final long textColor;
    private final List links;
    private final boolean checked;
    private final Function1 onCheckedChange;
    private final int flags;
    private final int defaultMask;

    public CheckboxRowRestart(Modifier modifier, String text, long fontSize, long textColor, List links, boolean checked, Function1 onCheckedChange, int flags, int defaultMask) {
        this.modifier = modifier;
        this.text = text;
        this.fontSize = fontSize;
        this.textColor = textColor;
        this.links = links;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.flags = flags;
        this.defaultMask = defaultMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        CheckboxComposables.CheckboxRow(modifier, text, fontSize, textColor, links, checked, onCheckedChange, composer, ComposeStateFlowKt.updateChangedFlags(flags | 1), defaultMask);
        return Unit.INSTANCE;
    }
}

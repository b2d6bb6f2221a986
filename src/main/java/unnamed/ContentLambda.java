/*
 * Stores the arguments of one CheckboxRow call and replays them each time it is invoked as a
 * two-argument composable lambda with a Composer and an Integer. This lets the row be composed
 * again from the saved values alone.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long fontSize;
    public final long letterSpacing;
    public final List fontWeight;
    public final boolean italic;
    public final Function1 onTextLayout;
    public final short maxLines;
    public final byte overflow;

    public ContentLambda(Modifier modifier, String text, long fontSize, long letterSpacing, List fontWeight, boolean italic, Function1 onTextLayout, int maxLines, int overflow) {
        this.modifier = modifier;
        this.text = text;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.onTextLayout = onTextLayout;
        // Narrowing keeps only the low 16 bits of maxLines and the low 8 bits of overflow.
        this.maxLines = (short) maxLines;
        this.overflow = (byte) overflow;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only cast and then ignored. The changed mask comes from the
        // stored maxLines with bit 0 forced on, run through updateChangedFlags.
        int updatedFlags = ComposeStateFlowKt.updateChangedFlags(this.maxLines | 1);
        CheckboxComposables.CheckboxRow(this.modifier, this.text, this.fontSize, this.letterSpacing, this.fontWeight, this.italic, this.onTextLayout, composer, updatedFlags, this.overflow);
        return Unit.INSTANCE;
    }
}

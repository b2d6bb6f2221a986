/*
 * Function2 that calls the ActionButton composable again with the captured modifier, content and
 * enabled flag, for a given Composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {
    public final Modifier modifier;
    public final Function0 content;
    public final boolean enabled;
    public final byte $$changed;

    public CallbackInvoker(Modifier modifier, Function0 content, boolean enabled, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        // The changed flags are stored as a byte, so only the low eight bits of the passed value
        // are kept.
        this.$$changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is ORed in before updateChangedFlags runs, and the incoming changed argument is
        // ignored.
        int flags = ComposeStateFlowKt.updateChangedFlags(this.$$changed | 1);
        ActionButtonKt.ActionButton(this.modifier, this.content, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}

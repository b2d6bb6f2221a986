/*
 * Captures every argument of one ComposeRenderer.render call so that the call can be replayed
 * later. It does this as a Function2 that takes a Composer and an Integer. invoke ignores the
 * Integer's value and recomputes both changed-flag words through
 * ComposeStateFlowKt.updateChangedFlags. All other captured values are passed through unchanged.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2
{
    public final TextFieldValue state;
    public final Function1 onChange;
    public final Modifier theme;
    public final TextStyle colors;
    public final Shape shape;
    public final Function1 onDismiss;
    public final ScrollStateHolder typography;
    public final Motion motion;
    public final boolean enabled;
    public final int flags;
    public final boolean checked;
    public final OnImeAction insets;
    public final ModifierData modifier;
    public final boolean visible;
    public final ComposableLambda2 options;
    public final int changed;
    public final int changedFlags;
    
    public ComposableLambda3(final TextFieldValue state, final Function1 onChange, final Modifier theme, final TextStyle colors, final Shape shape, final Function1 onDismiss, final ScrollStateHolder typography, final Motion motion, final boolean enabled, final int flags, final int checked, final OnImeAction insets, final ModifierData modifier, final boolean visible, final ComposableLambda2 options, final int changed, final int changedFlags) {
        this.state = state;
        this.onChange = onChange;
        this.theme = theme;
        this.colors = colors;
        this.shape = shape;
        this.onDismiss = onDismiss;
        this.typography = typography;
        this.motion = motion;
        this.enabled = enabled;
        this.flags = flags;
        // The int checked argument is kept as a boolean and turned back into 1 or 0 in invoke. Any
        // non-zero input, such as 5, is therefore replayed as 1.
        this.checked = checked != 0;
        this.insets = insets;
        this.modifier = modifier;
        this.visible = visible;
        this.options = options;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // The lowest bit of changed is set before conversion, while changedFlags is converted
        // exactly as it was captured.
        final int updateChangedFlags = ComposeStateFlowKt.updateChangedFlags(this.changed | 0x1);
        final int updateChangedFlags2 = ComposeStateFlowKt.updateChangedFlags(this.changedFlags);
        ComposeRenderer.render(this.state, this.onChange, this.theme, this.colors, this.shape, this.onDismiss, this.typography, this.motion, this.enabled, this.flags, this.checked ? 1 : 0, this.insets, this.modifier, this.visible, this.options, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}

/*
 * A composable lambda that renders ModifiedContent with the captured modifier, float value and
 * enabled flag, passing recomputed changed flags instead of the caller's.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambda implements Function2 {
    public final Modifier element;
    public final float value;
    public final boolean enabled;

    // the trailing int is not used
    public ModifiedContentLambda(Modifier contextElement, float f, boolean z, int i) {
        this.element = contextElement;
        this.value = f;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are always derived from the constant 7, so the incoming int is unboxed but does
        // not affect them.
        int flags = ComposeStateFlowKt.updateChangedFlags(7);
        ModifiedContentKt.ModifiedContent(this.element, this.value, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}

/*
 * Composable lambda that forwards its stored result and style to one of two renderers. Kind 0 uses
 * ResultRenderer and any other kind uses ResultRendererAlt, both with the same
 * ComposeStateFlowKt.keyOf(57) value and the Composer from the first argument. The constructor's
 * int argument is not kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda22 implements Function2 {
    public final byte kind;
    public final ProcessResult modifier;
    public final ComposableLambda2 style;

    public ComposeLambda22(ProcessResult processResult, ComposableLambda2 composable, int unused, byte kind) {
        this.kind = kind;
        modifier = processResult;
        style = composable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ResultRenderer.render(modifier, style, composer, ComposeStateFlowKt.keyOf(57));
                return Unit.INSTANCE;
            default:
                ResultRendererAlt.render(modifier, style, composer, ComposeStateFlowKt.keyOf(57));
                return Unit.INSTANCE;
        }
    }
}

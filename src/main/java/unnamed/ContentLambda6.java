/*
 * Compose content lambda for a Box scope that draws LoadingIndicator from a pull-to-refresh state
 * and a Boolean MutableState. lambdaId is stored, but case 0 and the default branch run the same
 * steps, so every id renders identically.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentLambda6 implements Function3 {
    public final byte lambdaId;
    public final PullToRefreshState modifier;
    public final MutableState state;

    public ContentLambda6(PullToRefreshState fadeController, MutableState settableValue, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.modifier = fadeController;
        this.state = settableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.lambdaId) {
            case 0:
                BoxScope receiver = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Throws NullPointerException if the receiver is null.
                receiver.getClass();
                // Fills the receiver's change bits when the caller left them unset (flags & 6 ==
                // 0): 4 if composer.changed reports a new receiver, else 2. With incoming flags 0
                // and an unchanged receiver, i becomes 2.
                int i = (intValue & 6) == 0 ? (composer.changed(receiver) ? 4 : 2) | intValue : intValue;
                // Skipping is possible only when i & 19 equals 18; otherwise the indicator is
                // drawn, and on a skip skipToGroupEnd keeps the composer's group structure in
                // step.
                if (composer.shouldExecute((i & 19) != 18, i & 1)) {
                    LoadingIndicator.INSTANCE.draw(this.modifier, ((Boolean) this.state.getValue()).booleanValue(), receiver.align(EmptyContext.INSTANCE, DefaultValues2.alignment), ColorUtils.fromArgb(4294967295L), ColorUtils.fromArgb(4281517567L), 0.0f, composer, 1600512, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BoxScope receiver2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                receiver2.getClass();
                int i2 = (intValue2 & 6) == 0 ? (composer2.changed(receiver2) ? 4 : 2) | intValue2 : intValue2;
                if (composer2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
                    LoadingIndicator.INSTANCE.draw(this.modifier, ((Boolean) this.state.getValue()).booleanValue(), receiver2.align(EmptyContext.INSTANCE, DefaultValues2.alignment), ColorUtils.fromArgb(4294967295L), ColorUtils.fromArgb(4281517567L), 0.0f, composer2, 1600512, 32);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

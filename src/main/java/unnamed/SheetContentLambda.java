package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A sheet's ConstraintLayout content in the compiled form of the layout's content lambda: it marks
 * the content as read, resets the scope, draws the sheet and runs onHelpersChanged when the
 * scope's helpers changed on this pass. Kind 3 is PaymentChannelContent's payment-channel sheet.
 */
public final class SheetContentLambda implements Function2 {
    public final byte kind;
    public final MutableState contentTracker;
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    public final float bottomOffset;
    public final List channels;

    public SheetContentLambda(MutableState contentTracker, ConstraintLayoutScope scope, Function0 onHelpersChanged, float bottomOffset, List channels, byte kind) {
        this.kind = kind;
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.bottomOffset = bottomOffset;
        this.channels = channels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.contentTracker.setValue(Unit.INSTANCE);
        int previousHelpers = this.scope.getHelpersHashCode();
        this.scope.reset();
        PaymentChannelSheetKt.PaymentChannelSheet(this.scope, this.bottomOffset, this.channels, composer, 0);
        if (this.scope.getHelpersHashCode() != previousHelpers) {
            EffectsKt.SideEffect(this.onHelpersChanged, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws one pass of the pass plan intro's constraint layout when called with a Composer and its
 * changed flags. Everything the content needs is held in final fields. Unless Compose lets the
 * pass skip, it rebuilds the scope's constraints. It then compares the scope's helper hash from
 * before and after the draw.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The pass plan intro's ConstraintLayout content in the compiled form of the layout's content
 * lambda (kind 0, PassPlanScreens.PassPlanScreen's): it marks the content as read, resets the scope,
 * draws PassPlanIntroContent and runs onHelpersChanged when the scope's helpers changed on this
 * pass.
 */
public final class Dialog2 implements Function2 {
    public final byte kind;
    public final MutableState contentTracker;
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    public final List introductions;
    public final float bottomInset;
    public final Modifier modifier;
    public final ManagedActivityResultLauncher launcher;
    public final Activity activity;

    public Dialog2(MutableState contentTracker, ConstraintLayoutScope scope, Function0 onHelpersChanged, List introductions, float bottomInset, Modifier modifier, ManagedActivityResultLauncher launcher, Activity activity, byte kind) {
        this.kind = kind;
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.introductions = introductions;
        this.bottomInset = bottomInset;
        this.modifier = modifier;
        this.launcher = launcher;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits equal to 2, with a composer that can skip, mean no input changed. The
        // group is then skipped, so the scope is neither reset nor redrawn and onHelpersChanged
        // cannot fire on this pass.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.contentTracker.setValue(Unit.INSTANCE);
        // The hash is read before reset so the old value survives the reset. PassPlanIntroContent
        // then adds the helpers again, and the two values are compared.
        int previousHelpers = this.scope.getHelpersHashCode();
        this.scope.reset();
        PassPlanNamesKt.PassPlanIntroContent(this.scope, this.introductions, this.bottomInset, this.launcher, this.activity, composer, 0);
        if (this.scope.getHelpersHashCode() != previousHelpers) {
            // SideEffect defers onHelpersChanged until the composition is applied. It is entered
            // only when the helper hash differs from the one taken before reset.
            EffectsKt.SideEffect(this.onHelpersChanged, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Hosts a Compose content lambda inside a view and keeps it in observable state, so replacing the
 * lambda recomposes. setContent stores the lambda and calls d() only when the view is attached.
 * Otherwise it just raises the flag returned by getShouldCreateCompositionOnAttachedToWindow. The
 * composable a() runs whatever lambda is current, and draws nothing while it is null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHostView extends k3 {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Observable holder for the current content lambda; it starts out null.
     */
    public final MutableState content;
    public boolean shouldCreateComposition;

    public ComposeHostView(Context context) {
        this(context, null, 6, 0);
    }

    public ComposeHostView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ComposeHostView(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit 2 of i marks the attribute set as defaulted. The one-argument constructor passes 6,
        // so 6 & 2 = 2 and null is used. The two-argument one passes 4, which keeps its set. The
        // style argument is always 0.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public ComposeHostView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.content = gp0.F(null);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void a(int changed, Composer composer) {
        composer.startRestartGroup(420213850);
        // Ors in 4 when this instance changed since the last composition, or 2 when it did not.
        // (dirty & 3) == 2 lets the body be skipped.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Function2 content = (Function2) this.content.getValue();
            // The null and non-null cases use replace groups with different keys, so switching
            // between them replaces the group instead of reusing it.
            if (content == null) {
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                content.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition this method is called again with bit 0 set in the changed flags.
            scope.updateScope((c, force) -> { a(ComposeStateFlowKt.updateChangedFlags(changed | 1), c); return Unit.INSTANCE; });
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reports the Compose view class name to accessibility services.
        return "androidx.compose.ui.platform.ComposeView";
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2<? super Composer, ? super Integer, Unit> content) {
        // The flag is set first. d() runs only when the view is attached.
        this.shouldCreateComposition = true;
        this.content.setValue(content);
        if (!isAttachedToWindow()) {
            return;
        }
        d();
    }
}

/*
 * Runs each time the layout's content is composed, with a composer and packed change flags. It
 * either skips the group or writes contentTracker, clears the scope, composes the web view, and
 * compares helper hashes to decide on onHelpersChanged. contentTracker is shared with measure
 * policies such as ModifierLambdaFactory that read it, so the write here makes them measure again.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app root's ConstraintLayout content (ScaffoldUi.AppRoot, kind 1) in the compiled form of the
 * layout's content lambda: it marks the content as read, resets the scope, draws the web view of
 * webViewState above the bottom inset and runs onHelpersChanged when the scope's helpers changed.
 */
public final class ConstraintContent implements Function2 {
    public final MutableState contentTracker;
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    public final Activity activity;
    public final WebViewState webViewState;
    public final MutableFloatState dialogEvents;
    public final float insetSize;
    public final UrlRouter urlRouter;
    public final MutableState savedState;
    public final CoroutineScope coroutineScope;
    public final byte kind;

    public ConstraintContent(MutableState contentTracker, ConstraintLayoutScope scope, Function0 onHelpersChanged, Activity activity, WebViewState webViewState, MutableFloatState dialogEvents, float insetSize, UrlRouter urlRouter, MutableState savedState, CoroutineScope coroutineScope, byte kind) {
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.activity = activity;
        this.webViewState = webViewState;
        this.dialogEvents = dialogEvents;
        this.insetSize = insetSize;
        this.urlRouter = urlRouter;
        this.savedState = savedState;
        this.coroutineScope = coroutineScope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits being 2 means no argument changed and nothing forces a run. So 2 with a
        // skipping composer skips the group, while 3 or 0 composes the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.contentTracker.setValue(Unit.INSTANCE);
        // The hash is taken before reset so that the comparison after composing shows whether
        // helpers were added, removed or changed by this pass.
        int previousHelpers = this.scope.getHelpersHashCode();
        this.scope.reset();
        WebViewHelpers.webView(this.webViewState, this.insetSize, composer);
        if (this.scope.getHelpersHashCode() != previousHelpers) {
            // SideEffect defers the callback until the composition is applied; with
            // ClickLambdaFactory that flips remeasureRequested and marks the constraint set dirty.
            EffectsKt.SideEffect(this.onHelpersChanged, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

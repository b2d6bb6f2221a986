/*
 * Composable helpers that follow the Compose restart-group protocol. Each composable opens a
 * restart group and folds a changed bit per parameter into a flags int. It runs its body only when
 * shouldExecute allows, and then registers a lambda that calls it again with the same arguments on
 * recomposition. ConditionalContent shows a dialog overlay only while its flag is true.
 * ContextBoundContent draws a remembered painter on a canvas. Remembered objects are rebuilt when
 * their slot reads ComposerKeyTokens.empty or a keyed input changed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.CanvasKt;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class ComposeHelpers {
    public static final Object marker = new Object();

    /** Sets a node's composite key hash (Updater.set with an int), as KeyHashes.apply. */
    public static void applyKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2<Object, Integer, Unit> setter, Composer node) {
        KeyHashes.apply(hash, composer, setter, node);
    }

    /** A new MutableInteractionSource, written to the slot the caller read empty. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource newPressSource(Composer composer) {
        androidx.compose.foundation.interaction.MutableInteractionSource source = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static final void ConditionalContent(StatusCardModel cardSource, boolean z, Function0 onDimmedAreaClick, Composer composer, int i) {
        // getClass() works as a null check, so a null callback throws before any group is opened.
        onDimmedAreaClick.getClass();
        composer.startRestartGroup(-2010482038);
        // Changed bits per parameter: cardSource gives 4 (changed) or 2, z gives 32 or 16, and
        // onDimmedAreaClick gives 256 or 128. With all three unchanged and the low bit clear,
        // flags & 0x93 is 2+16+128 = 146, so shouldExecute may skip the body.
        int flags = i | (composer.changed(cardSource) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onDimmedAreaClick) ? 256 : 128);
        int changedValue = 1;
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (z) {
                composer.startReplaceGroup(-951055993);
                Modifier padded = ResultUtils.padding(ColorPalette.root, 0.0F, 0.0F, 0.0F, 86.0F, 7);
                // This is 1 only when cardSource's bits are exactly 4, meaning it changed on this
                // pass, and that forces a new MemberPopupTrack.
                int sourceChanged = (flags & 0xe) != 4 ? 0 : changedValue;
                Object block = composer.rememberedValue();
                Object empty = ComposerKeyTokens.empty;
                if (sourceChanged != 0 || block == empty) {
                    block = new MemberPopupTrack(cardSource, (byte) 16);
                    composer.updateRememberedValue(block);
                }
                Modifier overlayModifier = ColumnKt2.modify(padded, (Function1) block);
                DialogProperties properties = new DialogProperties(false, false, SecureFlagPolicy.Inherit, true, true, null);
                // This slot has no key, so the dismiss action is created once and then reused for
                // the life of the slot.
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new NoOpAction((byte) 13);
                    composer.updateRememberedValue(onDismiss);
                }
                DialogHost.show((Function0) onDismiss, overlayModifier, properties, ComposableLambdaKt.rememberComposableLambda(270803785, true, new ComposeScreenLambda(cardSource, onDimmedAreaClick, (byte) 4), composer, 54), composer, 3462, 0);
                composer.endReplaceGroup();
            } else {
                // The empty group has its own key, separate from the shown branch, so toggling z
                // swaps whole groups in the slot table.
                composer.startReplaceGroup(-942761416);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // On recomposition the same arguments are replayed, with bit 1 added to the flags
            // through updateChangedFlags.
            scopeUpdate.updateScope((c, force) -> { ConditionalContent(cardSource, z, onDimmedAreaClick, c, ComposeStateFlowKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void ContextBoundContent(Modifier contextElement, Object contents, DpValue content, Composer composer, int i) {
        composer.startRestartGroup(617386365);
        // Only contextElement (4 or 2) and contents (32 or 16) add changed bits.
        int flags = (composer.changed(contextElement) ? 4 : 2) | i | (composer.changedInstance(contents) ? 32 : 16);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // The image loader is built from LocalContext on each composition and passed to
            // ImageStates.rememberState together with contents.
            Painter state = ImageStates.rememberState(contents, ContextLoaders.from((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), composer, 0);
            boolean changed = composer.changed(state);
            Object block = composer.rememberedValue();
            // The draw block is rebuilt when the painter state reports a change or the slot is
            // empty, and it captures content at that point.
            if (changed || block == ComposerKeyTokens.empty) {
                block = new StateBinding(state, content, (byte) 7);
                composer.updateRememberedValue(block);
            }
            // flags & 0xe passes on only contextElement's changed bits, which matches Canvas's
            // first parameter.
            CanvasKt.Canvas(contextElement, (Function1) block, composer, flags & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, force) -> { ContextBoundContent(contextElement, contents, content, c, ComposeStateFlowKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}

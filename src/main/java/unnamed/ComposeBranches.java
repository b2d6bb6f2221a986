package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public abstract class ComposeBranches {

    /**
     * The int goes in the high 32 bits and the flag in bit 0. For example, (5, true) gives
     * 0x0000000500000001.
     */
    public static long packIntAndFlag(int intValue, boolean boolValue) {
        return (boolValue ? 1L : 0L) | (((long) intValue) << 32);
    }

    public static final int unpackInt(long packed) {
        // The arithmetic shift keeps the sign, so a packed -1 unpacks as -1.
        return (int) (packed >> 32);
    }

    public static final boolean unpackFlag(long packed) {
        return (packed & 1L) != 0L;
    }

    public static final void conditionalSection(RentalDepositPrompt prompt, boolean isEnabled, Function0 onCompleteDepositCheck, Function0 onDismissDepositCheck, Composer composer, int changedFlags) {
        // Null callbacks throw NullPointerException before any group is started.
        onCompleteDepositCheck.getClass();
        onDismissDepositCheck.getClass();
        composer.startRestartGroup(-1078866884);
        // Each parameter gets two bits: the higher one when it changed and the lower one when it
        // did not.
        int dirtyFlags = changedFlags | (composer.changed(prompt) ? 4 : 2) | (composer.changed(isEnabled) ? 32 : 16)
                | (composer.changedInstance(onCompleteDepositCheck) ? 256 : 128)
                | (composer.changedInstance(onDismissDepositCheck) ? 2048 : 1024);
        // 0x493 masks bit 0 and the four unchanged bits. The body is skipped only when the result
        // is 1170, meaning nothing changed and bit 0 is clear.
        if (composer.shouldExecute((dirtyFlags & 0x493) != 1170, dirtyFlags & 1)) {
            if (isEnabled) {
                composer.startReplaceGroup(-1282761133);
                Object rememberedDismiss = composer.rememberedValue();
                Object lambdaFromCache = EmptyComposerKey.EMPTY;
                // The dismiss lambda is created once and reused on later recompositions.
                if (rememberedDismiss == lambdaFromCache) {
                    ByteSerializerTag byteSerializerTag = new ByteSerializerTag((byte) 26);
                    rememberedDismiss = byteSerializerTag;
                    composer.updateRememberedValue(byteSerializerTag);
                }
                Function0 function0 = (Function0) rememberedDismiss;
                DialogProperties properties = new DialogProperties();

                DialogHost.show(function0, null, properties, ComposableLambdaKt.rememberComposableLambda(-375274979, true, new DepositNoticeContent(prompt, onDismissDepositCheck, onCompleteDepositCheck), composer, 54), composer, 3462, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1278160826);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // A restart re-invokes this method with the original changedFlags, not the dirty ones.
            recomposeScope.updateScope((c, force) -> { conditionalSection(prompt, isEnabled, onCompleteDepositCheck, onDismissDepositCheck, c, ComposeStateFlowKt.updateChangedFlags(changedFlags | 1)); return Unit.INSTANCE; });
        }
    }
}

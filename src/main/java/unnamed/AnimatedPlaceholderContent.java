/*
 * Composable lambda that draws a placeholder button, with a layout that depends on whether a size
 * was given. With a specified size, it emits a layout node constrained to that width and height.
 * That node uses one of two horizontal arrangements, chosen by enabled, and holds the button with
 * an empty modifier. With an unspecified size, it calls the button directly with the caller's
 * modifier. In both branches the click wrapper is remembered in the slot table and rebuilt only
 * when onClick changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedPlaceholderContent implements Function2 {
    /**
     * Width and height packed into one long, read back through DpSizes.width and DpSizes.height.
     */
    public final long toSize;
    public final boolean enabled;
    public final Modifier modifier;
    public final ClickTarget onClick;

    public AnimatedPlaceholderContent(long j, boolean z, Modifier modifier, ClickTarget onClick) {
        this.toSize = j;
        this.enabled = z;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low bits of the changed flags, together with the composer's own check, decide
        // whether this call runs or its whole group is skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            long toSize = this.toSize;
            boolean enabled = this.enabled;
            Modifier modifier = this.modifier;
            ClickTarget onClick = this.onClick;
            Object empty = RememberDefaults.EMPTY;
            // the packed value 9205357640488583168L marks an unspecified size
            if (toSize != 9205357640488583168L) {
                // Each branch has its own group key. Remembered slots of one branch are then never
                // read by the other when the size switches between specified and unspecified.
                composer.startReplaceGroup(3458246);
                Arrangement.Horizontal xVar = enabled ? CertificatePinUtils.handlerExecutor : CertificatePinUtils.jsonFactory;
                Modifier layoutSize = MaterialThemeTokens.sizeIn(modifier, DpSizes.width(toSize), DpSizes.height(toSize), 0.0f, 0.0f, 12);
                MeasurePolicy transition = RememberHelper.rememberKey(xVar, DefaultValues2.CENTER_VERTICALLY, composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap value2 = composer.getCurrentCompositionLocalMap();
                Modifier composed = DalnenorPaymentLauncher.materialize(composer, layoutSize);
                // Emitting the node follows a fixed sequence: start, then create or reuse, then
                // set measure policy, locals and key hash, then prepare and set the modifier.
                // endNode closes the node after its content.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(Defaults2.defaults);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, transition, AppContextUtils.MEASURE_POLICY);
                NodeUpdater.set(composer, value2, AppContextUtils.LOCALS);
                NodeUpdater.set(composer, hashCode, AppContextUtils.KEY_HASH);
                NodeUpdater.prepare(composer);
                NodeUpdater.set(composer, composed, AppContextUtils.MODIFIER);
                // The wrapper is rebuilt on first composition, when the slot still holds the empty
                // marker, and whenever onClick compares as changed. Otherwise the cached instance
                // is reused.
                boolean changed = composer.changed(onClick);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // Tag byte 0 marks the wrapper built for the sized branch. The unsized branch
                    // builds one with tag 1.
                    remembered = new OnClickInvoker(onClick, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function02 = (Function0) remembered;
                // The empty modifier is used because the size constraints already sit on the
                // enclosing node. This call passes flags 6, while the unsized branch passes 0.
                PlaceholderButton.Content(EmptyContext.INSTANCE, function02, enabled, composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(4389176);
                boolean changed = composer.changed(onClick);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new OnClickInvoker(onClick, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                // Without a size, no extra node is emitted and the caller's modifier goes straight
                // to the button.
                PlaceholderButton.Content(modifier, (Function0) remembered, enabled, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

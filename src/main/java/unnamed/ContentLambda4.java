/*
 * Composable body that runs one of two bodies, chosen by the constructor that built it. Mode 0
 * draws a sheet of fixed height and full width, laid out through a remembered constraint set and
 * measure policy, with its inner content supplied by MiniAppSheetContent. Mode 1 forwards its
 * stored modifier, media handle, offset and callback to BodyKt.b. The three Object fields change
 * type with the mode, so invoke casts them separately in each branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
    /**
     * Set to 0 by the first constructor and 1 by the second; any value other than 0 takes the
     * default branch.
     */
    public final byte mode;

    /**
     * Passed through unchanged, to MiniAppSheetContent in mode 0 and to BodyKt.b in mode 1.
     */
    public final float offset;
    /**
     * Holds a Function0 content action in mode 0 and a Modifier in mode 1.
     */
    public final Object contentBlock;
    /**
     * Holds a Function0 trailing action in mode 0 and a MediaHandle in mode 1.
     */
    public final Object trailingBlock;
    /**
     * Holds the SubscriptionDetail in mode 0 and a Function1 callback in mode 1.
     */
    public final Object dataState;

    public ContentLambda4(Function0 content, float offset, SubscriptionDetail productInfo, Function0 trailing) {
        this.mode = 0;
        this.contentBlock = content;
        this.offset = offset;
        this.dataState = productInfo;
        this.trailingBlock = trailing;
    }

    public ContentLambda4(Modifier element, MediaHandle mediaHandle, float offset, Function1 callback, int changed) {
        this.mode = 1;
        this.contentBlock = element;
        this.trailingBlock = mediaHandle;
        this.offset = offset;
        this.dataState = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Object data = this.dataState;
        Object trailing = this.trailingBlock;
        Object content = this.contentBlock;
        switch (mode) {
            case 0:
                Function0 contentAction = (Function0) content;
                SubscriptionDetail productInfo = (SubscriptionDetail) data;
                Function0 trailingAction = (Function0) trailing;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The low two bits of changed decide whether skipping is allowed: with changed 2,
                // (2 & 3) != 2 is false, so the composer may skip the group, while 0 or 1 forces
                // it to run.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // On a skip the group keeps its previous output, and nothing below runs.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The modifier chain is built from the inside out: height 420 is applied to the
                // root first, then fillMaxWidth at fraction 1, then the background.
                Modifier sheetElement = Backgrounds.background(Sizes.fillMaxWidth(Sizes.height(ModifierRoot.INSTANCE, 420.0f), 1.0f), Graphics.color(4294967295L), LayoutUtils.RECTANGLE);
                // Opens the replace group that is closed at the end of this branch; the inner
                // group is opened and closed straight away.
                composer.startReplaceGroup(-1003410150); composer.startReplaceGroup(212064437); composer.endReplaceGroup();
                Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
                // rememberedValue reads slots by position, so these reads must happen in the same
                // order on every recomposition.
                Object observerSlot = composer.rememberedValue();
                Object empty = EmptyComposerKey.EMPTY;
                // EMPTY marks a slot that has never been filled, and only then is the value
                // created.
                if (observerSlot == empty) {
                    observerSlot = CameraTimestampFormatter.rememberMeasurer(density, composer);
                }
                DisposableObserver observer = (DisposableObserver) observerSlot;
                Object scopeSlot = composer.rememberedValue();
                if (scopeSlot == empty) {
                    scopeSlot = ComposeErrors.rememberScope(composer);
                }
                ConstraintLayoutScope composeScope = (ConstraintLayoutScope) scopeSlot;
                Object expandedSlot = composer.rememberedValue();
                if (expandedSlot == empty) {
                    // Starts as false and keeps its value across recompositions because it is
                    // stored with updateRememberedValue.
                    expandedSlot = MutableStateFlow2.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(expandedSlot);
                }
                MutableState expandedState = (MutableState) expandedSlot;
                Object scrollSlot = composer.rememberedValue();
                if (scrollSlot == empty) {
                    scrollSlot = ComposeErrors.rememberConstraintSet(composeScope, composer);
                }
                ConstraintSetForInlineDsl scrollHolder = (ConstraintSetForInlineDsl) scrollSlot;
                Object triggerSlot = composer.rememberedValue();
                if (triggerSlot == empty) {
                    // neverEqualPolicy makes every write to this state count as a change, even
                    // writing Unit again.
                    triggerSlot = ComposeErrors.rememberState(Unit.INSTANCE, AlignmentConstants.neverEqualPolicy, composer);
                }
                MutableState triggerState = (MutableState) triggerSlot;
                // The non-short-circuit | makes both change checks run on every pass, so the
                // composer records the same checks each time.
                boolean observerChanged = composer.changedInstance(observer) | composer.changed(257);
                Object effectSlot = composer.rememberedValue();
                // The measure policy is rebuilt when the observer instance differs or the change
                // check reports a difference; otherwise the cached one is reused.
                if (observerChanged || effectSlot == empty) {
                    effectSlot = new CachedMeasurePolicy(triggerState, observer, scrollHolder, expandedState, (byte) 2);
                    composer.updateRememberedValue(effectSlot);
                }
                MeasurePolicy contentEffect = (MeasurePolicy) effectSlot;
                Object resetSlot = composer.rememberedValue();
                // Created only once, so it keeps the same expandedState and scrollHolder for as
                // long as the slot lives.
                if (resetSlot == empty) {
                    resetSlot = new ConstraintSetUpdater(expandedState, scrollHolder, (byte) 2);
                    composer.updateRememberedValue(resetSlot);
                }
                Function0 resetAction = (Function0) resetSlot;
                boolean observerOnlyChanged = composer.changedInstance(observer);
                Object disposeSlot = composer.rememberedValue();
                // Rebuilt only when the observer instance changes.
                if (observerOnlyChanged || disposeSlot == empty) {
                    disposeSlot = new SemanticsLambda(observer, (byte) 2);
                    composer.updateRememberedValue(disposeSlot);
                }
                // MiniAppSheetContent gets the shared trigger state, scope and reset action
                // together with this lambda's content action, offset, product info and trailing
                // action. The modifier gains disposeSlot through addModifier.
                ComposeStateFlowKt.layout(ModifierHelper.addModifier(sheetElement, false, (Function1) disposeSlot), ComposableLambdas.remember(1200550679, new MiniAppSheetContent(triggerState, composeScope, resetAction, contentAction, this.offset, productInfo, trailingAction), composer), contentEffect, composer, 48);
                // Closes the group opened before the density read; returning earlier would leave
                // it open.
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            default:
                Modifier element = (Modifier) content;
                MediaHandle mediaHandle = (MediaHandle) trailing;
                Function1 callback = (Function1) data;
                Composer itemComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Fixed flags from changedFlags(65) are passed in place of the incoming ones.
                int updatedFlags = ComposeSupport.changedFlags(65);
                BodyKt.b(element, mediaHandle, this.offset, callback, itemComposer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Composable body for a bottom sheet inside a BoxScope that lays out payment channels with
 * ConstraintLayout. It first works out whether its scope changed. It then builds a height-limited,
 * padded, coloured container with rounded corners. Next it remembers a measurer, a layout scope, a
 * visibility flag, a constraint set and a trigger state across recompositions. Finally it passes
 * these, with the bottom offset and the channel list, to the sheet content lambda and the layout
 * call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class PaymentChannelContent implements Function3 {
    public final float $bottomOffset;
    public final List $channels;

    public PaymentChannelContent(float bottomOffset, List channels) {
        this.$bottomOffset = bottomOffset;
        this.$channels = channels;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope transformer = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        transformer.getClass();
        // Bits 1-2 hold the scope's change state. When the caller left them at 0, the composer
        // decides: 4 for changed, 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(transformer) ? 4 : 2;
        }
        // Work is done unless masking with 19 gives exactly 18, that is, the scope reads unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier container = ModifierUtilsKt.background(ResultUtils.padding(transformer.align(MaterialThemeTokens.heightIn(EmptyContext.INSTANCE, 0.0f, 640.0f, 1).then(MaterialThemeTokens.fillElement), DefaultValues2.sheetAlignment), 0.0f, 52.0f, 0.0f, 0.0f, 13), CoroutineLauncher.color(4294967295L), BorderStrokeFactory.roundedCorners(12.0f, 12.0f, 0.0f, 0.0f, 12));
            ComposeErrors.enterGroup(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.density);
            // Each rememberedValue/EMPTY pair reads a slot cached across recompositions and
            // creates the value only on first composition. Slots are read in a fixed order, so
            // adding, removing or reordering one shifts every later read.
            Object Q = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (Q == empty) {
                Q = ComposeErrors.rememberObserver(density, composer);
            }
            Measurer disposable = (Measurer) Q;
            Object Q2 = composer.rememberedValue();
            if (Q2 == empty) {
                Q2 = ComposeErrors.rememberScope(composer);
            }
            ConstraintLayoutScope coroutineScope = (ConstraintLayoutScope) Q2;
            Object Q3 = composer.rememberedValue();
            if (Q3 == empty) {
                // A false flag, stored explicitly, becomes the visibility state shared by the
                // measure policy and the cancel callback.
                Q3 = MutableStateFlow2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(Q3);
            }
            MutableState visibleState = (MutableState) Q3;
            Object Q4 = composer.rememberedValue();
            if (Q4 == empty) {
                Q4 = ComposeErrors.rememberScrollState(coroutineScope, composer);
            }
            ConstraintSetForInlineDsl scrollState = (ConstraintSetForInlineDsl) Q4;
            Object Q5 = composer.rememberedValue();
            if (Q5 == empty) {
                Q5 = ComposeErrors.rememberMutableState(Unit.INSTANCE, DefaultValues2.statePolicy, composer);
            }
            MutableState topState = (MutableState) Q5;
            // The measure policy is rebuilt on first composition and whenever the measurer
            // instance changes.
            boolean equals = composer.changedInstance(disposable) | composer.changed(257);
            Object Q6 = composer.rememberedValue();
            if (equals || Q6 == empty) {
                Q6 = new ModifierLambdaFactory(topState, disposable, scrollState, visibleState, (byte) 1);
                composer.updateRememberedValue(Q6);
            }
            MeasurePolicy onInit = (MeasurePolicy) Q6;
            Object Q7 = composer.rememberedValue();
            // The cancel callback captures only remembered states, so it is created once and never
            // refreshed.
            if (Q7 == empty) {
                Q7 = new ClickLambdaFactory(visibleState, scrollState, (byte) 1);
                composer.updateRememberedValue(Q7);
            }
            Function0 onCancel = (Function0) Q7;
            // The semantics lambda depends only on the measurer and is recreated when that
            // instance changes.
            boolean equals2 = composer.changedInstance(disposable);
            Object Q8 = composer.rememberedValue();
            if (equals2 || Q8 == empty) {
                Q8 = new ChangeLambdaFactory(disposable, (byte) 1);
                composer.updateRememberedValue(Q8);
            }
            // The layout gets the container with semantics applied, the sheet content remembered
            // under a fixed key, and the measure policy built above.
            ComposeStateFlowKt.layout(ModifierHelper.withSemantics(container, false, (Function1) Q8), (Function2) ComposableLambdas.remember(1200550679, new SheetContentLambda(topState, coroutineScope, onCancel, this.$bottomOffset, this.$channels, (byte) 3), composer), onInit, composer, 48);
            composer.endReplaceGroup();
        } else {
            // When nothing changed, the whole group is skipped and the previous output stays in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

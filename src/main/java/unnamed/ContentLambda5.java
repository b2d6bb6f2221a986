/*
 * Composable content lambda that lays out a full-width sheet body through a constraint-style
 * layout. When the call cannot be skipped, it reads density and remembers a measurer, a layout
 * scope, a boolean flag state, a constraint set and a counter state. From those it builds a
 * measure policy, a dismiss callback and a dispose function. The captured sheet arguments go,
 * together with these remembered objects, into RentScreenLambda, which becomes the content passed
 * to ComposeStateFlowKt.layout. The remembered slots are read in a fixed order, so that order must
 * stay the same on every recomposition.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
      public final PaymentProgressViewModel sheetState;
      public final MutableState visibilityState;
      public final State shape;
      public final Function0 onDismiss;
      public final Function1 body;
      public final float elevation;
      
    public ContentLambda5(
       Function1 body,
       MutableState visibilityState,
       PaymentProgressViewModel sheetState,
       Function0 onDismiss,
       float elevation,
       State shape
    ) {
        this.body = body;
        this.visibilityState = visibilityState;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        
        // The first argument is false only when the two low bits of changedFlags equal 2, for
        // example flags 2 or 6; when shouldExecute returns false the whole group is skipped
        // instead.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            
            Modifier modifier = SizeKt.width(ColorPalette.FILL, 1.0f);
            // Paired with the endReplaceGroup after the layout call; an early return between the
            // two would leave this group open.
            composer.startReplaceGroup(-1003410150);
            
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();

            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);

            // Each rememberedValue call reads the next slot in order; EMPTY means the slot is new,
            // so the helper creates the value from the current density.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeUiNode.EMPTY) {
                remembered = CameraTimestampFormatter.rememberObserver(density, composer);
            }
            Measurer observer = (Measurer) remembered;

            remembered = composer.rememberedValue();
            if (remembered == ComposeUiNode.EMPTY) {
                remembered = CameraTimestampFormatter.rememberAnimationScope(composer);
            }
            ConstraintLayoutScope animationScope = (ConstraintLayoutScope) remembered;

            // Flag state that starts at false and is stored in its slot so it survives
            // recomposition; both the measure policy and the dismiss callback share it.
            remembered = composer.rememberedValue();
            if (remembered == ComposeUiNode.EMPTY) {
                remembered = MutableStateFlow2.create(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState showDetailsState = (MutableState) remembered;

            remembered = composer.rememberedValue();
            if (remembered == ComposeUiNode.EMPTY) {
                remembered = CameraTimestampFormatter.rememberScrollState(animationScope, composer);
            }
            ConstraintSetForInlineDsl scrollState = (ConstraintSetForInlineDsl) remembered;

            remembered = composer.rememberedValue();
            if (remembered == ComposeUiNode.EMPTY) {
                remembered = CameraTimestampFormatter.rememberMutableState(Unit.INSTANCE, AlignmentConstants.DefaultValue, composer);
            }
            MutableState layoutChangeCounterState = (MutableState) remembered;

            // The measure policy is rebuilt on first composition, or when changed reports a new
            // observer or a new 257 argument; otherwise the stored policy is reused.
            boolean changed1 = composer.changed(observer);
            boolean changed2 = composer.changed(257);

            remembered = composer.rememberedValue();
            if (changed1 || changed2 || remembered == ComposeUiNode.EMPTY) {
                
                ModifierLambdaFactory measurePolicy = new ModifierLambdaFactory(
                   layoutChangeCounterState,
                   observer,
                   scrollState,
                   showDetailsState,
                   (byte) 25
                );
                composer.updateRememberedValue(measurePolicy);
                remembered = measurePolicy;
            }
            MeasurePolicy boxAlignmentState = (MeasurePolicy) remembered;

            remembered = composer.rememberedValue();
            // There is no change check here, so the dismiss callback is created once and reused
            // for as long as this slot lives.
            if (remembered == ComposeUiNode.EMPTY) {
                
                ClickLambdaFactory contentOnResultDismiss = new ClickLambdaFactory(
                   showDetailsState,
                   scrollState,
                   (byte) 25
                );
                composer.updateRememberedValue(contentOnResultDismiss);
                remembered = contentOnResultDismiss;
            }
            Function0 contentOnResultDismiss = (Function0) remembered;

            changed1 = composer.changed(observer);
            remembered = composer.rememberedValue();
            // Rebuilt whenever the observer changes, so the dispose function always wraps the
            // current observer.
            if (changed1 || remembered == ComposeUiNode.EMPTY) {
                
                ChangeLambdaFactory disposeLambda = new ChangeLambdaFactory(observer, (byte) 25);
                composer.updateRememberedValue(disposeLambda);
                remembered = disposeLambda;
            }
            Function1 dispose = (Function1) remembered;

            // Unlike the remembered objects, this is rebuilt on every run, so it always carries
            // the latest captured body, state and elevation values.
            RentScreenLambda sheetLambda = new RentScreenLambda(
               layoutChangeCounterState,
               animationScope,
               contentOnResultDismiss,
               this.body,
               this.visibilityState,
               this.sheetState,
               this.onDismiss,
               this.elevation,
               this.shape
            );

            Modifier disposableModifier = ModifierHelper.addModifier(modifier, false, dispose);

            Modifier finalModifier = disposableModifier;

            // Wraps the sheet lambda as composable content under a fixed key, so the composer can
            // track it across recompositions.
            Function2 content = ComposableLambdas.remember(1200550679, sheetLambda, composer);

            Function2 content2 = content;

            ComposeStateFlowKt.layout(
               finalModifier,
               content2,
               boxAlignmentState,
               composer,
               48
            );

            composer.endReplaceGroup();

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

/*
 * Two Compose screens built the same way. RentalTimeCard turns an order's start and end times into
 * an hours:minutes string and remembers it until either time changes. It draws that string with
 * the order inside a rounded, shadowed card painted with a background image. ReturnDialogHost
 * remembers a coroutine scope, sheet and snackbar state, two saved values and a text state,
 * launches an effect, and lays out ReturnDialogContent with all of them. Both build the same
 * remembered constraint-layout pieces in the same order, and both register to restart with their
 * original arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SnackbarHostState;


import android.app.Activity;

import com.evdenia.app.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public abstract class RentalTimeViews {
    /**
     * The flags in i describe what the caller knows about the parameters: the bits 2 and 4 concern
     * modifier, and 16 and 32 concern unsafeContent.
     */
    public static final void RentalTimeCard(Modifier modifier, SspUsingOrderCard unsafeContent, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(628499185);
        // When the caller passed nothing about modifier (both 2 and 4 clear), the composer
        // decides: 4 marks it changed and 2 marks it unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // unsafeContent is always compared here, whatever the caller passed: 32 marks it changed
        // and 16 unchanged.
        i2 |= composer.changed(unsafeContent) ? 32 : 16;
        // (i2 & 19) equals 18 only when the 2 and 16 bits are set and the 1 bit is clear, that is
        // when both parameters are marked unchanged. Only in that case is the body allowed to be
        // skipped.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            long startTime = unsafeContent.startTimeMillis;
            long endTime = unsafeContent.endTimeMillis;
            // The formatted string is recomputed only on first composition or when either
            // timestamp changes. Each rememberedValue call below reads the next remembered slot,
            // so these blocks must keep their order across recompositions.
            boolean timesChanged = composer.changed(startTime) | composer.changed(endTime);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeyTokens.EMPTY;
            if (timesChanged || remembered == empty) {
                // Each time is truncated to whole seconds before subtracting. Example: start 1,000
                // ms and end 5,431,999 ms give 5431 − 1 = 5430 s, so 1 hour and (5430 − 3600) / 60
                // = 30 minutes, shown as 01:30. Leftover seconds are dropped.
                long elapsedSeconds = (endTime / 1000L) - (startTime / 1000L);
                long hours = elapsedSeconds / 3600L;
                long minutes = (elapsedSeconds - (3600L * hours)) / 60L;
                StringBuilder sb = new StringBuilder();
                // Values under 10 get a leading zero through %02d, and larger hours are printed in
                // full, so 125 hours shows as 125:xx. An end before the start yields negative
                // parts, which are also under 10 and go through %02d.
                sb.append(hours >= 10L ? String.valueOf(hours) : String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1)));
                sb.append(":");
                sb.append(minutes >= 10L ? String.valueOf(minutes) : String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1)));
                remembered = sb.toString();
                composer.updateRememberedValue(remembered);
            }
            String str = (String) remembered;
            // The same 12-unit rounded shape is used for the shadow and for the clip, so the
            // background image, scaled to cover, stays inside the shadowed outline.
            Shape shape = BorderStrokeFactory.roundedCorners(12.0f);
            long shadowColor = Color2.fromArgb(637534208);
            Modifier background = ComposeKit.paint(Clips.clip(Shadows.shadow(modifier, shape, new ShadowSpec(4.0f, 60, shadowColor)), BorderStrokeFactory.roundedCorners(12.0f)), PainterResources.painterResource(R.mipmap.map_ssp_using_background, composer), null, ScaleModes.COVER, 0.0f, null, 54);
            // Takes the same two group keys that ReturnDialogHost opens itself with
            // startReplaceGroup before its layout.
            CameraTimestampFormatter.startLayoutGroups(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            Object remembered2 = composer.rememberedValue();
            // The measurer, layout scope, false-initialised boolean state, constraint set and Unit
            // state are each created once on first composition and reused afterwards.
            if (remembered2 == empty) {
                remembered2 = CameraTimestampFormatter.rememberMeasurer(density, composer);
            }
            DisposableObserver disposableObserver = (DisposableObserver) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = CameraTimestampFormatter.rememberLayoutScope(composer);
            }
            ConstraintLayoutScope composeScope = (ConstraintLayoutScope) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                Object state = ComposeUtilsKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(state);
                remembered4 = state;
            }
            MutableState settableValue = (MutableState) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = CameraTimestampFormatter.rememberConstraints(composeScope, composer);
            }
            ConstraintSetForInlineDsl constraintHolder = (ConstraintSetForInlineDsl) remembered5;
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = CameraTimestampFormatter.rememberState(Unit.INSTANCE, DefaultValues2.statePolicy, composer);
            }
            MutableState settableValue2 = (MutableState) remembered6;
            // The measure policy is rebuilt when a different measurer instance is remembered or
            // the composer reports a change; otherwise the cached policy is reused.
            boolean policyChanged = composer.changedInstance(disposableObserver) | composer.changed(257);
            Object remembered7 = composer.rememberedValue();
            if (policyChanged || remembered7 == empty) {
                remembered7 = new CachedMeasurePolicy(settableValue2, disposableObserver, constraintHolder, settableValue, (byte) 11);
                composer.updateRememberedValue(remembered7);
            }
            ContentEffect contentEffect = (ContentEffect) remembered7;
            Object remembered8 = composer.rememberedValue();
            // The supplier captures only values that are created once, so it is built on first
            // composition only.
            if (remembered8 == empty) {
                remembered8 = new StateSupplier(settableValue, constraintHolder, (byte) 11);
                composer.updateRememberedValue(remembered8);
            }
            Function0 function0 = (Function0) remembered8;
            boolean observerChanged = composer.changedInstance(disposableObserver);
            Object remembered9 = composer.rememberedValue();
            // The modifier callback holds the measurer, so it is rebuilt whenever that instance
            // changes.
            if (observerChanged || remembered9 == empty) {
                remembered9 = new ObserverRemover(disposableObserver, (byte) 11);
                composer.updateRememberedValue(remembered9);
            }
            // The content lambda receives the formatted time string and the order, together with
            // the layout scope, the Unit state and the supplier.
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(background, false, (Function1) remembered9), ComposableLambdas.composableLambda(1200550679, new CouponScreenLambda(settableValue2, composeScope, function0, unsafeContent, str, (byte) 5), composer), contentEffect, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it reruns this card with the same modifier and order
        // and with flags derived from i | 1, so the card can recompose on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((restartComposer, ignored) -> {
                RentalTimeCard(modifier, unsafeContent, restartComposer, ComposeStateFlowKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * There are no parameters besides the flags, so i != 0 is what is passed to shouldExecute as
     * the changed signal.
     */
    public static final void ReturnDialogHost(int i, Composer composer) {
        composer.startRestartGroup(-362685943);
        if (composer.shouldExecute(i != 0, i & 1)) {
            Activity activity = (Activity) composer.consume(ActivityLocals.ACTIVITY);
            // The coroutine scope is remembered once and put in a Ref, so the dialog content
            // receives a holder for the scope rather than the scope itself.
            Ref.ObjectRef scopeHolder = new Ref.ObjectRef();
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeyTokens.EMPTY;
            if (remembered == empty) {
                remembered = MutableStateFlow2.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            scopeHolder.element = (CoroutineScope) remembered;
            SheetState panelState = PanelStates.rememberPanelState(null, composer, 3);
            SnackbarHostState panelController = PanelStates.rememberPanelController(composer);
            Object[] noInputs = new Object[0];
            Object remembered2 = composer.rememberedValue();
            // Each factory lambda is remembered once, so rememberSaved always receives the same
            // instance. One factory yields the saved MutableState and the other the
            // MutableFloatState.
            if (remembered2 == empty) {
                remembered2 = new StateFactoryLambda((byte) 25);
                composer.updateRememberedValue(remembered2);
            }
            MutableState savedValue = (MutableState) DelayUtils.rememberSaved(noInputs, (Function0) remembered2, composer, 48);
            Object[] noInputs2 = new Object[0];
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new StateFactoryLambda((byte) 26);
                composer.updateRememberedValue(remembered3);
            }
            MutableFloatState dialogEventHandler = (MutableFloatState) DelayUtils.rememberSaved(noInputs2, (Function0) remembered3, composer, 48);
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                // The text state starts empty and is shared by the launched effect and the dialog
                // content.
                remembered4 = ComposeUtilsKt.stateOf("");
                composer.updateRememberedValue(remembered4);
            }
            MutableState textValue = (MutableState) remembered4;
            // The effect block is rebuilt when the activity instance or the snackbar state
            // changes, but launchEffect is keyed on the constant Unit.INSTANCE.
            boolean effectChanged = composer.changedInstance(activity) | composer.changed(panelController);
            Object remembered5 = composer.rememberedValue();
            if (effectChanged || remembered5 == empty) {
                remembered5 = new ActionCoroutine3(activity, panelController, textValue, null, (byte) 11);
                composer.updateRememberedValue(remembered5);
            }
            MutableStateFlow2.launchEffect(composer, Unit.INSTANCE, (Function2) remembered5);
            WindowEffects.apply(true, composer, 6);
            Modifier contentModifier = Dispatch.wrap(MaterialThemeTokens.baseModifier);
            // Opens the outer and inner replace groups. The inner group closes at once, and the
            // outer group is closed by the endReplaceGroup after layout.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            // The same measurer, scope, states, constraint set, policy, supplier and modifier
            // callback as in RentalTimeCard are built here, under the same rebuild rules and in
            // the same slot order.
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = CameraTimestampFormatter.rememberMeasurer(density, composer);
            }
            DisposableObserver disposableObserver = (DisposableObserver) remembered6;
            Object remembered7 = composer.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = CameraTimestampFormatter.rememberLayoutScope(composer);
            }
            ConstraintLayoutScope composeScope = (ConstraintLayoutScope) remembered7;
            Object remembered8 = composer.rememberedValue();
            if (remembered8 == empty) {
                Object state = ComposeUtilsKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(state);
                remembered8 = state;
            }
            MutableState settableValue = (MutableState) remembered8;
            Object remembered9 = composer.rememberedValue();
            if (remembered9 == empty) {
                remembered9 = CameraTimestampFormatter.rememberConstraints(composeScope, composer);
            }
            ConstraintSetForInlineDsl constraintHolder = (ConstraintSetForInlineDsl) remembered9;
            Object remembered10 = composer.rememberedValue();
            if (remembered10 == empty) {
                remembered10 = CameraTimestampFormatter.rememberState(Unit.INSTANCE, DefaultValues2.statePolicy, composer);
            }
            MutableState settableValue2 = (MutableState) remembered10;
            boolean policyChanged = composer.changedInstance(disposableObserver) | composer.changed(257);
            Object remembered11 = composer.rememberedValue();
            if (policyChanged || remembered11 == empty) {
                remembered11 = new CachedMeasurePolicy(settableValue2, disposableObserver, constraintHolder, settableValue, (byte) 19);
                composer.updateRememberedValue(remembered11);
            }
            ContentEffect contentEffect = (ContentEffect) remembered11;
            Object remembered12 = composer.rememberedValue();
            if (remembered12 == empty) {
                remembered12 = new StateSupplier(settableValue, constraintHolder, (byte) 19);
                composer.updateRememberedValue(remembered12);
            }
            Function0 function0 = (Function0) remembered12;
            boolean observerChanged = composer.changedInstance(disposableObserver);
            Object remembered13 = composer.rememberedValue();
            if (observerChanged || remembered13 == empty) {
                remembered13 = new ObserverRemover(disposableObserver, (byte) 19);
                composer.updateRememberedValue(remembered13);
            }
            // The content lambda gets every piece of state built above, including the activity,
            // the sheet and snackbar state, the coroutine scope holder and the text state.
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(contentModifier, false, (Function1) remembered13), ComposableLambdas.composableLambda(1200550679, new ReturnDialogContent(settableValue2, composeScope, function0, dialogEventHandler, panelState, panelController, savedValue, scopeHolder, textValue, activity), composer), contentEffect, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // On restart, RestartLambda is given this same i.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda((byte) 2, i));
        }
    }
}

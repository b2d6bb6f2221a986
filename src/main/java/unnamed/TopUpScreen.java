/*
 * Compose UI for a top-up screen. TopUpContent reads the currency symbol, balance, minimum and
 * maximum amounts and an error tip from the hosting activity's intent, remembers each once, and
 * lays out its content through a measurer-based layout. AmountInputField wraps a BasicTextField
 * over a TextFieldState and reports text changes. Both functions follow the restart-group pattern:
 * they work out which arguments changed, skip the body when nothing did, and register a restart
 * object that reruns them with the same arguments. mixHash is a separate integer mixing helper.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Intent;

import com.evdenia.app.R;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class TopUpScreen {

    public static final void AmountInputField(Modifier modifier, TextFieldState state, TextFieldDecorator decorator,
            InputTransformation inputTransform, KeyboardOptions keyboardSettings, boolean enabled, TextStyle style,
            TextFieldLineLimits lineSettings, OutputTransformation outputTransform, Function2 layoutCallback,
            Function1 onValueChanged, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-225647110);
        int dirty;
        // Each parameter has a 3-bit slot in changed or changed1, starting at bit 1. If the caller
        // left a slot at zero, the composer is asked and 4 (different) or 2 (same) is shifted into
        // that slot; bit 0 is the force flag.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        int unchangedFlag = 128;
        if ((changed & 0x180) == 0) {
            // When the slot's third bit (0x200) is set, decorator is compared by instance rather
            // than by equality.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(decorator) : composer.changedInstance(decorator)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(inputTransform) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The constants false and true fill slots 4 and 5. These calls still take positions in
            // the composer's stored values, so removing them would shift every later comparison.
            dirty |= composer.changed(false) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(true) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(keyboardSettings) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(style) ? 67108864 : 33554432;
        }
        // lineSettings takes slot 9 at bits 28-29, so dirtyAll carries ten slots; the remaining
        // three parameters go into dirty1.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.changed(lineSettings) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(outputTransform) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(layoutCallback) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            // unchangedFlag is 128, the 'same' value for the third slot here too.
            dirty1 |= composer.changedInstance(onValueChanged) ? 256 : unchangedFlag;
        }
        // The mask keeps bit 0 and the low bit of each slot's pair, so the comparison with
        // 0x12492492 holds only when every slot reads 2 (same) and force is clear. 0x93 against
        // 146 does the same for changed1's three slots. If any slot reads 'different' or the force
        // bit is set, the body runs.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirtyAll & 1)) {
            composer.startDefaults();
            // When recomposition is forced and defaults are still valid, default evaluation is
            // skipped, but startDefaults and endDefaults must still pair up.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The text field itself: the public BasicTextField over state (not read-only); the
            // default mask leaves the cursor brush, scroll state and any null style, keyboard
            // options or line limits at BasicTextField's defaults.
            int defaults = 0x800 | 0x4000 | (style == null ? 0x20 : 0) | (keyboardSettings == null ? 0x40 : 0) | (lineSettings == null ? 0x100 : 0);
            // The two zero ints are BasicTextField's own change flags, so it compares every
            // parameter itself.
            BasicTextFieldKt.BasicTextField(state, modifier, enabled, false, inputTransform, style, keyboardSettings, null, lineSettings,
                    layoutCallback, null, null, outputTransform, decorator, null, composer, 0, 0, defaults);
            // onValueChanged is read through its updated state and hears each new text of state.
            AmountFieldChanges.report(state, onValueChanged, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing read in the body can invalidate it. Otherwise
        // the restart object is stored, so only this function reruns.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AmountFieldRestart(modifier, state, decorator, inputTransform, keyboardSettings,
                    enabled, style, lineSettings, outputTransform, layoutCallback, onValueChanged, changed, changed1));
        }
    }

    public static final void TopUpContent(Modifier modifier2, Composer composer, int i2) {
        composer.startRestartGroup(-2020966707);
        int i3 = i2 | 6;
        if (composer.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            // The keyboard controller, activity and IME bottom inset are read on every composition
            // and handed to the content lambda.
            SoftwareKeyboardController platformService = (SoftwareKeyboardController) composer.consume(CompositionLocals.KEYBOARD);
            Activity activity = (Activity) composer.consume(ActivityLocal.current);
            float d = AmountFieldChanges.imeBottom(composer);
            // Each intent string is resolved only when its remembered slot is still empty, then
            // stored; later recompositions reuse it even if the intent changes. Slots are
            // positional, so these reads must keep their order.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeyTokens.empty;
            if (remembered == empty) {
                Intent intent;
                // A null activity, a null intent or a missing extra all fall back to the default;
                // for example, with no "currencySymbol" extra the symbol is "HK$".
                if (activity == null || (intent = activity.getIntent()) == null
                        || (remembered = intent.getStringExtra("currencySymbol")) == null) {
                    remembered = "HK$";
                }
                composer.updateRememberedValue(remembered);
            }
            String currencySymbol = (String) remembered;
            Object remembered2 = composer.rememberedValue();
            String str = "";
            if (remembered2 == empty) {
                Intent intent;
                if (activity == null || (intent = activity.getIntent()) == null
                        || (remembered2 = intent.getStringExtra("balanceAmount")) == null) {
                    remembered2 = "";
                }
                composer.updateRememberedValue(remembered2);
            }
            String balanceAmount = (String) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                Intent intent;
                if (activity == null || (intent = activity.getIntent()) == null
                        || (remembered3 = intent.getStringExtra("minAmount")) == null) {
                    // The limits stay strings and are not parsed here; with no extras they are
                    // "30" and "500".
                    remembered3 = "30";
                }
                composer.updateRememberedValue(remembered3);
            }
            String minAmount = (String) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                Intent intent;
                if (activity == null || (intent = activity.getIntent()) == null
                        || (remembered4 = intent.getStringExtra("maxAmount")) == null) {
                    remembered4 = "500";
                }
                composer.updateRememberedValue(remembered4);
            }
            String maxAmount = (String) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                Intent intent;
                String amountErrorTips;
                // The tip prefers the intent extra, then the string resource fetched through the
                // activity, and otherwise keeps str's initial value.
                if (activity == null || (intent = activity.getIntent()) == null
                        || (amountErrorTips = intent.getStringExtra("amountErrorTips")) == null) {
                    if (activity != null) {
                        amountErrorTips = activity.getString(R.string.please_enter_top_up_amount);
                    } else {
                        amountErrorTips = null;
                    }
                    if (amountErrorTips != null) {
                        str = amountErrorTips;
                    }
                } else {
                    str = amountErrorTips;
                }
                composer.updateRememberedValue(str);
                remembered5 = str;
            }
            String errorTips = (String) remembered5;
            Object[] objArr = new Object[0];
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = new StateInitializer((byte) 28);
                composer.updateRememberedValue(remembered6);
            }
            // The initializer is remembered so the same instance is passed on every recomposition.
            // The empty objArr means no input keys are given.
            MutableState amountState = (MutableState) DelayUtils.rememberSaveable(objArr, (Function0) remembered6, composer, 48);
            Modifier fillModifier = SizeModifiers.fillMaxSize;
            // The layout objects below use the same create-once pattern: the measurer, the layout
            // scope, a false flag, a constraint set built from the scope, and a trigger state.
            ComposeErrors.beginRemember(-1003410150, 212064437, composer, false);
            Density completionCallback = (Density) composer.consume(CompositionLocals.localDensity);
            Object remembered7 = composer.rememberedValue();
            Measurer screenScope = (Measurer) (remembered7 == empty ? ComposeErrors.createScope(completionCallback, composer) : remembered7);
            Object remembered8 = composer.rememberedValue();
            ConstraintLayoutScope eventChannel = (ConstraintLayoutScope) (remembered8 == empty ? ComposeErrors.createChannel(composer) : remembered8);
            Object remembered9 = composer.rememberedValue();
            if (remembered9 == empty) {
                remembered9 = MutableStateFlow2.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered9);
            }
            MutableState flagState = (MutableState) remembered9;
            Object remembered10 = composer.rememberedValue();
            ConstraintSetForInlineDsl eventFlow = (ConstraintSetForInlineDsl) (remembered10 == empty ? ComposeErrors.createFlow(eventChannel, composer) : remembered10);
            Object remembered11 = composer.rememberedValue();
            // With a never-equal policy, writing Unit to the trigger always notifies its readers
            // even though the value is the same each time.
            MutableState triggerState = (MutableState) (remembered11 == empty ? ComposeErrors.createState(Unit.INSTANCE, DefaultValues2.neverEqualPolicy, composer) : remembered11);
            boolean scopeChanged = composer.changedInstance(screenScope) | composer.changed(257);
            Object remembered12 = composer.rememberedValue();
            // The measure policy is rebuilt when the measurer instance changes or the slot is
            // empty, and it captures the trigger, the measurer, the constraint set and the flag.
            if (scopeChanged || remembered12 == empty) {
                remembered12 = new MeasureLambda(triggerState, screenScope, eventFlow, flagState, (byte) 3);
                composer.updateRememberedValue(remembered12);
            }
            MeasurePolicy alignmentState = (MeasurePolicy) remembered12;
            Object remembered13 = composer.rememberedValue();
            if (remembered13 == empty) {
                // The reset lambda uses only the flag and the constraint set, which are both
                // remembered, so it is built only when its slot is empty.
                remembered13 = new ResetLambda(flagState, eventFlow, (byte) 3);
                composer.updateRememberedValue(remembered13);
            }
            Function0 function0 = (Function0) remembered13;
            boolean scopeChanged2 = composer.changedInstance(screenScope);
            Object remembered14 = composer.rememberedValue();
            if (scopeChanged2 || remembered14 == empty) {
                remembered14 = new SemanticsLambda(screenScope, (byte) 3);
                composer.updateRememberedValue(remembered14);
            }
            // The fill-size modifier gets semantics from the measurer. The content lambda receives
            // the trigger, the scope, the reset lambda, the inset, the five intent strings, the
            // amount state, the keyboard controller and the activity.
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(fillModifier, false, (Function1) remembered14),
                    ComposableLambdas.rememberLambda(1200550679, new ComposeContentLambda(triggerState, eventChannel, function0, d,
                            currencySymbol, minAmount, maxAmount, amountState, platformService, activity, balanceAmount,
                            errorTips), composer),
                    alignmentState, composer, 48);
            composer.endReplaceGroup();
            modifier2 = ModifierRoot.EMPTY;
        } else {
            composer.skipToGroupEnd();
        }
        // As in AmountInputField, the restart object is registered only when the composer returns
        // a scope.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentRestart(modifier2, i2));
        }
    }

    // 32-bit murmur-style mixing step
    public static int mixHash(int i2) {
        // Multiplies by one constant, rotates left 15 bits and multiplies by a second constant;
        // all arithmetic wraps at 32 bits, and mixHash(0) is 0.
        return (int) (Integer.rotateLeft((int) (i2 * (-862048943)), 15) * 461845907);
    }

    /** Reruns AmountInputField with the arguments it was composed with. */
    static final class AmountFieldRestart implements Function2<Composer, Integer, Unit> {
        private final Modifier modifier;
        private final TextFieldState state;
        private final TextFieldDecorator decorator;
        private final InputTransformation inputTransform;
        private final KeyboardOptions keyboardSettings;
        private final boolean enabled;
        private final TextStyle style;
        private final TextFieldLineLimits lineSettings;
        private final OutputTransformation outputTransform;
        private final Function2 layoutCallback;
        private final Function1 onValueChanged;
        private final int changed;
        private final int changed1;

        AmountFieldRestart(Modifier modifier, TextFieldState state, TextFieldDecorator decorator, InputTransformation inputTransform,
                KeyboardOptions keyboardSettings, boolean enabled, TextStyle style, TextFieldLineLimits lineSettings,
                OutputTransformation outputTransform, Function2 layoutCallback, Function1 onValueChanged, int changed, int changed1) {
            this.modifier = modifier;
            this.state = state;
            this.decorator = decorator;
            this.inputTransform = inputTransform;
            this.keyboardSettings = keyboardSettings;
            this.enabled = enabled;
            this.style = style;
            this.lineSettings = lineSettings;
            this.outputTransform = outputTransform;
            this.layoutCallback = layoutCallback;
            this.onValueChanged = onValueChanged;
            this.changed = changed;
            this.changed1 = changed1;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // Bit 0 of changed is set to force the rerun, and both ints pass through
            // updateChangedFlags before reuse.
            AmountInputField(modifier, state, decorator, inputTransform, keyboardSettings, enabled, style, lineSettings, outputTransform,
                    layoutCallback, onValueChanged, composer, ComposeStateFlowKt.updateChangedFlags(changed | 1),
                    ComposeStateFlowKt.updateChangedFlags(changed1));
            return Unit.INSTANCE;
        }
    }

    /** Reruns TopUpContent with the arguments it was composed with. */
    static final class ContentRestart implements Function2<Composer, Integer, Unit> {
        private final Modifier modifier;
        private final int changed;

        ContentRestart(Modifier modifier, int changed) {
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // changed | 1 forces the body to run again instead of being skipped.
            TopUpContent(modifier, composer, ComposeStateFlowKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}

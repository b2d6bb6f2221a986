package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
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
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable-style functions: each parameter owns a 3-bit slot in the changed masks, and every
 * remembered value occupies the next slot in call order. The sequence of rememberedValue calls
 * must stay the same on every pass, or values get read back into the wrong variables.
 */
public abstract class TopUpScreen {

    public static final void AmountInputField(Modifier modifier, TextFieldModel state, TextDecorator decorator,
            InputTransform inputTransform, KeyboardSettings keyboardSettings, boolean enabled, FieldStyle style,
            LineSettings lineSettings, OutputTransform outputTransform, LayoutCallback layoutCallback,
            Function1 onValueChanged, Composer composer, int changed, int changed1) {
        // The group key must stay fixed for this function, or previously stored slots no longer
        // line up with this body.
        composer.startRestartGroup(-225647110);
        int dirty;
        // When the caller left the modifier slot open (bits 1-2 zero), the composer compares it
        // and records 4 for changed or 2 for unchanged.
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
            // Bit 0x200 in the caller's mask selects instance comparison instead of equality
            // comparison for the decorator.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(decorator) : composer.changedInstance(decorator)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(inputTransform) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // These two slots track fixed constants, so after the first pass they always report
            // unchanged.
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
        // The tenth parameter fills slot 9 (bits 28-30), the last that fits in one int; later
        // parameters go into changed1.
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
            dirty1 |= composer.changedInstance(onValueChanged) ? 256 : unchangedFlag;
        }
        // Runs the body unless every tracked slot reports unchanged; otherwise all remembered
        // values and output from the previous pass are kept.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirtyAll & 1)) {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the default-value section is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Shifting by 3 moves the state slot (bits 4-6) into slot 0, so 0xe then selects only
            // the state bits.
            int shifted = dirtyAll >> 3;
            int stateBits = shifted & 0xe;
            int callbackBits = stateBits | dirty1 >> 3 & 0x70;
            MutableValue valueChangedState = MutableStateFlow2.updatedStateOf(onValueChanged, composer);
            int derivedChanged = (callbackBits & 0xe ^ 6) > 4 && composer.changed(state) || (callbackBits & 6) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeyTokens.empty;
            // Rebuilt only when state or the callback slot changed, or on the first pass. The
            // derived value reads onValueChanged through valueChangedState instead of capturing
            // it.
            if (derivedChanged != 0 || remembered == empty) {
                EqualityPolicy policy = EqualityPolicy.structural;
                StateLambda reader = new StateLambda(valueChangedState, (byte) 20);
                SnapshotToken token = SnapshotGlobals.current;
                DerivedValue derived = new DerivedValue(reader, policy);
                StateLens lens = new StateLens(derived, state, (byte) 0);
                DerivedValue derived2 = new DerivedValue(lens, policy);
                remembered = new ValueReference(derived2, ReadableValue.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            PropertyGetter getter = (PropertyGetter) remembered;
            int scrollBits = stateBits | dirtyAll >> 9 & 0x70;
            int scrollChanged = ((scrollBits & 0xe ^ 6) > 4 && composer.changed(state) || (scrollBits & 6) == 4 ? 1 : 0)
                    | ((scrollBits & 0x70 ^ 0x30) > 32 && composer.changed(false) || (scrollBits & 0x30) == 32 ? 1 : 0);
            Object remembered2 = composer.rememberedValue();
            // The scroll state is tied to one state object and is rebuilt when that object
            // changes.
            if (scrollChanged != 0 || remembered2 == empty) {
                remembered2 = new FieldScrollState(state);
                composer.updateRememberedValue(remembered2);
            }
            FieldScrollState scrollState = (FieldScrollState) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = MutableStateFlow2.scopeFor(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered3);
            }
            CoroutineScope launchScope = (CoroutineScope) remembered3;
            SystemBridge bridge = (SystemBridge) composer.consume(CompositionLocals.systemBridge);
            boolean inspectionMode = (Boolean) composer.consume(CompositionLocals.inspectionMode);
            int stateFlag = dirtyAll & 0x70;
            // The value 32 means "changed" in slot 1 of each mask, so the holder is rebuilt only
            // when state or layoutCallback is reported changed.
            int holderChanged = (stateFlag == 32 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0);
            Object remembered4 = composer.rememberedValue();
            if (holderChanged != 0 || remembered4 == empty) {
                state.getClass();
                if (layoutCallback != null) {
                    remembered4 = new LayoutCallbackHolder(layoutCallback);
                } else {
                    if (layoutCallback == null) {
                        ErrorSupport.fail();
                        return;
                    }
                    remembered4 = new LayoutCallbackHolder(layoutCallback);
                }
                composer.updateRememberedValue(remembered4);
            }
            LayoutCallbackHolder callbackHolder = (LayoutCallbackHolder) remembered4;
            boolean holderStateChanged = stateFlag == 32 | composer.changed(callbackHolder);
            Object remembered5 = composer.rememberedValue();
            if (holderStateChanged || remembered5 == empty) {
                state.getClass();
                callbackHolder.getClass();
                BiLambda gestureLambda = new BiLambda(callbackHolder, state, (byte) 29);
                remembered5 = new GestureHandler(gestureLambda);
                composer.updateRememberedValue(remembered5);
            }
            GestureHandler gestureHandler = (GestureHandler) remembered5;
            // In inspection mode no interaction policy is passed to the controller.
            InteractionPolicy interactionPolicy = !inspectionMode ? InteractionPolicies.defaults : null;
            // Repacks slots into one mask matching the controller's arguments: state through the
            // two constants keep slots 1-5, outputTransform moves from dirty1 slot 0 to slot 6,
            // and lineSettings moves from slot 9 to slot 7. For example, a changed outputTransform
            // reports 4 in dirty1, and 4 << 18 = 1048576.
            int controllerBits = dirtyAll & 0x7fff0 | dirty1 << 18 & 0x380000 | dirtyAll >> 6 & 0x1c00000;
            // Each term is true when its slot already reports a change, or asks the composer when
            // the slot leaves it open. Any true term rebuilds the controller.
            boolean controllerChanged = ((controllerBits & 0x70 ^ 0x30) > 32 && composer.changed(state) || (controllerBits & 0x30) == 32)
                    | ((controllerBits & 0x380 ^ 0x180) > 256 && composer.changed(decorator) || (controllerBits & 0x180) == 256)
                    | ((controllerBits & 0x1c00 ^ 0xc00) > 2048 && composer.changed(inputTransform) || (controllerBits & 0xc00) == 2048)
                    | ((0xe000 & controllerBits ^ 0x6000) > 16384 && composer.changed(false) || (controllerBits & 0x6000) == 16384)
                    | ((0x70000 & controllerBits ^ 0x30000) > 131072 && composer.changed(true) || (controllerBits & 0x30000) == 131072)
                    | ((controllerBits & 0x380000 ^ 0x180000) > 1048576 && composer.changed(outputTransform) || (controllerBits & 0x180000) == 1048576)
                    | ((controllerBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(lineSettings) || (controllerBits & 0xc00000) == 8388608)
                    | composer.changed(bridge)
                    | composer.changed(gestureHandler) | composer.changed(callbackHolder);
            Object remembered6 = composer.rememberedValue();
            if (controllerChanged || remembered6 == empty) {
                remembered6 = new FieldController(state, inputTransform, getter, decorator, lineSettings, outputTransform,
                        launchScope, bridge, interactionPolicy, gestureHandler, callbackHolder);
                composer.updateRememberedValue(remembered6);
            }
            FieldHandler fieldHandler = (FieldHandler) remembered6;
            // The cursor source depends only on state, so only a state change replaces it.
            int cursorChanged = stateFlag == 32 ? 1 : 0;
            Object remembered7 = composer.rememberedValue();
            if (cursorChanged != 0 || remembered7 == empty) {
                remembered7 = new FieldLambda(state, (byte) 0);
                composer.updateRememberedValue(remembered7);
            }
            BlinkState blinkState = CursorSupport.rememberCursor((Function0) remembered7, composer, dirtyAll >> 12 & 0x7e);
            ScrollAxis axis = ScrollAxis.Vertical;
            Modifier dragModifier;
            // Each branch has its own replace-group key, so toggling enabled swaps the group
            // instead of misreading the other branch's slots.
            if (enabled) {
                composer.startReplaceGroup(-624784261);
                int dragChanged = (stateBits ^ 6) > 4 && composer.changed(state) || (shifted & 6) == 4 ? 1 : 0;
                Object remembered8 = composer.rememberedValue();
                if (dragChanged != 0 || remembered8 == empty) {
                    remembered8 = new FieldDragTarget(state);
                    composer.updateRememberedValue(remembered8);
                }
                dragModifier = DragSupport.draggable((FieldDragTarget) remembered8, state.dragSource, axis);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-624488056);
                composer.endReplaceGroup();
                dragModifier = ColorPalette.none;
            }
            // Modifier order matters. The caller's modifier comes first, then the state's own
            // modifiers, scrolling, dragging, decoration and finally the selection overlay.
            MutableStateFlow2.layoutField(getter,
                    FieldModifiers.withSelection(MutableStateFlow2.withDecoration(
                            ChannelFactory.fieldScroll(modifier.then(state.baseModifier).then(state.inputModifier), getter,
                                    scrollState, axis, enabled).then(dragModifier),
                            state, axis, style, enabled, keyboardSettings, state.decorationSource, blinkState),
                            state.overlayModifier),
                    gestureHandler, fieldHandler, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps every argument so the function can be re-run with the same
        // inputs when only this scope is invalidated.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AmountFieldRestart(modifier, state, decorator, inputTransform, keyboardSettings,
                    enabled, style, lineSettings, outputTransform, layoutCallback, onValueChanged, changed, changed1);
        }
    }

    public static final void TopUpContent(Modifier modifier2, Composer composer, int i2) {
        composer.startRestartGroup(-2020966707);
        // The modifier slot is forced to "known", so the modifier is never compared. The layout
        // below uses fillMaxSize, not modifier2.
        int i3 = i2 | 6;
        if (composer.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            PlatformService platformService = (PlatformService) composer.consume(CompositionLocals.platformService);
            Activity activity = (Activity) composer.consume(ActivityLocal.current);
            WeakHashMap viewMap = InsetsHolder.viewMap;
            // The IME bottom inset is read on every pass, so the body follows the keyboard height.
            float d = PaddingSupport.paddingOf(InsetsAccess.current(composer).ime, composer).bottom();
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeyTokens.empty;
            // Intent extras are read only on the first pass; later intent changes do not reach the
            // remembered values. A missing activity, intent or extra falls back to "HK$".
            if (remembered == empty) {
                Intent intent;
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
                // Defaults to an empty balance.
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
                // Defaults to a minimum of "30" and, below, a maximum of "500", both kept as
                // strings.
                if (activity == null || (intent = activity.getIntent()) == null
                        || (remembered3 = intent.getStringExtra("minAmount")) == null) {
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
                // Falls back first to the string resource and then, without an activity, to an
                // empty string, so errorTips is never null.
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
            MutableValue amountState = (MutableValue) DelayUtils.rememberSaveable(objArr, (Function0) remembered6, composer, 48);
            FillModifier fillModifier = SizeModifiers.fillMaxSize;
            ComposeErrors.beginRemember(-1003410150, 212064437, composer, false);
            CompletionCallback completionCallback = (CompletionCallback) composer.consume(CompositionLocals.scopeSource);
            Object remembered7 = composer.rememberedValue();
            ScreenScope screenScope = (ScreenScope) (remembered7 == empty ? ComposeErrors.createScope(completionCallback, composer) : remembered7);
            Object remembered8 = composer.rememberedValue();
            EventChannel eventChannel = (EventChannel) (remembered8 == empty ? ComposeErrors.createChannel(composer) : remembered8);
            Object remembered9 = composer.rememberedValue();
            if (remembered9 == empty) {
                remembered9 = MutableStateFlow2.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered9);
            }
            MutableValue flagState = (MutableValue) remembered9;
            Object remembered10 = composer.rememberedValue();
            EventFlow eventFlow = (EventFlow) (remembered10 == empty ? ComposeErrors.createFlow(eventChannel, composer) : remembered10);
            Object remembered11 = composer.rememberedValue();
            MutableValue triggerState = (MutableValue) (remembered11 == empty ? ComposeErrors.createState(Unit.INSTANCE, AlignmentConstants.defaultPolicy, composer) : remembered11);
            // Only a new screenScope can trigger a rebuild here; the compared int is a constant.
            boolean scopeChanged = composer.changedInstance(screenScope) | composer.changed(257);
            Object remembered12 = composer.rememberedValue();
            if (scopeChanged || remembered12 == empty) {
                remembered12 = new QuadLambda(triggerState, screenScope, eventFlow, flagState, (byte) 22);
                composer.updateRememberedValue(remembered12);
            }
            BoxAlignmentState alignmentState = (BoxAlignmentState) remembered12;
            Object remembered13 = composer.rememberedValue();
            if (remembered13 == empty) {
                remembered13 = new PairLambda(flagState, eventFlow, (byte) 22);
                composer.updateRememberedValue(remembered13);
            }
            Function0 function0 = (Function0) remembered13;
            boolean scopeChanged2 = composer.changedInstance(screenScope);
            Object remembered14 = composer.rememberedValue();
            if (scopeChanged2 || remembered14 == empty) {
                remembered14 = new SingleLambda(screenScope, (byte) 22);
                composer.updateRememberedValue(remembered14);
            }
            UiSupport.layoutContent(ModifierHelper.withSemantics(fillModifier, false, (Function1) remembered14),
                    ChannelFactory.composableLambda(1200550679, new TopUpBody(triggerState, eventChannel, function0, d,
                            currencySymbol, minAmount, maxAmount, amountState, platformService, activity, balanceAmount,
                            errorTips), composer),
                    alignmentState, composer, 48);
            composer.endReplaceGroup();
            modifier2 = ColorPalette.none;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(modifier2, i2, (byte) 5);
        }
    }

    // 32-bit murmur-style mixing step
    public static int mixHash(int i2) {
        // The multiplications wrap modulo 2^32, and the mix maps 0 to 0.
        return (int) (Integer.rotateLeft((int) (i2 * (-862048943)), 15) * 461845907);
    }
}

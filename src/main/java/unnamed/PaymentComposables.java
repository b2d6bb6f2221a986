/*
 * Compose UI for a deposit form: a rounded pill button, a labelled input box, and a screen that
 * wires a view model, saved form values and two activity-result launchers into a constraint
 * layout, plus two float interpolation helpers. Each composable follows the same runtime protocol:
 * open a restart group, fold change checks of its arguments into a dirty bitmask, run or skip the
 * body, then register a lambda holding the same arguments so that scope can be recomposed on its
 * own. Layout nodes are emitted with startNode, then createNode or useNode, then the measure
 * policy, locals, key hash and modifier setters, then endNode. Every remembered value is read with
 * rememberedValue and replaced when its inputs changed or the slot still holds the EMPTY marker.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import android.app.Activity;
import android.content.Intent;

import com.evdenia.app.R;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class PaymentComposables {

    /**
     * Draws a clickable box 40 units high with 24-unit rounded corners and a 1-unit border, with
     * the button text centred inside it. z chooses between two fixed fill colours, two border
     * colours (Color2.fromInt(0) when z is true) and two text colours. function0 is handed
     * straight to clickable as the click handler.
     */
    public static final void PrimaryButton(ButtonState buttonState, boolean z, Function0 function0, Composer composer, int i) {
        // getClass() serves as a null check, so a null buttonState or function0 throws
        // NullPointerException before any group is opened.
        buttonState.getClass();
        function0.getClass();
        composer.startRestartGroup(1714668550);
        // Each argument adds one of two bits: 4, 32 or 256 when it changed, and 2, 16 or 128 when
        // it did not. Bits already present in i are kept, so a caller that knows an argument's
        // state can pass it through.
        int changed = i | (composer.changed(buttonState) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        // 146 is 2 + 16 + 128, the unchanged bits of all three arguments. That pattern under mask
        // 0x93, with bit 0 clear, skips the body. If only z changed, the value is 2 + 32 + 128 =
        // 162, so the body runs.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            // The fill is chosen from z here. The text colour further down is chosen from z in the
            // same way.
            long backgroundColor = z ? Color2.argb(4281517567L) : Color2.argb(4294967295L);
            Shape shape = Shapes.rounded(24.0F);
            Modifier modifier = ModifierRoot.EMPTY;
            // The chain is built by nesting. First comes background with the rounded shape, then a
            // 1-unit border on a second rounded shape, then a fixed height of 40, and last
            // clickable with function0.
            Modifier buttonModifier = ClickableModifier.clickable(SizeModifiers.height(ModifierUtilsKt.border(ModifierUtilsKt.background(modifier, backgroundColor, shape), 1.0F, z ? Color2.fromInt(0) : Color2.argb(4292927712L), Shapes.rounded(24.0F)), 40.0F),
                    false, null, function0, 15);
            MeasurePolicy measurePolicy = BackgroundBox.boxPolicy(Alignments.TOP_START, false);
            // The key hash, the current composition locals and the materialized modifier are
            // captured before startNode, so they can be written to whichever node becomes current.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = LayoutSupport.materialize(composer, buttonModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            // A new layout node is built only while the composer is inserting; on later passes the
            // existing node is reused and the setters below apply to it.
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactories.nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeNodeSupport.setMeasurePolicy);
            NodeUpdater.set(composer, compositionLocalMap, ComposeNodeSupport.setLocalMap);
            NodeUpdater.set(composer, keyHash, ComposeNodeSupport.setCompositeKeyHash);
            NodeUpdater.update(composer);
            NodeUpdater.set(composer, materializedModifier, ComposeNodeSupport.setModifier);
            // The label gets its own 16/8 padding and is centred through BoxScopeImpl.align,
            // relative to the box node opened above.
            Modifier paddedModifier = PaddingModifiers.padding(modifier, 16.0F, 8.0F, 0);
            Alignment center = Alignments.center;
            Modifier textModifier = BoxScopeImpl.INSTANCE.align(paddedModifier, center);
            long fontSize = TextUnits.sp(16);
            FontWeight fontWeight = FontWeights.BOLD;
            long buttonTextColor = z ? Color2.argb(4294967295L) : Color2.argb(4281545523L);
            // The button text is 16 sp and bold, in the colour chosen by z; the remaining style
            // fields use the fixed values passed here.
            TextStyle textStyle = TextStyleSpec.of(buttonTextColor, fontSize, fontWeight, 0L, 3, 0L, 16744440);
            String buttonText = buttonState.text;
            // A null buttonState.text is drawn as an empty string instead of failing.
            ButtonText.text(buttonText == null ? "" : buttonText, textModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0,
                    0, 131068);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime has no scope to restart. Otherwise
        // ButtonLambda is given the original arguments, including i, so this function can be
        // called again alone.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ButtonLambda(buttonState, z, function0, i, (byte) 5));
        }
    }

    /**
     * Draws a column. Its first row holds the bold 14 sp text, a 2-unit spacer and the localised
     * mandatory marker. Below that comes a rounded, bordered box 48 units high that fills the
     * width and holds PaymentTextField. The default flags in i4 are: 0x10 makes i 0, 0x20 makes
     * requiredAsterisk true, 0x40 replaces function0 with a remembered no-argument lambda, and
     * 0x80 makes i2 1. function1 receives input changes, and function02 backs both keyboard action
     * handlers.
     */
    public static final void LabeledField(String text, String label, Function1 function1, String hint, int i, boolean requiredAsterisk,
            Function0 function0, int i2, int capitalization, Function0 function02, Composer composer, int i3, int i4) {
        // getClass() null-checks the four reference arguments that have no default.
        text.getClass();
        label.getClass();
        function1.getClass();
        hint.getClass();
        composer.startRestartGroup(643953074);
        // Slots 0 to 3 (text, label, function1, hint) each use a three-bit group, starting at bits
        // 1, 4, 7 and 10.
        int changed = (composer.changed(text) ? 4 : 2) | i3 | (composer.changed(label) ? 32 : 16) | (composer.changedInstance(function1) ? 256 : 128) | (composer.changed(hint) ? 2048 : 1024);
        // Bits of i4 mark the arguments that take their default value.
        int defaultI = i4 & 0x10;
        if (defaultI != 0) {
            // A defaulted argument is marked static (both low bits of its slot, 0x6000 for slot
            // 4), so it never counts as changed. Otherwise its bit is computed only when i3 has
            // not already settled that slot.
            changed |= 0x6000;
        } else if ((i3 & 0x6000) == 0) {
            changed |= composer.changed(i) ? 16384 : 8192;
        }
        int defaultRequired = i4 & 0x20;
        if (defaultRequired != 0) {
            changed |= 0x30000;
        } else if ((i3 & 0x30000) == 0) {
            changed |= composer.changed(requiredAsterisk) ? 131072 : 65536;
        }
        int defaultOnClick = i4 & 0x40;
        int dirty;
        Function0 onClick;
        if (defaultOnClick != 0) {
            // Both paths keep function0 in onClick. The default lambda is swapped in only inside
            // the body, where the remembered slot can be read.
            dirty = changed | 0x180000;
            onClick = function0;
        } else {
            onClick = function0;
            dirty = changed | (composer.changedInstance(function0) ? 1048576 : 524288);
        }
        int defaultI2 = i4 & 0x80;
        if (defaultI2 != 0) {
            dirty |= 0xc00000;
        } else if ((i3 & 0xc00000) == 0) {
            dirty |= composer.changed(i2) ? 8388608 : 4194304;
        }
        // function02 takes slot 9 (bit 29 when changed, bit 28 when not). capitalization, in slot
        // 8, gets only the bits that i3 already carries.
        int dirtyAll = dirty | (composer.changedInstance(function02) ? 536870912 : 268435456);
        int resolvedI;
        // 306783378 is 0x12492493 without bit 0, which is the unchanged bit of every slot. The
        // body is skipped only when all tracked slots report unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
            // Defaults are resolved before use: i falls back to 0, requiredAsterisk to true and i2
            // to 1. currentI is later copied into resolvedI for the restart lambda.
            int currentI = defaultI != 0 ? 0 : i;
            if (defaultRequired != 0) {
                requiredAsterisk = true;
            }
            Object empty = EmptyComposerKey.EMPTY;
            if (defaultOnClick != 0) {
                // The default click handler is stored in the slot table, so the same instance is
                // reused on every recomposition.
                Object defaultClick = composer.rememberedValue();
                if (defaultClick == empty) {
                    defaultClick = new NoArgLambda((byte) 18);
                    composer.updateRememberedValue(defaultClick);
                }
                onClick = (Function0) defaultClick;
            }
            if (defaultI2 != 0) {
                i2 = 1;
            }
            // The keyboard controller comes from the composition locals. It is one of the keys of
            // the Done handler built below.
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocals.KEYBOARD);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutSupport.ARRANGE_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierRoot.EMPTY;
            Modifier columnModifier = LayoutSupport.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNodeFactories.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSupport.setMeasurePolicy;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeNodeSupport.setLocalMap;
            NodeUpdater.set(composer, compositionLocalMap, setLocals);
            Integer hash = keyHash;
            Function2 setCompositeKeyHash = ComposeNodeSupport.setCompositeKeyHash;
            NodeUpdater.set(composer, hash, setCompositeKeyHash);
            NodeUpdater.update(composer);
            Function2 setModifier = ComposeNodeSupport.setModifier;
            NodeUpdater.set(composer, columnModifier, setModifier);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The row centres its children vertically; 48 marks the second rowPolicy argument as
            // static.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(LayoutSupport.ARRANGE_START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutSupport.materialize(composer, modifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocalMap, setLocals);
            CameraTimestampFormatter.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, rowModifier, setModifier);
            // The heading reuses text's change bits (dirtyAll & 0xe) in slot 0, and the other
            // slots carry fixed static flags.
            ButtonText.text(text, null, Color2.argb(4281545523L), TextUnits.sp(14), FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, dirtyAll & 0xe | 0x186180, 0, 262058);
            LayoutUtils.spacer(composer, SizeModifiers.width(modifier, 2.0F));
            // The mandatory marker is drawn whatever requiredAsterisk holds; requiredAsterisk
            // reaches only PaymentTextField.
            ButtonText.text(UiResources.stringResource(R.string.mandatory, composer), null, Color2.argb(4294329954L), TextUnits.sp(12), FontWeights.MEDIUM, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            GroupHelpers.endRowWithSpacer(composer, true, modifier, 8.0F, composer);
            // The layers nest as follows: background and a 1-unit border share the 24-unit rounded
            // shape, then padding of 16 and 0, then a height of 48, then full width.
            Modifier boxModifier = SizeModifiers.fillWidth(SizeModifiers.height(PaddingModifiers.padding(ModifierUtilsKt.border(ModifierUtilsKt.background(modifier, Color2.argb(4294967295L), Shapes.rounded(24.0F)), 1.0F, Color2.argb(4281517567L),
                    Shapes.rounded(24.0F)), 16.0F, 0.0F, 2), 48.0F), 1.0F);
            MeasurePolicy measurePolicy = BackgroundBox.boxPolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = LayoutSupport.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocalMap, setLocals);
            CameraTimestampFormatter.setKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(composer, materializedBoxModifier, setModifier);
            Modifier fullWidthModifier = SizeModifiers.fillWidth(modifier, 1.0F);
            Alignment center = Alignments.center;
            Modifier alignedModifier = BoxScopeImpl.INSTANCE.align(fullWidthModifier, center);
            // 0x380000 is onClick's slot, and it equals 1048576 only when onClick reported
            // changed, so the click wrapper is rebuilt then or on first composition. A defaulted
            // onClick sets 0x180000, which never matches, so its wrapper is built once.
            boolean onClickChanged = (dirtyAll & 0x380000) == 1048576;
            Object clickValue = composer.rememberedValue();
            if (onClickChanged || clickValue == empty) {
                clickValue = new InvokeLambda(onClick, (byte) 17);
                composer.updateRememberedValue(clickValue);
            }
            Modifier inputRowModifier = ClickableModifier.clickable(alignedModifier, false, null, (Function0) clickValue, 15);
            // The input style sets only a 16 sp size, and the placeholder style adds a fixed
            // colour at the same size.
            TextStyle inputTextStyle = TextStyleSpec.of(0L, TextUnits.sp(16), null, 0L, 0, 0L, 16777213);
            long placeholderFontSize = TextUnits.sp(16);
            long placeholderColor = Color2.argb(4288256409L);
            TextStyle placeholderTextStyle = TextStyleSpec.of(placeholderColor, placeholderFontSize, null, 0L, 0, 0L, 16777212);
            // i2 and capitalization go into the keyboard options together with the fixed values
            // 115 and 0.
            KeyboardOptions keyboardOptions = LoginComposeNamesKt.KeyboardSettings(i2, capitalization, 115, 0);
            boolean keyboardChanged = composer.changed(keyboardController);
            int doneBits = dirtyAll & 0x70000000;
            // doneBits equal to 536870912 means function02 reported changed. The Done handler
            // holds both the keyboard controller and function02, so a change in either one
            // rebuilds it.
            boolean doneChanged = keyboardChanged | doneBits == 536870912;
            Object doneValue = composer.rememberedValue();
            if (doneChanged || doneValue == empty) {
                doneValue = new KeyboardDoneLambda(keyboardController, function02, (byte) 1);
                composer.updateRememberedValue(doneValue);
            }
            Function1 onDone = (Function1) doneValue;
            boolean callbackChanged = doneBits == 536870912;
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                // The second action handler holds only function02, so it is rebuilt only when
                // function02 changes.
                callbackValue = new CallbackLambda(function02, (byte) 2);
                composer.updateRememberedValue(callbackValue);
            }
            Function1 onAction = (Function1) callbackValue;
            KeyboardActions keyboardActions = LoginComposeNamesKt.KeyboardHandlers(onDone, onAction, 58);
            // The change handler holds currentI and function1, so it is rebuilt when i changed
            // (0xe000 equal to 16384) or function1 changed (0x380 equal to 256).
            boolean valueChangeChanged = (dirtyAll & 0xe000) == 16384 | (dirtyAll & 0x380) == 256;
            Object valueChange = composer.rememberedValue();
            if (!valueChangeChanged && valueChange != empty) {
                resolvedI = currentI;
            } else {
                valueChange = new InputChangeLambda((byte) 1, resolvedI = currentI, function1);
                composer.updateRememberedValue(valueChange);
            }
            // The flags are remapped to PaymentTextField's slots. label's 0x70 bits shift right 3
            // into slot 0, hint stays in slot 3 at 0x1c00, and requiredAsterisk's 0x70000 bits
            // shift left 6 into slot 7 (0x1c00000). 0x186000 marks slots 4 and 6 as static. For
            // example, an unchanged label, 0x10 in dirtyAll, becomes 0x2 in slot 0.
            PaymentComposables2.PaymentTextField(label, (Function1) valueChange, inputRowModifier, hint, inputTextStyle, placeholderTextStyle, true, requiredAsterisk, null, null, keyboardActions, keyboardOptions, composer,
                    dirtyAll >> 3 & 0xe | 0x186000 | dirtyAll & 0x1c00 | dirtyAll << 6 & 0x1c00000, 0, 768);
            // These calls close the box and then the column, in the reverse of the order they were
            // opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the raw arguments go to the restart lambda together with
            // i4, so defaults are resolved again if it runs.
            resolvedI = i;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabeledFieldLambda(text, label, function1, hint, resolvedI, requiredAsterisk, onClick, i2, capitalization, function02, i3, i4));
        }
    }

    /**
     * Draws the deposit screen. Unless earlier resolved values are reused, it resolves
     * DepositViewModel from the nearest ViewModelStoreOwner. It then collects uiState and reads
     * the activity, the focus manager and the top status-bar inset. It keeps five saveable form
     * values, reads depositTransId from the activity's intent once, builds two activity-result
     * launchers and a launched effect over the view model, and lays out DepositFormContent in a
     * constraint layout that fills the system-bar-padded screen.
     */
    public static final void DepositScreen(Modifier modifier, DepositViewModel listController, Composer composer, int i) {
        composer.startRestartGroup(-965594054);
        int dirty = i | 0x16;
        DepositViewModel viewModel;
        Modifier screenModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of i is set and the runtime has not invalidated defaults, the defaults
            // group is skipped and modifier and listController are used as given.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                screenModifier = modifier;
                viewModel = listController;
            } else {
                // Without a ViewModelStoreOwner in the composition the view model cannot be
                // resolved, so the failure is reported through Failures.illegalState and the
                // function returns.
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ExtrasProvider.extrasOf(owner);
                viewModel = (DepositViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(DepositViewModel.class), owner, extras, composer);
                // When defaults are computed, the modifier argument is replaced by the empty
                // modifier rather than combined with it.
                screenModifier = ModifierRoot.EMPTY;
            }
            composer.endDefaults();
            State uiState = StateCollectors.collectAsState(viewModel.uiState, composer);
            Activity activity = (Activity) composer.consume(ActivityLocal.LOCAL);
            FocusManager focusController = (FocusManager) composer.consume(CompositionLocals.FOCUS);
            WeakHashMap insetViews = InsetsRegistry.views;
            float topInset = InsetPadding.toPadding(SystemInsets.current(composer).statusBars, composer).top();
            Object transIdValue = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            // The transaction id is read from the intent only while the slot is empty, and then
            // kept. A missing activity or intent, or an absent extra, leaves it null.
            if (transIdValue == empty) {
                Intent intent;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    transIdValue = intent.getStringExtra("depositTransId");
                } else {
                    transIdValue = null;
                }
                composer.updateRememberedValue(transIdValue);
            }
            String depositTransId = (String) transIdValue;
            // Each of the five form values goes through DelayUtils.rememberSaveable with an empty
            // input array and an initializer kept in the slot table, so each initializer object is
            // created once. NoArgLambda variants 13 to 17 supply the starting values.
            Object[] amountInputs = new Object[0];
            Object amountInit = composer.rememberedValue();
            if (amountInit == empty) {
                amountInit = new NoArgLambda((byte) 13);
                composer.updateRememberedValue(amountInit);
            }
            MutableState amount = (MutableState) DelayUtils.rememberSaveable(amountInputs, (Function0) amountInit, composer, 48);
            Object[] providerNameInputs = new Object[0];
            Object providerNameInit = composer.rememberedValue();
            if (providerNameInit == empty) {
                providerNameInit = new NoArgLambda((byte) 14);
                composer.updateRememberedValue(providerNameInit);
            }
            MutableState providerName = (MutableState) DelayUtils.rememberSaveable(providerNameInputs, (Function0) providerNameInit, composer, 48);
            Object[] providerIdInputs = new Object[0];
            Object providerIdInit = composer.rememberedValue();
            if (providerIdInit == empty) {
                providerIdInit = new NoArgLambda((byte) 15);
                composer.updateRememberedValue(providerIdInit);
            }
            MutableState providerId = (MutableState) DelayUtils.rememberSaveable(providerIdInputs, (Function0) providerIdInit, composer, 48);
            Object[] selectedAmountInputs = new Object[0];
            Object selectedAmountInit = composer.rememberedValue();
            if (selectedAmountInit == empty) {
                selectedAmountInit = new NoArgLambda((byte) 16);
                composer.updateRememberedValue(selectedAmountInit);
            }
            MutableState selectedProviderAmount = (MutableState) DelayUtils.rememberSaveable(selectedAmountInputs, (Function0) selectedAmountInit, composer, 48);
            Object[] commissionInputs = new Object[0];
            Object commissionInit = composer.rememberedValue();
            if (commissionInit == empty) {
                commissionInit = new NoArgLambda((byte) 17);
                composer.updateRememberedValue(commissionInit);
            }
            MutableState selectedProviderCommission = (MutableState) DelayUtils.rememberSaveable(commissionInputs, (Function0) commissionInit, composer, 48);
            ResultContract resultContract = new ResultContract((byte) 2);
            // The result callback holds amount and providerName, so it is rebuilt when either
            // state object changes.
            boolean resultChanged = composer.changed(amount) | composer.changed(providerName);
            Object resultCallback = composer.rememberedValue();
            if (resultChanged || resultCallback == empty) {
                resultCallback = new ResultLambda(amount, providerName, (byte) 0);
                composer.updateRememberedValue(resultCallback);
            }
            ManagedActivityResultLauncher resultLauncher = ModifierUtilsKt.rememberLauncher(resultContract, (Function1) resultCallback, composer);
            // A second launcher with the same contract type sends its result to
            // ActivityResultLambda. That lambda holds the activity and is rebuilt when the
            // activity instance changes.
            ResultContract loginContract = new ResultContract((byte) 2);
            boolean activityChanged = composer.changedInstance(activity);
            Object loginCallback = composer.rememberedValue();
            if (activityChanged || loginCallback == empty) {
                loginCallback = new ActivityResultLambda(activity, (byte) 9);
                composer.updateRememberedValue(loginCallback);
            }
            ManagedActivityResultLauncher loginLauncher = ModifierUtilsKt.rememberLauncher(loginContract, (Function1) loginCallback, composer);
            // Unit is the effect key. The block holds the view model and is recreated when the
            // view model changes.
            Unit unit = Unit.INSTANCE;
            boolean viewModelChanged = composer.changed(viewModel);
            Object effect = composer.rememberedValue();
            if (viewModelChanged || effect == empty) {
                effect = new LaunchEffectLambda(viewModel, null, (byte) 14);
                composer.updateRememberedValue(effect);
            }
            ComposeUtilsKt.launchedEffect(composer, unit, (Function2) effect);
            // Full-size fill, system-bar padding and a rectangular background are added to the
            // resolved modifier.
            Modifier contentModifier = ModifierUtilsKt.background(UiResources.systemBarsPadding(screenModifier.then(SizeModifiers.FILL_MAX_SIZE)), Color2.argb(4294967295L), UiResources.RECTANGLE);
            CameraTimestampFormatter.startGroups(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.DENSITY);
            Object measurerValue = composer.rememberedValue();
            // The measurer, layout scope, constraint set and content state each come from the slot
            // table, or from the CameraTimestampFormatter helpers when the slot is empty.
            // remeasureRequested starts as false.
            DisposableObserver measurer = (DisposableObserver) (measurerValue == empty ? CameraTimestampFormatter.rememberMeasurer(density, composer) : measurerValue);
            Object scopeValue = composer.rememberedValue();
            ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) (scopeValue == empty ? CameraTimestampFormatter.rememberScope(composer) : scopeValue);
            Object remeasureValue = composer.rememberedValue();
            if (remeasureValue == empty) {
                remeasureValue = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remeasureValue);
            }
            MutableState remeasureRequested = (MutableState) remeasureValue;
            Object constraintSetValue = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (constraintSetValue == empty ? CameraTimestampFormatter.rememberConstraintSet(constraintScope, composer) : constraintSetValue);
            Object contentTrackerValue = composer.rememberedValue();
            MutableState contentTracker = (MutableState) (contentTrackerValue == empty ? CameraTimestampFormatter.rememberState(unit, DefaultValues2.statePolicy, composer) : contentTrackerValue);
            // The measure policy ties the content state, measurer, constraint set and remeasure
            // flag together, and is rebuilt when the measurer instance changes.
            boolean measurerChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object policyValue = composer.rememberedValue();
            if (measurerChanged || policyValue == empty) {
                policyValue = new AlignedMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, (byte) 0);
                composer.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object helpersValue = composer.rememberedValue();
            if (helpersValue == empty) {
                // ResetLambda holds remeasureRequested and the constraint set. It is built once
                // and passed to the content as onHelpersChanged.
                helpersValue = new ResetLambda(remeasureRequested, constraintSet, (byte) 0);
                composer.updateRememberedValue(helpersValue);
            }
            Function0 onHelpersChanged = (Function0) helpersValue;
            boolean semanticsChanged = composer.changedInstance(measurer);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged || semanticsValue == empty) {
                semanticsValue = new SemanticsLambda(measurer, (byte) 0);
                composer.updateRememberedValue(semanticsValue);
            }
            // Semantics are derived from the measurer. DepositFormContent receives all the state
            // built above inside one composable lambda, and 48 marks that lambda argument as
            // static.
            ComposeStateFlowKt.layout(ModifierHelper.semantics(contentModifier, false, (Function1) semanticsValue),
                    ComposableLambdas.composableLambda(1200550679,
                    new DepositFormContent(contentTracker, constraintScope, onHelpersChanged, amount, providerName, resultLauncher, activity, focusController, providerId, selectedProviderAmount, selectedProviderCommission, uiState, viewModel, topInset, loginLauncher, depositTransId), composer), measurePolicy,
                    composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            screenModifier = modifier;
            viewModel = listController;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved modifier and view model together with i.
            endRestartGroup.updateScope(new DepositScreenLambda(screenModifier, viewModel, i, (byte) 1));
        }
    }

    /**
     * Maps value from the input range onto the output range, with the fraction clamped to 0..1.
     * Equal input bounds give a fraction of 0, and so return outStart. For example, mapRange(0,
     * 100, 10, 20, 15) has fraction 0.5 and returns 50; a value of 25 gives 1.5, which is clamped
     * to 1 and returns 100.
     */
    public static float mapRange(float outStart, float outEnd, float inStart, float inEnd, float value) {
        return lerp(outStart, outEnd, Math.max(0.0f, Math.min(1.0f, inStart == inEnd ? 0.0f : (value - inStart) / (inEnd - inStart))));
    }

    /**
     * Linear interpolation with no clamping: lerp(10, 20, 0.25) is 10 + 10 × 0.25 = 12.5, and a
     * fraction of 2 gives 30.
     */
    public static float lerp(float $this$lerp, float stop2, float holder) {
        return $this$lerp + ((stop2 - $this$lerp) * holder);
    }
}

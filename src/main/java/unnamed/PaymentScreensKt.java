/*
 * Compose UI for a top-up flow, plus small span helpers. PromotionTermsScreen resolves a
 * TopUpViewModel and its UI state and wires three activity-result launchers and a launched effect
 * to them. It then lays out the deposit content in a constraint layout and overlays a message
 * dialog with the promotion's terms. AgreementCheckbox draws a row with a clickable checkbox icon
 * and agreement text carrying a bold link. The other static methods unpack 32-bit halves of
 * SpanMetrics longs by orientation and map an index to a span count.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Collections;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evdenia.app.R;

import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PaymentScreensKt {
    /**
     * The trailing int i carries the caller's composition bits. When the body computes defaults,
     * it replaces all three parameters: the view model comes from the current ViewModelStoreOwner,
     * the state is that model's collected uiState, and the modifier is EmptyContext.INSTANCE.
     */
    public static final void PromotionTermsScreen(Modifier modifier, TopUpViewModel viewModel, TopUpUiState state, Composer composer, int i) {
        composer.startRestartGroup(1348470870);
        int i2 = i | 0x96;
        Modifier modifier2;
        TopUpViewModel viewModel2;
        TopUpUiState state2;
        // i2 already has 0x92 set, so i2 & 0x93 is 146 unless bit 0 of i is set. For example, i =
        // 0 gives 146 and false, and i = 1 gives 147 and true.
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            composer.startDefaults();
            // If bit 0 is set and the defaults are still valid, the passed arguments are kept and
            // the default group is skipped; otherwise the defaults are recomputed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                viewModel2 = viewModel;
                state2 = state;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelOwner.current(composer);
                // Without an owner no view model can be resolved, so the function returns before
                // composing any content.
                if (viewModelStoreOwner == null) {
                    t00.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = ViewModelExtensionsKt.defaultCreationExtras(viewModelStoreOwner);
                // The model is looked up by its Kotlin class through the owner, using the owner's
                // default creation extras.
                viewModel2 = (TopUpViewModel) ViewModelResolver.resolve(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TopUpViewModel.class), viewModelStoreOwner, creationExtras, composer);
                // The state is the current value of viewModel2.uiState, collected as Compose
                // state.
                state2 = (TopUpUiState) StateCollectors.collectAsState(viewModel2.uiState, composer).getValue();
                modifier2 = EmptyContext.INSTANCE;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Activity activity = (Activity) composer.consume(ActivityLocal.local);
            WeakHashMap viewHolders = InsetsRegistry.views;
            float topInset = InsetPadding.toPadding(SystemInsets.current(composer).statusBars, composer).top();
            float bottomInset = InsetPadding.toPadding(SystemInsets.current(composer).navigationBars, composer).bottom();
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            Object[] inputs = new Object[0];
            Object savedValue = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            // EMPTY marks a slot where nothing is remembered yet. Each compare-then-update block
            // below creates its object on first composition, and again whenever its listed keys
            // report a change.
            if (savedValue == empty) {
                savedValue = new StateInitLambda((byte) 4);
                composer.updateRememberedValue(savedValue);
            }
            // The initializer is remembered so rememberSaveable gets the same function instance on
            // every recomposition; no inputs are passed.
            MutableState settableValue = (MutableState) SaveableState.rememberSaveable(inputs, (Function0) savedValue, composer, 48);
            Object sourceValue = composer.rememberedValue();
            String promotionTerms = null;
            // The "source" extra is read once from the activity's intent and cached. It is null if
            // there is no activity or intent, and a later intent is not read again.
            if (sourceValue == empty) {
                Intent intent;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    sourceValue = intent.getStringExtra("source");
                } else {
                    sourceValue = null;
                }
                composer.updateRememberedValue(sourceValue);
            }
            String source = (String) sourceValue;
            ResultContract paymentContract = new ResultContract((byte) 2);
            boolean paymentChanged = composer.changed(viewModel2) | composer.changed(state2);
            Object paymentCallback = composer.rememberedValue();
            // Rebuilt when viewModel2 or state2 changes, so the payment result callback always
            // holds the current pair.
            if (paymentChanged || paymentCallback == empty) {
                paymentCallback = new TopUpAmountResult(viewModel2, state2);
                composer.updateRememberedValue(paymentCallback);
            }
            ActivityResultLauncher paymentLauncher = ModifierUtilsKt.rememberLauncher(paymentContract, (Function1) paymentCallback, composer);
            ResultContract resultContract = new ResultContract((byte) 2);
            boolean activityChanged = composer.changedInstance(activity);
            Object resultCallback = composer.rememberedValue();
            // Rebuilt whenever the activity instance changes.
            if (activityChanged || resultCallback == empty) {
                resultCallback = new TopUpPaidResult(activity);
                composer.updateRememberedValue(resultCallback);
            }
            ActivityResultLauncher resultLauncher = ModifierUtilsKt.rememberLauncher(resultContract, (Function1) resultCallback, composer);
            ResultContract viewModelContract = new ResultContract((byte) 2);
            boolean viewModelChanged = composer.changed(viewModel2);
            Object viewModelCallback = composer.rememberedValue();
            // Variant 0 of TopUpModelCallback, rebuilt when viewModel2 changes.
            if (viewModelChanged || viewModelCallback == empty) {
                viewModelCallback = new TopUpModelCallback(viewModel2, (byte) 0);
                composer.updateRememberedValue(viewModelCallback);
            }
            ActivityResultLauncher viewModelLauncher = ModifierUtilsKt.rememberLauncher(viewModelContract, (Function1) viewModelCallback, composer);
            Unit unit = Unit.INSTANCE;
            // The effect block is rebuilt when viewModel2, lifecycle, resultLauncher or activity
            // changes; source is captured but is not part of this check.
            boolean effectChanged = composer.changed(viewModel2) | composer.changedInstance(lifecycle)
                    | composer.changedInstance(resultLauncher) | composer.changedInstance(activity);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                TopUpEffect launchCoroutine = new TopUpEffect(viewModel2, lifecycle, source, resultLauncher, activity, null, (byte) 0);
                composer.updateRememberedValue(launchCoroutine);
                effect = launchCoroutine;
            }
            // The effect's key is Unit, which never changes between recompositions.
            ComposeUtilsKt.launchedEffect(composer, unit, (Function2) effect);
            Modifier modifier3 = ModifierUtilsKt.background(modifier2.then(MaterialThemeTokens.fillMaxSize),
                    CoroutineLauncher.color(4294967295L), StringResources.rectangleShape);
            CameraTimestampFormatter.startGroups(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            // The measurer, scope, content tracker, constraint set and remeasure trigger are
            // remembered in a fixed order. Remembered values are matched to calls by position, so
            // reordering these calls would pair them with the wrong stored values.
            Object measurerValue = composer.rememberedValue();
            DisposableObserver measurer = (DisposableObserver) (measurerValue == empty
                    ? CameraTimestampFormatter.rememberMeasurer(density, composer) : measurerValue);
            Object scopeValue = composer.rememberedValue();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) (scopeValue == empty ? CameraTimestampFormatter.rememberScope(composer) : scopeValue);
            Object trackerValue = composer.rememberedValue();
            if (trackerValue == empty) {
                // Starts as false and is shared by the measure policy and the reset lambda.
                trackerValue = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(trackerValue);
            }
            MutableState contentTracker = (MutableState) trackerValue;
            Object constraintSetValue = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (constraintSetValue == empty
                    ? CameraTimestampFormatter.rememberConstraintSet(scope, composer) : constraintSetValue);
            Object remeasureValue = composer.rememberedValue();
            MutableState remeasureTrigger = (MutableState) (remeasureValue == empty
                    ? CameraTimestampFormatter.rememberState(unit, DefaultValues2.neverEqualPolicy, composer) : remeasureValue);
            boolean policyChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object policyValue = composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                // Rebuilt when the measurer instance changes. It captures the trigger, measurer,
                // constraint set and tracker that it shares with the content.
                policyValue = new AlignedMeasurePolicy(remeasureTrigger, measurer, constraintSet, contentTracker, (byte) 23);
                composer.updateRememberedValue(policyValue);
            }
            ContentEffect measurePolicy = (ContentEffect) policyValue;
            Object helpersValue = composer.rememberedValue();
            if (helpersValue == empty) {
                // Created once and bound to the same tracker and constraint set as the measure
                // policy; it is handed to the content lambda.
                helpersValue = new ResetLambda(contentTracker, constraintSet, (byte) 23);
                composer.updateRememberedValue(helpersValue);
            }
            Function0 onHelpersChanged = (Function0) helpersValue;
            boolean measurerChanged = composer.changedInstance(measurer);
            Object semanticsValue = composer.rememberedValue();
            if (measurerChanged || semanticsValue == empty) {
                // Bound to the current measurer and rebuilt when the measurer instance changes.
                semanticsValue = new SemanticsLambda(measurer, (byte) 23);
                composer.updateRememberedValue(semanticsValue);
            }
            // The content lambda is remembered under key 1200550679. It receives the insets, the
            // view-model and payment launchers, the activity, state, view model and saveable
            // state.
            ComposeStateFlowKt.layout(ModifierHelper.semantics(modifier3, false, (Function1) semanticsValue),
                    ComposableLambdas.rememberLambda(1200550679,
                            new DepositContentLambda(remeasureTrigger, scope, onHelpersChanged, topInset, viewModelLauncher,
                                    activity, state2, viewModel2, paymentLauncher, settableValue, bottomInset),
                            composer),
                    measurePolicy, composer, 48);
            composer.endReplaceGroup();
            // Dialog visibility follows state2.termsVisible. Its body text stays null unless both
            // the promotion and its activity info are present.
            boolean termsVisible = state2.termsVisible;
            String title = StringResources.stringResource(R.string.promotion_terms_conditions, composer);
            PromotionData promotionData = state2.promotion;
            if (promotionData != null) {
                GlobalTopUpActivityInfo globalTopUpActivityInfo = promotionData.activityInfo;
                if (globalTopUpActivityInfo != null) {
                    promotionTerms = globalTopUpActivityInfo.getActivityDialogContent();
                }
            }
            Object buttonsValue = composer.rememberedValue();
            // The OK button list is built once, from the context strings of the first composition.
            if (buttonsValue == empty) {
                buttonsValue = Collections.singletonList(new DialogButton(context.getString(R.string.ok),
                        CoroutineLauncher.color(4281517567L), FontWeight.Companion.getBold(), ButtonStyle.Default));
                composer.updateRememberedValue(buttonsValue);
            }
            List buttons = (List) buttonsValue;
            boolean buttonChanged = composer.changed(viewModel2);
            Object onButtonClick = composer.rememberedValue();
            if (buttonChanged || onButtonClick == empty) {
                // Variant 1 of TopUpModelCallback handles the dialog button and is rebuilt when
                // viewModel2 changes.
                onButtonClick = new TopUpModelCallback(viewModel2, (byte) 1);
                composer.updateRememberedValue(onButtonClick);
            }
            DialogComposables.messageDialog(null, title, promotionTerms, null, null, null, termsVisible, buttons, null, null,
                    null, null, (Function1) onButtonClick, null, composer, 0, 0, 28473);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            viewModel2 = viewModel;
            state2 = state;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures the original i and the arguments actually used, so a
            // recomposition of this scope calls back in with them.
            recomposeScope.updateScope(new PromotionTermsRestart(i, modifier2, viewModel2, state2));
        }
    }

    /**
     * Draws a row with a 20-unit clickable checkbox icon for z, an 8-unit spacer and the agreement
     * text with a bold link span. function1 is wrapped in the click action together with z.
     */
    public static final void AgreementCheckbox(boolean z, Function1 function1, Composer composer, int i) {
        // Throws NullPointerException early when function1 is null.
        function1.getClass();
        composer.startRestartGroup(937807823);
        // Bits 1-3 record z (4 if changed, 2 if the same) and bits 4-6 record function1 (32 if
        // changed, 16 if the same), OR-ed with i. For example, i = 0 with z changed and function1
        // the same gives 20.
        int i2 = (composer.changed(z) ? 4 : 2) | i | (composer.changedInstance(function1) ? 32 : 16);
        // i2 & 0x13 equals 18 only when both arguments are the same and bit 0 is clear. For
        // example, i2 = 18 gives false, and 20 & 0x13 = 16 gives true.
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Alignment.Vertical alignment = DefaultValues2.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(LayoutHelpers.START, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            EmptyContext modifier = EmptyContext.INSTANCE;
            Modifier layoutModifier = LayoutHelpers.materialize(composer, modifier);
            Defaults2.INSTANCE.getClass();
            // The row node opens here and closes at endNode. It is created on first insertion and
            // reused otherwise, and the setters below push the policy, locals, key hash and
            // modifier into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(UiNodes.factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, AppContextUtils.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, AppContextUtils.setLocalMap);
            NodeUpdater.set(composer, keyHash, AppContextUtils.setCompositeKeyHash);
            NodeUpdater.commitKey(composer);
            NodeUpdater.set(composer, layoutModifier, AppContextUtils.setModifier);
            Modifier checkboxModifier = MaterialThemeTokens.size(modifier, 20.0F);
            int selectedBits = i2 & 0xe;
            // selectedBits == 4 means z changed, and (i2 & 0x70) == 32 means function1 changed;
            // either one rebuilds the click action.
            int clickChanged = ((i2 & 0x70) == 32 ? 1 : 0) | (selectedBits == 4 ? 1 : 0);
            Object clickAction = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (clickChanged != 0 || clickAction == empty) {
                clickAction = new CheckboxClickAction(function1, z, (byte) 3);
                composer.updateRememberedValue(clickAction);
            }
            Modifier checkboxClickModifier = Config2.clickable(checkboxModifier, false, null, (Function0) clickAction, 15);
            int iconChanged = selectedBits == 4 ? 1 : 0;
            Object iconValue = composer.rememberedValue();
            if (iconChanged != 0 || iconValue == empty) {
                // Rebuilt only when z changed: true selects the checked icon and false the
                // unchecked one.
                iconValue = z ? R.mipmap.icon_checkbox_checked : R.mipmap.icon_checkbox_unchecked;
                composer.updateRememberedValue(iconValue);
            }
            IconResolver.iconFromRes(checkboxClickModifier, null, ((Number) iconValue).intValue(), null, composer, 0, 10);
            ResultUtils.spacer(composer, MaterialThemeTokens.width(modifier, 8.0F));
            String text = StringResources.stringResource(R.string.agree_to_trems_and_conditions_of_top_up_agreement, composer);
            long color = CoroutineLauncher.color(4284900966L);
            long textSize = FontSizes.sp(12);
            Object spans = composer.rememberedValue();
            // The link spans are built once, using the link text from the first composition's
            // context; requireNonNull throws if that string is null.
            if (spans == empty) {
                spans = CollectionUtils.listOf(new LinkSpan[]{
                        new LinkSpan(Objects.requireNonNull(context.getString(R.string.top_up_agreement)),
                                CoroutineLauncher.color(4281517567L), FontWeight.Companion.getBold(), new LinkClick(ConfigProvider.current(), (byte) 7))
                });
                composer.updateRememberedValue(spans);
            }
            LinkText.show(null, text, color, textSize, 0, (List) spans, composer, 1576320, 49);
            // Closes the row node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new AgreementCheckboxRestart(z, function1, i));
        }
    }

    public static final int getSpanStart(SpanMetrics spanMetrics, Orientation orientation) {
        // Vertical takes the low 32 bits and any other orientation the high 32. For example,
        // packedStart 0x0000000500000003 gives 3 for Vertical and 5 otherwise. The int cast turns
        // low values of 2^31 or more negative.
        return (int) (orientation == Orientation.Vertical ? spanMetrics.packedStart & 0xffffffffL : spanMetrics.packedStart >> 32);
    }

    public static final int getSpanEnd(SpanMetrics spanMetrics, Orientation orientation) {
        // Same unpacking as getSpanStart, applied to packedEnd.
        return (int) (orientation == Orientation.Vertical ? spanMetrics.packedEnd & 0xffffffffL : spanMetrics.packedEnd >> 32);
    }

    /**
     * Returns val + 1 for val 0 through 5, and 1 for anything else; for example, 2 gives 3, and 7
     * or -1 gives 1.
     */
    public static int findSpanValue(int val) {
        int[] spanValues = new int[]{1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int span = spanValues[i];
            int ordinal = span - 1;
            if (span == 0) {
                throw null;
            }
            if (ordinal == val) {
                return span;
            }
        }
        return 1;
    }
}

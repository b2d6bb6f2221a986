/*
 * Compose UI for a payment screen, written as explicit Composer calls. Each function opens a
 * restart group and builds a dirty bitmask from $changed and its own change checks. It runs its
 * body only when shouldExecute allows and otherwise skips to the group end. Lambdas and derived
 * values are cached in slots through rememberedValue and updateRememberedValue, and rebuilt only
 * when their key inputs changed or the slot is still empty. On its normal path, each function ends
 * by giving the restart scope an object that re-invokes it with its arguments.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.IconKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.platform.WindowInfo;

import android.app.Activity;
import android.content.Context;

import com.evdenia.app.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PaymentComposablesKt {

    /**
     * Draws a full-width button, 50 high, filled with a two-colour gradient brush, that runs
     * onClick when tapped. Only onClick is change-checked here; the modifier's state bits come
     * from $changed as the caller passed them.
     */
    public static final void drawGradientButton(Modifier modifier, Function0 onClick, Composer $composer, int $changed) {
        // The key is fixed for this function. Every path must reach endRestartGroup so that the
        // group stays balanced.
        $composer.startRestartGroup(-1142983176);
        // Bits 4 to 6 describe onClick: 32 when its instance changed, 16 when it is the same.
        // These are ORed into the caller's $changed.
        int dirty = ($composer.changedInstance(onClick) ? 32 : 16) | $changed;
        // 0x13 keeps bits 0, 1 and 4. Example: onClick unchanged (16) plus caller bit 1 gives 18,
        // so the body may be skipped. A changed onClick sets 32 instead, bit 4 stays clear, and
        // the body runs.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Height 50 is applied to the caller's modifier first, then full width with fraction
            // 1.
            Modifier buttonModifier = SizeKt.fillMaxWidth(SizeKt.height(modifier, 50.0F), 1.0F);
            Color2[] colors = new Color2[2];
            long startColor = Color2.fromLong(4281517567L);
            colors[0] = new Color2(startColor);
            long endColor = Color2.fromLong(4285915888L);
            colors[1] = new Color2(endColor);
            List colorList = CollectionUtils.listOf(colors);
            qu5 brush = new qu5(colorList, 2139095040L, 9187343239835811840L);
            // True only when onClick changed. A new onClick therefore gets a new FunctionInvoker,
            // while an unchanged one reuses the cached wrapper.
            boolean invalid = (dirty & 0x70) == 32;
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == ComposerKeyTokens.empty) {
                remembered = new FunctionInvoker(onClick, (byte) 22);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClickCallback = (Function0) remembered;
            GradientSurface.clickableBox(buttonModifier, PricingScreenSlots.GRADIENT_BUTTON, brush, null, null, null, false, 0L,
                    onClickCallback, $composer, 432, 248);
        } else {
            $composer.skipToGroupEnd();
        }
        // When the composer returns a scope, PassRestart is stored so that a later recomposition
        // re-enters with the same modifier, onClick and $changed.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PassRestart(modifier, onClick, $changed, (byte) 2));
        }
    }

    /**
     * Draws a 60 by 22 status badge. Its background is painted from isOpen, and its 12sp label
     * reads the opening or closed string.
     */
    public static final void drawOpeningStatus(Modifier modifier, boolean isOpen, Composer $composer, int $changed,
            int $default) {
        $composer.startRestartGroup(1304241768);
        // Bit 0 of $default means the caller omitted modifier. Its state bits are then forced to
        // 6, and the empty modifier is used inside the body.
        int defaultModifier = $default & 1;
        int dirty;
        Modifier modifier2;
        if (defaultModifier != 0) {
            dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = $changed;
        }
        // isOpen takes bits 4 to 6: 32 when changed, 16 when the same.
        int dirty2 = dirty | ($composer.changed(isOpen) ? 32 : 16);
        if ($composer.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            ColorPalette emptyModifier = ColorPalette.empty;
            // The default is applied only in the executing branch. modifier2 is also what the
            // restart object receives.
            if (defaultModifier != 0) {
                modifier2 = emptyModifier;
            }
            Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Modifier sized = SizeKt.width(SizeKt.height(modifier2, 22.0F), 60.0F);
            int isOpenBits = dirty2 & 0x70;
            // The draw lambda and the label below are both keyed on isOpen alone; isOpenBits equal
            // to 32 means isOpen changed since the last composition.
            boolean invalid = isOpenBits == 32;
            Object remembered = $composer.rememberedValue();
            Object emptyToken = ComposerKeyTokens.empty;
            if (invalid || remembered == emptyToken) {
                remembered = new BooleanLayerLambda((byte) 0, isOpen);
                $composer.updateRememberedValue(remembered);
            }
            // drawBehind paints beneath the label using the cached BooleanLayerLambda for the
            // current isOpen.
            Modifier layered = DrawModifierKt.drawBehind(sized, (Function1) remembered);
            MeasurePolicy measurePolicy = BackgroundBox.measurePolicy(AlignmentConstants.center, false);
            // The key hash, the local map and the materialized modifier are gathered before the
            // node starts, because the updateNode calls below write them into it.
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutHelpers.materializeModifier($composer, layered);
            CompositionLocals.defaults.getClass();
            // emit the layout node that hosts the label
            $composer.startReusableNode();
            // On first composition a new LayoutNode is created; on recomposition the existing node
            // is reused in place.
            if ($composer.getInserting()) {
                $composer.createNode(LayoutNode.nodeFactory);
            } else {
                $composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are written in this order, with
            // commitKeyHash directly after the key hash.
            ComposerKt.updateNode($composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
            ComposerKt.updateNode($composer, localMap, ComposeUiNode.setLocalMap);
            ComposerKt.updateNode($composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
            ComposerKt.commitKeyHash($composer);
            ComposerKt.updateNode($composer, materialized, ComposeUiNode.setModifier);
            // Horizontal padding of 10 on each side and none vertically, built on the empty
            // modifier rather than the caller's.
            Modifier padded = ResultUtils.padding(emptyModifier, 10.0F, 0.0F, 10.0F, 0.0F);
            boolean invalid2 = isOpenBits == 32;
            Object rememberedLabel = $composer.rememberedValue();
            if (invalid2 || rememberedLabel == emptyToken) {
                // Resolved once per isOpen change. For example, true caches R.string.opening, and
                // later compositions with the same value reuse that string.
                rememberedLabel = isOpen ? context.getString(R.string.opening) : context.getString(R.string.closed);
                $composer.updateRememberedValue(rememberedLabel);
            }
            String label = (String) rememberedLabel;
            ButtonText.text(label, padded, Color2.fromLong(4294967295L), FontSizes.sp(12), null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 25008, 0, 262120);
            // Closes the node opened by startReusableNode, so the label emitted in between becomes
            // its child.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // Receives modifier2, which is the empty modifier when defaulted, along with the
            // original $changed and $default.
            restartScope.updateScope(new ModifierBooleanRestart(modifier2, isOpen, $changed, $default));
        }
    }

    /**
     * Full payment screen over a gradient background. It resolves the view model and keeps
     * readiness and error-dialog visibility as saveable state. It starts an effect keyed on Unit,
     * lays out content in a constraint layout, and shows dialogs for error codes 30037 and 31004.
     */
    public static final void drawPaymentState(PaymentViewModel viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(-427586216);
        // Bit 1 is always forced on, so (dirty & 3) != 2 holds only when the caller set bit 0. For
        // example, $changed 0 gives 2, and the decision is left to the composer.
        int dirty = $changed | 2;
        PaymentViewModel restartViewModel;
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The defaults group lets a call with bit 0 set, and valid defaults, skip re-resolving
            // and keep the view model passed in.
            $composer.startDefaults();
            PaymentViewModel currentViewModel;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                // Otherwise the view model is always fetched from the current ViewModelStoreOwner,
                // and the viewModel argument is not used.
                ViewModelStoreOwner owner = LocalViewModelOwner.current($composer);
                // With no owner, the problem is reported through Failures.illegalState and the
                // function returns before any state is read.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ExtrasProvider.extrasOf(owner);
                currentViewModel = (PaymentViewModel) ViewModels.obtain(
                        Reflection.getOrCreateKotlinClass(PaymentViewModel.class), owner, extras, $composer);
            }
            $composer.endDefaults();
            // Activity and lifecycle come from composition locals and serve as keys for the result
            // handler, the effect and the ready handler.
            Activity activity = (Activity) $composer.consume(ActivityLocal.local);
            Lifecycle lifecycle = ((LifecycleOwner) $composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            WeakHashMap insetsHolders = InsetsRegistry.views;
            // Container width and height are passed to the content lambda below.
            float deviceWidth = DimensionConverter.containerWidth($composer);
            float deviceHeight = DimensionConverter.containerHeight($composer);
            // Reading these as State makes this function recompose whenever paymentStatus or
            // userError emits.
            State paymentStatus = StateCollectors.collectAsState(currentViewModel.paymentStatus, $composer);
            State userError = StateCollectors.collectAsState(currentViewModel.userError, $composer);
            // Both saveable states have no inputs. Their factory lambdas are remembered once, so
            // the same instance is passed on every composition.
            Object[] noInputs = new Object[0];
            Object rememberedReady = $composer.rememberedValue();
            Object emptyToken = ComposerKeyTokens.empty;
            if (rememberedReady == emptyToken) {
                rememberedReady = new LambdaDispatchFunction0((byte) 4);
                $composer.updateRememberedValue(rememberedReady);
            }
            MutableState isReady = (MutableState) DelayUtils.rememberSaveable(noInputs,
                    (Function0) rememberedReady, $composer, 48);
            Object[] noInputs2 = new Object[0];
            Object rememberedDialog = $composer.rememberedValue();
            if (rememberedDialog == emptyToken) {
                rememberedDialog = new LambdaDispatchFunction0((byte) 5);
                $composer.updateRememberedValue(rememberedDialog);
            }
            MutableState showErrorDialog = (MutableState) DelayUtils.rememberSaveable(noInputs2,
                    (Function0) rememberedDialog, $composer, 48);
            // The result handler is rebuilt only when the Activity instance changes, so the
            // launcher delivers results to the current Activity.
            ResultContract contract = new ResultContract((byte) 2);
            boolean activityChanged = $composer.changedInstance(activity);
            Object rememberedResultHandler = $composer.rememberedValue();
            if (activityChanged || rememberedResultHandler == emptyToken) {
                rememberedResultHandler = new PassResultHandler(activity, (byte) 10);
                $composer.updateRememberedValue(rememberedResultHandler);
            }
            ActivityResultLauncher launcher = ModifierUtilsKt.rememberLauncher(contract, (Function1) rememberedResultHandler,
                    $composer);
            Unit unit = Unit.INSTANCE;
            // Uses | rather than ||, so every changed() call runs and reads its slot; this keeps
            // the slot sequence the same on each composition.
            boolean effectKeysChanged = $composer.changed(currentViewModel) | $composer.changedInstance(lifecycle)
                    | $composer.changed(isReady) | $composer.changed(showErrorDialog);
            Object rememberedEffect = $composer.rememberedValue();
            if (effectKeysChanged || rememberedEffect == emptyToken) {
                rememberedEffect = new PassPricingEffect(currentViewModel, lifecycle, isReady, showErrorDialog, null,
                        (byte) 9);
                $composer.updateRememberedValue(rememberedEffect);
            }
            // The effect key is Unit and never changes. The remembered block carries the view
            // model, the lifecycle and both saveable states.
            MutableStateFlow2.launchedEffect($composer, unit, (Function2) rememberedEffect);
            WindowEffects.apply(true, $composer, 6);
            FillModifier fillMaxSize = SizeKt.fillMaxSize;
            // Same two gradient colours and brush arguments as drawGradientButton, here filling
            // the whole screen behind the layout.
            Color2[] colors = new Color2[2];
            long startColor = Color2.fromLong(4281517567L);
            colors[0] = new Color2(startColor);
            long endColor = Color2.fromLong(4285915888L);
            colors[1] = new Color2(endColor);
            List colorList = CollectionUtils.listOf(colors);
            Modifier background = ModifierBorder.brushBackground(fillMaxSize,
                    new qu5(colorList, 2139095040L, 9187343239835811840L), BorderStrokeFactory.rectangle, 6);
            // constraint layout state: measurer, scope, remeasure flag, constraint set and content tracker
            ComposeErrors.startConstraintLayout(-1003410150, 212064437, $composer, false);
            Density density = (Density) $composer.consume(CompositionLocals.density);
            Object rememberedMeasurer = $composer.rememberedValue();
            // Each remembered read takes the next slot. The order of measurer, scope, remeasure
            // flag, constraint set and tracker must stay fixed, or a slot would be cast to the
            // wrong type.
            Measurer measurer = (Measurer) (rememberedMeasurer == emptyToken
                    ? ComposeErrors.rememberMeasurer(density, $composer)
                    : rememberedMeasurer);
            Object rememberedScope = $composer.rememberedValue();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) (rememberedScope == emptyToken
                    ? ComposeErrors.rememberLayoutScope($composer)
                    : rememberedScope);
            Object rememberedRemeasure = $composer.rememberedValue();
            if (rememberedRemeasure == emptyToken) {
                // Starts as false and is shared by the measure policy and the invalidator, both of
                // which also hold the constraint set.
                rememberedRemeasure = MutableStateFlow2.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedRemeasure);
            }
            MutableState remeasureRequested = (MutableState) rememberedRemeasure;
            Object rememberedConstraintSet = $composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (rememberedConstraintSet == emptyToken
                    ? ComposeErrors.rememberConstraintSet(layoutScope, $composer)
                    : rememberedConstraintSet);
            Object rememberedTracker = $composer.rememberedValue();
            // Under the neverEqual policy, every write to the tracker counts as a change, even
            // when Unit is written again.
            MutableState contentTracker = (MutableState) (rememberedTracker == emptyToken
                    ? ComposeErrors.rememberContentTracker(unit, StatePolicies.neverEqual, $composer)
                    : rememberedTracker);
            // The measure policy is rebuilt when the measurer instance changes. changed(257)
            // compares a constant but still takes its slot.
            boolean policyChanged = $composer.changedInstance(measurer) | $composer.changed(257);
            Object rememberedPolicy = $composer.rememberedValue();
            if (policyChanged || rememberedPolicy == emptyToken) {
                rememberedPolicy = new ModifierLambdaFactory(contentTracker, measurer, constraintSet, remeasureRequested,
                        (byte) 5);
                $composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedInvalidator = $composer.rememberedValue();
            if (rememberedInvalidator == emptyToken) {
                // Created once, because it captures only the remeasure flag and constraint set,
                // which are themselves remembered once.
                rememberedInvalidator = new ClickLambdaFactory(remeasureRequested, constraintSet, (byte) 5);
                $composer.updateRememberedValue(rememberedInvalidator);
            }
            Function0 invalidate = (Function0) rememberedInvalidator;
            boolean measurerChanged = $composer.changedInstance(measurer);
            Object rememberedSemantics = $composer.rememberedValue();
            if (measurerChanged || rememberedSemantics == emptyToken) {
                rememberedSemantics = new ChangeLambdaFactory(measurer, (byte) 5);
                $composer.updateRememberedValue(rememberedSemantics);
            }
            // The content lambda gets a fixed key and receives the tracker, layout scope,
            // invalidator, sizes, activity, status, view model and launcher it needs to draw the
            // page.
            ComposeStateFlowKt.layout(ModifierHelper.semantics(background, false, (Function1) rememberedSemantics),
                    (Function2) ChannelFactory.composableLambda(1200550679,
                            new PassContentLambda(contentTracker, layoutScope, invalidate, deviceWidth, activity,
                                    deviceHeight, paymentStatus, currentViewModel, launcher),
                            $composer),
                    measurePolicy, $composer, 48);
            // Ends the group around the constraint-layout block, so it must stay paired with
            // startConstraintLayout above.
            $composer.endReplaceGroup();
            // isReady is read after layout; its handler is rebuilt when the isReady state object
            // or the activity changes.
            boolean isReadyValue = (Boolean) isReady.getValue();
            boolean readyKeysChanged = $composer.changed(isReady) | $composer.changedInstance(activity);
            Object rememberedReadyHandler = $composer.rememberedValue();
            if (readyKeysChanged || rememberedReadyHandler == emptyToken) {
                rememberedReadyHandler = new ActivityStateLambda(activity, isReady, (byte) 7);
                $composer.updateRememberedValue(rememberedReadyHandler);
            }
            ReadyHandler.render(isReadyValue, null, (Function1) rememberedReadyHandler, null, null, $composer, 0, 26);
            ApiError error = (ApiError) userError.getValue();
            // Each error branch opens a replace group with its own key, and the empty else groups
            // keep the slot structure apart when a dialog appears or goes away.
            if (error != null && error.getCode() == 30037) {
                $composer.startReplaceGroup(662405885);
                String message = StringResources.stringResource(R.string.please_return_the_power_bank_and_try_again,
                        $composer);
                boolean dialogVisible = (Boolean) showErrorDialog.getValue();
                Object rememberedButtons = $composer.rememberedValue();
                // The one-button list is remembered once and never rebuilt.
                if (rememberedButtons == emptyToken) {
                    rememberedButtons = java.util.Collections.singletonList(
                            new DialogButton("", Color2.fromLong(4283678719L), FontWeight.Companion.getBold(), ButtonStyle.Default));
                    $composer.updateRememberedValue(rememberedButtons);
                }
                List buttons = (List) rememberedButtons;
                boolean dialogChanged = $composer.changed(showErrorDialog);
                Object rememberedDismiss = $composer.rememberedValue();
                if (dialogChanged || rememberedDismiss == emptyToken) {
                    rememberedDismiss = new DismissLambda(showErrorDialog, (byte) 20);
                    $composer.updateRememberedValue(rememberedDismiss);
                }
                // The message comes from a string resource and the second text is a fixed literal.
                // Visibility follows showErrorDialog, and dismissing runs DismissLambda.
                ModifierLocalLookup.ContentSection(null, message,
                        "レンタル中のため加入できませんレンタルが完了してから再度ご加入ください",
                        null, null, null, dialogVisible, buttons, null, null, null, null, (Function1) rememberedDismiss,
                        null, $composer, 384, 0, 28473);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(663033418);
                $composer.endReplaceGroup();
            }
            ApiError error2 = (ApiError) userError.getValue();
            // userError is read again here and inside the branch, so the detail below repeats the
            // null check even though error2 passed it.
            if (error2 != null && error2.getCode() == 31004) {
                $composer.startReplaceGroup(663097991);
                boolean dialogVisible = (Boolean) showErrorDialog.getValue();
                String title = StringResources.stringResource(R.string.payment_reminder, $composer);
                ApiError error3 = (ApiError) userError.getValue();
                String detail = error3 != null ? error3.getMessage() : null;
                String payLabel = StringResources.stringResource(R.string.pay, $composer);
                boolean dialogChanged = $composer.changed(showErrorDialog);
                Object rememberedPay = $composer.rememberedValue();
                if (dialogChanged || rememberedPay == emptyToken) {
                    // Pay and cancel both capture showErrorDialog, differ only in the variant
                    // byte, and are rebuilt when that state object changes.
                    rememberedPay = new ActionInvoker(showErrorDialog, (byte) 4);
                    $composer.updateRememberedValue(rememberedPay);
                }
                Function0 onPay = (Function0) rememberedPay;
                boolean dialogChanged2 = $composer.changed(showErrorDialog);
                Object rememberedCancel = $composer.rememberedValue();
                if (dialogChanged2 || rememberedCancel == emptyToken) {
                    rememberedCancel = new ActionInvoker(showErrorDialog, (byte) 5);
                    $composer.updateRememberedValue(rememberedCancel);
                }
                ConfirmDialog.show(null, title, null, null, detail, payLabel, dialogVisible, onPay,
                        (Function0) rememberedCancel, $composer, 0, 13);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(663598858);
                $composer.endReplaceGroup();
            }
            restartViewModel = currentViewModel;
        } else {
            $composer.skipToGroupEnd();
            restartViewModel = viewModel;
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // Passes the resolved view model rather than the original argument, so a restart can
            // reuse it.
            restartScope.updateScope(new IntViewModelRestart((byte) 0, $changed, restartViewModel));
        }
    }
}

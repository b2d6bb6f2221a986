/*
 * Two composable screens that resolve their view models, keep per-screen state in the composer's
 * remembered slots and register restart lambdas so the runtime can recompose them with the same
 * arguments. ChangePaymentMethodDialog shows a loading-wrapped wallet card and a two-button
 * confirmation dialog whose clicks go to the view model; the link screen reads a type and a
 * pre-verification code from the launching intent, sets up an activity-result launcher and lays
 * out verification content with an inline constraint layout. Slots are read in a fixed order, so
 * adding, removing or reordering one shifts all later values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evdenia.app.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PaymentMethodScreens {
    public static final void ChangePaymentMethodDialog(PurchaseViewModel purchaseViewModel, PayPayTopUpUiState payPayTopUpUiState, Composer composer, int changed) {
        composer.startRestartGroup(984657641);
        // Forcing bits 1 and 4 makes dirty & 0x13 equal 18 plus bit 0 of changed, so the first
        // shouldExecute argument is true only when bit 0 is set. Example: changed 0 gives dirty
        // 0x12, masked 18, false, and the body may be skipped; changed 1 gives 19 and it runs.
        int dirty = changed | 0x12;
        PayPayTopUpUiState resultUiState;
        PurchaseViewModel resultViewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            PurchaseViewModel viewModel;
            PayPayTopUpUiState uiState;
            // When bit 0 of changed is set and defaults are still valid, the passed view model and
            // state are kept; otherwise both are resolved afresh from the nearest
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = purchaseViewModel;
                uiState = payPayTopUpUiState;
            } else {
                ViewModelStoreOwner owner = bz5.a(composer);
                // Without an owner the message goes to t00.j and the function returns before
                // composing anything.
                if (owner == null) {
                    t00.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = noa.r(owner);
                viewModel = (PurchaseViewModel) sna.k(rl8.a.b(PurchaseViewModel.class), owner, extras, composer);
                // uiState is the current value of the view model's detailsState, read through
                // wt1.W with this composer.
                uiState = (PayPayTopUpUiState) wt1.W(viewModel.detailsState, composer).getValue();
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(mn.b);
            Activity activity = (Activity) composer.consume(ny5.a);
            WeakHashMap insetsHolders = pbb.v;
            float insetSize = uoc.h(xga.c(composer).g, composer).a();
            Object[] inputs = new Object[0];
            Object dialogStateValue = composer.rememberedValue();
            Object empty = qr1.a;
            // The slot holds qr1.a until first written, so the initializer is created once and
            // reused on later compositions.
            if (dialogStateValue == empty) {
                dialogStateValue = new StateInitLambda((byte) 8);
                composer.updateRememberedValue(dialogStateValue);
            }
            MutableState dialogVisible = (MutableState) y00.Q(inputs, (Function0) dialogStateValue, composer, 48);
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = gp0.F(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt when the view model or the activity instance changes; using |
            // rather than || makes both changed calls run every time, which keeps the composer's
            // slot reads in step.
            boolean effectInvalid = composer.changed(viewModel) | composer.changedInstance(activity);
            Object effectValue = composer.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                ActionCoroutine2 effect = new ActionCoroutine2(viewModel, loading, activity, null, (byte) 12);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            gp0.c(composer, unit, (Function2) effectValue);
            WindowEffects.apply(true, composer, 6);
            // The loading flag drives withLoading around the wallet card content, which is given
            // the insets size, both state holders and the view model.
            LoginButtonKt.withLoading(null, false, (Boolean) loading.getValue(),
                    ja5.J(-1884559667, new WalletCardLambda(uiState, insetSize, dialogVisible, loading, viewModel, (byte) 2), composer),
                    composer, 3072, 3);
            String title = f00.Q(R.string.change_the_payment_method, composer);
            String message = f00.Q(R.string.if_you_switch_to_another_payment_method_the_PayPay_connection_will_be_removed_you_will_need_to_link_PayPay_again_to_use_it,
                    composer);
            boolean visible = (Boolean) dialogVisible.getValue();
            Object buttonsValue = composer.rememberedValue();
            // Labels are resolved from context once, when the slot is empty, and are not re-read
            // on later compositions even if the context changes.
            if (buttonsValue == empty) {
                buttonsValue = dm1.h(new DialogButton[]{
                        new DialogButton(context.getString(R.string.cancel), ap0.d(4284900966L), zp3.h, ButtonStyle.Cancel),
                        new DialogButton(context.getString(R.string.unlink_change), ap0.d(4281517567L), zp3.k, ButtonStyle.Default)});
                composer.updateRememberedValue(buttonsValue);
            }
            List buttons = (List) buttonsValue;
            // The click handler is rebuilt when the visibility state or the view model changes;
            // the dismiss handler below depends on visibility alone.
            boolean clickInvalid = composer.changed(dialogVisible) | composer.changed(viewModel);
            Object clickValue = composer.rememberedValue();
            if (clickInvalid || clickValue == empty) {
                clickValue = new ButtonClickLambda(viewModel, dialogVisible, (byte) 24);
                composer.updateRememberedValue(clickValue);
            }
            Function1 onButtonClick = (Function1) clickValue;
            boolean dismissInvalid = composer.changed(dialogVisible);
            Object dismissValue = composer.rememberedValue();
            if (dismissInvalid || dismissValue == empty) {
                dismissValue = new ActionInvoker(dialogVisible, (byte) 16);
                composer.updateRememberedValue(dismissValue);
            }
            ModifierLocalLookup.ContentSection(null, title, message, null, null, null, visible, buttons, null, null, null, null,
                    onButtonClick, (Function0) dismissValue, composer, 0, 0, 20281);
            // The resolved values, not the raw arguments, go to the restart lambda, so a restart
            // reuses what was resolved here.
            resultViewModel = viewModel;
            resultUiState = uiState;
        } else {
            // Skipped: nothing is composed and the caller's arguments are carried into the restart
            // lambda unchanged.
            composer.skipToGroupEnd();
            resultViewModel = purchaseViewModel;
            resultUiState = payPayTopUpUiState;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // endRestartGroup returns null when no restart is needed; otherwise the lambda carries the
        // arguments and the original changed flags back into a new call.
        if (restartScope != null) {
            restartScope.updateScope(new ComposeScreenLambda(resultViewModel, resultUiState, changed, (byte) 22));
        }
    }

    public static final void PayPayLinkScreen(Modifier modifier, LoginCallback loginCallback, Composer composer, int changed) {
        composer.startRestartGroup(98875821);
        // 0x16 sets bits 1, 2 and 4; masked by 0x13 that is again 18 plus bit 0 of changed, so
        // running is forced only when bit 0 is set.
        int dirty = changed | 0x16;
        Modifier resultModifier;
        LoginCallback resultCallback;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            LoginCallback viewModel;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
                viewModel = loginCallback;
            } else {
                ViewModelStoreOwner owner = bz5.a(composer);
                if (owner == null) {
                    t00.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = noa.r(owner);
                viewModel = (LoginCallback) sna.k(rl8.a.b(LoginCallback.class), owner, extras, composer);
                // When defaults are resolved the passed modifier is replaced by ar6.b, so a
                // caller's modifier only applies when defaults are skipped.
                resultModifier = ar6.b;
            }
            composer.endDefaults();
            qm9 localValue = (qm9) composer.consume(ps1.k);
            Activity activity = (Activity) composer.consume(ny5.a);
            androidx.compose.runtime.State uiState = wt1.W(viewModel.uiState, composer);
            Object typeValue = composer.rememberedValue();
            String codeDefault = "";
            Object empty = qr1.a;
            // The type extra is read from the launching activity's intent once; a missing
            // activity, intent or extra gives an empty string, and later intent changes are not
            // picked up.
            if (typeValue == empty) {
                Intent intent;
                if (activity == null || (intent = activity.getIntent()) == null
                        || (typeValue = intent.getStringExtra("type")) == null) {
                    typeValue = "";
                }
                composer.updateRememberedValue(typeValue);
            }
            String type = (String) typeValue;
            Object codeValue = composer.rememberedValue();
            // The pre-verification code follows the same once-only read, defaulting to an empty
            // string through codeDefault.
            if (codeValue == empty) {
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("preVerificationCode");
                        if (stringExtra != null) {
                            codeDefault = stringExtra;
                        }
                    }
                }
                composer.updateRememberedValue(codeDefault);
                codeValue = codeDefault;
            }
            String preVerificationCode = (String) codeValue;
            wb contract = new wb((byte) 2);
            boolean resultInvalid = composer.changed(viewModel);
            Object resultValue = composer.rememberedValue();
            // The result handler depends only on the view model; the launcher returned by boc.U is
            // then one of the effect's keys.
            if (resultInvalid || resultValue == empty) {
                resultValue = new LauncherResultLambda(viewModel, (byte) 23);
                composer.updateRememberedValue(resultValue);
            }
            ManagedActivityResultLauncher launcher = boc.U(contract, (Function1) resultValue, composer);
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt as a new StepContinuation when the activity, view model or
            // launcher instance changes, taking type and launcher with it.
            boolean effectInvalid = composer.changedInstance(activity) | composer.changed(viewModel) | composer.changedInstance(launcher);
            Object effectValue = composer.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                StepContinuation effect = new StepContinuation(activity, viewModel, type, launcher, null, (byte) 11);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            gp0.c(composer, unit, (Function2) effectValue);
            WindowEffects.apply(true, composer, 6);
            Modifier background = f00.P(boc.n(resultModifier.then(jk9.c), ap0.d(4294967295L), f00.j));
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            Density density = (Density) composer.consume(ps1.d);
            Object measurerValue = composer.rememberedValue();
            // The measurer, layout scope, remeasure flag, constraint set and content tracker are
            // read from consecutive slots in this order; each uses its stored value or is built by
            // a ujb call when the slot is empty.
            Measurer measurer = (Measurer) (measurerValue == empty ? ujb.l(density, composer) : measurerValue);
            Object layoutScopeValue = composer.rememberedValue();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) (layoutScopeValue == empty ? ujb.i(composer) : layoutScopeValue);
            Object remeasureValue = composer.rememberedValue();
            if (remeasureValue == empty) {
                remeasureValue = gp0.F(Boolean.FALSE);
                composer.updateRememberedValue(remeasureValue);
            }
            MutableState remeasureRequested = (MutableState) remeasureValue;
            Object constraintSetValue = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (constraintSetValue == empty ? ujb.j(layoutScope, composer) : constraintSetValue);
            Object contentTrackerValue = composer.rememberedValue();
            MutableState contentTracker = (MutableState) (contentTrackerValue == empty ? ujb.o(unit, q39.t, composer) : contentTrackerValue);
            // composer.changed(257) compares a constant, so after the first composition only a new
            // measurer instance rebuilds the measure policy.
            boolean policyInvalid = composer.changedInstance(measurer) | composer.changed(257);
            Object policyValue = composer.rememberedValue();
            if (policyInvalid || policyValue == empty) {
                policyValue = new ModifierLambdaFactory(contentTracker, measurer, constraintSet, remeasureRequested, (byte) 11);
                composer.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object helpersChangedValue = composer.rememberedValue();
            if (helpersChangedValue == empty) {
                // The helpers-changed callback captures the remeasure flag and constraint set and
                // is built once.
                helpersChangedValue = new ClickLambdaFactory(remeasureRequested, constraintSet, (byte) 11);
                composer.updateRememberedValue(helpersChangedValue);
            }
            Function0 onHelpersChanged = (Function0) helpersChangedValue;
            boolean semanticsInvalid = composer.changedInstance(measurer);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsInvalid || semanticsValue == empty) {
                semanticsValue = new ChangeLambdaFactory(measurer, (byte) 11);
                composer.updateRememberedValue(semanticsValue);
            }
            // The semantics lambda, keyed on the measurer, is applied to the background modifier
            // before nuc.f lays out the content with the measure policy.
            nuc.f(aa9.a(background, false, (Function1) semanticsValue),
                    ja5.J(1200550679, new PhoneVerificationContent(contentTracker, layoutScope, onHelpersChanged, viewModel,
                            resultModifier, uiState, localValue, type, preVerificationCode), composer),
                    measurePolicy, composer, 48);
            // Closes the replace group opened before the constraint layout, keeping groups
            // balanced.
            composer.endReplaceGroup();
            resultCallback = viewModel;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
            resultCallback = loginCallback;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // Same restart registration as above, with the resolved modifier and callback.
        if (restartScope != null) {
            restartScope.updateScope(new ScopeUpdateLambda(resultModifier, resultCallback, changed, (byte) 14));
        }
    }
}

/*
 * Renders the card registration screen and reports its outcome to analytics.
 * CardRegistrationScreen resolves a CardPaymentClient view model, reads the launching intent's
 * extras once, and keeps four saveable booleans: success dialog, banner, error dialog and loading.
 * It wires these states and the view model into a result-launcher callback, a launched effect, a
 * card entry sheet, success and error dialogs, an info dialog and a loading overlay. The view
 * model's dispatcherFlow is collected as state and drives the success click and error text.
 * logRegistrationResult sends one tracking event, and buildInitJson returns a JSON string stamped
 * with the current time.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Intent;

import com.evdenia.app.R;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CardRegistrationUi {

    public static final void CardRegistrationScreen(CardPaymentClient viewModel, Composer composer, int changed) {
        composer.startRestartGroup(757794872);
        // Bit 1 is always set in dirty, so (dirty & 3) != 2 holds only when bit 0 of changed is
        // set. For example, changed = 0 gives dirty = 2 and passes false, while changed = 1 gives
        // dirty = 3 and passes true.
        int dirty = changed | 2;
        CardPaymentClient resolvedViewModel;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            // When the caller flagged the argument and defaults are still valid, the passed view
            // model is kept. Otherwise one is resolved from the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                // Without an owner no view model can be obtained, so the message is handed to a
                // helper and the function returns at once.
                if (owner == null) {
                    t00.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The view model is fetched from the owner's store using the owner's creation
                // extras and the CardPaymentClient class, so repeated compositions under the same
                // owner receive the same instance.
                CreationExtras extras = noa.r(owner);
                resolvedViewModel = (CardPaymentClient) sna.k(
                        rl8.a.b(CardPaymentClient.class), owner, extras, composer);
            }
            composer.endDefaults();
            // The activity may be null. Every intent read below checks it before use.
            Activity activity = (Activity) composer.consume(ActivityLocal.LOCAL);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            // Each rememberedValue/updateRememberedValue pair reads the next slot in sequence, so
            // these calls must run in the same order on every composition. Adding or removing one
            // shifts every slot after it.
            Object sourceValue = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            // The source is computed only on first composition. "wallet" maps to "mypage", and any
            // other non-null extra maps to "rental": "wallet" gives "mypage", "card" gives
            // "rental". A missing activity, intent or extra gives "unknown".
            if (sourceValue == empty) {
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        String sourceExtra = intent.getStringExtra("source");
                        if (sourceExtra != null) {
                            if (sourceExtra.equals("wallet")) {
                                sourceValue = "mypage";
                            } else {
                                sourceValue = "rental";
                            }
                        } else {
                            sourceValue = "unknown";
                        }
                    } else {
                        sourceValue = "unknown";
                    }
                } else {
                    sourceValue = "unknown";
                }
                composer.updateRememberedValue(sourceValue);
            }
            String source = (String) sourceValue;
            Object typeValue = composer.rememberedValue();
            if (typeValue == empty) {
                Intent intent;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    // The type stays null when the extra is absent. It is passed to the launcher
                    // callback, the effect and the submit callback unchanged.
                    typeValue = intent.getStringExtra("type");
                } else {
                    typeValue = null;
                }
                composer.updateRememberedValue(typeValue);
            }
            String type = (String) typeValue;
            Object platformValue = composer.rememberedValue();
            if (platformValue == empty) {
                Intent intent;
                // The fixed platform default is used when the activity, the intent or the
                // "platform" extra is missing.
                if (activity == null || (intent = activity.getIntent()) == null
                        || (platformValue = intent.getStringExtra("platform")) == null) {
                    platformValue = "chargespot";
                }
                composer.updateRememberedValue(platformValue);
            }
            String platform = (String) platformValue;
            Object paymentIdValue = composer.rememberedValue();
            if (paymentIdValue == empty) {
                Intent intent;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    // The paymentId can stay null, just like type.
                    paymentIdValue = intent.getStringExtra("paymentId");
                } else {
                    paymentIdValue = null;
                }
                composer.updateRememberedValue(paymentIdValue);
            }
            String paymentId = (String) paymentIdValue;
            Object[] successInputs = new Object[0];
            // The initializer object is remembered so the same Function0 is handed to
            // rememberSaveable each time. Empty inputs mean the saved state is never reset by
            // input changes. Each of these four states is later read as a Boolean.
            Object successInit = composer.rememberedValue();
            if (successInit == empty) {
                successInit = new MutableStateFactory((byte) 8);
                composer.updateRememberedValue(successInit);
            }
            MutableState showSuccessDialog = (MutableState) DelayUtils.rememberSaveable(successInputs, (Function0) successInit, composer, 48);
            Object[] bannerInputs = new Object[0];
            Object bannerInit = composer.rememberedValue();
            if (bannerInit == empty) {
                bannerInit = new MutableStateFactory((byte) 9);
                composer.updateRememberedValue(bannerInit);
            }
            MutableState showBanner = (MutableState) DelayUtils.rememberSaveable(bannerInputs, (Function0) bannerInit, composer, 48);
            Object[] errorInputs = new Object[0];
            Object errorInit = composer.rememberedValue();
            if (errorInit == empty) {
                errorInit = new MutableStateFactory((byte) 10);
                composer.updateRememberedValue(errorInit);
            }
            MutableState showErrorDialog = (MutableState) DelayUtils.rememberSaveable(errorInputs, (Function0) errorInit, composer, 48);
            Object[] loadingInputs = new Object[0];
            Object loadingInit = composer.rememberedValue();
            if (loadingInit == empty) {
                loadingInit = new MutableStateFactory((byte) 11);
                composer.updateRememberedValue(loadingInit);
            }
            MutableState isLoading = (MutableState) DelayUtils.rememberSaveable(loadingInputs, (Function0) loadingInit, composer, 48);
            ResultContract contract = new ResultContract((byte) 2);
            // The launcher callback is rebuilt when the loading state, the banner state or the
            // view model changes. It captures type, paymentId and platform, which are fixed after
            // first composition.
            boolean launcherChanged = composer.changed(isLoading) | composer.changed(showBanner) | composer.changed(resolvedViewModel);
            Object launcherCallback = composer.rememberedValue();
            if (launcherChanged || launcherCallback == empty) {
                launcherCallback = new CardRegistrationCallback(resolvedViewModel, type, paymentId, platform, isLoading, showBanner);
                composer.updateRememberedValue(launcherCallback);
            }
            ManagedActivityResultLauncher launcher = boc.U(contract, (Function1) launcherCallback, composer);
            // The registration result is the latest value of dispatcherFlow. It can be null, which
            // the error branch below handles.
            State registrationResult = StateCollectors.collectAsState(resolvedViewModel.dispatcherFlow, composer);
            WindowEffects.apply(true, composer, 6);
            Unit unit = Unit.INSTANCE;
            // The effect object is rebuilt whenever any captured state, the activity, the
            // lifecycle or the launcher changes. The key passed to launchedEffect is always Unit.
            boolean effectChanged = composer.changed(resolvedViewModel) | composer.changed(isLoading) | composer.changed(showErrorDialog)
                    | composer.changed(showBanner) | composer.changed(registrationResult) | composer.changedInstance(activity)
                    | composer.changed(showSuccessDialog) | composer.changedInstance(lifecycle) | composer.changedInstance(launcher);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new CardRegistrationEffect(resolvedViewModel, source, type, activity, isLoading, showErrorDialog, showBanner,
                        registrationResult, showSuccessDialog, lifecycle, launcher, null);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composer, unit, (Function2) effect);
            // The submit callback is rebuilt only when the loading state or the view model
            // changes. It receives the same type, paymentId and platform as the launcher callback.
            boolean dialogChanged = composer.changed(isLoading) | composer.changed(resolvedViewModel);
            Object dialogCallback = composer.rememberedValue();
            if (dialogChanged || dialogCallback == empty) {
                dialogCallback = new CardRegistrationSubmit(resolvedViewModel, type, paymentId, platform, isLoading, (byte) 2);
                composer.updateRememberedValue(dialogCallback);
            }
            Function1 dialogResult = (Function1) dialogCallback;
            boolean activityChanged = composer.changedInstance(activity);
            Object onDialogDismiss = composer.rememberedValue();
            // The close action is rebuilt only when the activity instance changes, because source
            // is fixed after first composition.
            if (activityChanged || onDialogDismiss == empty) {
                onDialogDismiss = new CardCloseAction(source, activity, (byte) 5);
                composer.updateRememberedValue(onDialogDismiss);
            }
            CardEntrySheetKt.CardEntrySheet(false, dialogResult, (Function0) onDialogDismiss, composer, 0, 1);
            String linkedMessage = StringResources.stringResource(R.string.credit_card_linked, composer);
            boolean successVisible = (Boolean) showSuccessDialog.getValue();
            Object successButtons = composer.rememberedValue();
            // The single OK button list is built once and reused. The error dialog builds its own
            // identical list in a separate slot.
            if (successButtons == empty) {
                successButtons = cm1.c(new ButtonSpec("OK", Color2.of(4283678719L), FontWeights.bold, ButtonStyle.Default));
                composer.updateRememberedValue(successButtons);
            }
            List successButtonList = (List) successButtons;
            Integer successIcon = R.mipmap.icon_alert_success;
            // The success click action depends on the current result state and the activity, so it
            // is rebuilt when either changes.
            boolean successChanged = composer.changed(registrationResult) | composer.changedInstance(activity);
            Object onSuccessClick = composer.rememberedValue();
            if (successChanged || onSuccessClick == empty) {
                onSuccessClick = new AlertAction(activity, registrationResult, (byte) 5);
                composer.updateRememberedValue(onSuccessClick);
            }
            MiscUtils.ContentSection(null, null, linkedMessage, null, null, null, successVisible, successButtonList, successIcon, null, null,
                    null, (Function1) onSuccessClick, null, composer, 0, 0, 28219);
            String errorTitle = StringResources.stringResource(R.string.the_card_can_not_be_registered, composer);
            RegistrationResult result = (RegistrationResult) registrationResult.getValue();
            ApiError error;
            String errorMessage;
            // The error message is null when no result has arrived yet or the result carries no
            // error. The dialog then shows only its title.
            if (result != null && (error = result.error) != null) {
                errorMessage = error.getMessage();
            } else {
                errorMessage = null;
            }
            boolean errorVisible = (Boolean) showErrorDialog.getValue();
            Object errorButtons = composer.rememberedValue();
            if (errorButtons == empty) {
                errorButtons = cm1.c(new ButtonSpec("OK", Color2.of(4283678719L), FontWeights.bold, ButtonStyle.Default));
                composer.updateRememberedValue(errorButtons);
            }
            List errorButtonList = (List) errorButtons;
            // The error button action depends only on the showErrorDialog state object.
            boolean errorChanged = composer.changed(showErrorDialog);
            Object onErrorClick = composer.rememberedValue();
            if (errorChanged || onErrorClick == empty) {
                onErrorClick = new ButtonHideAction(showErrorDialog, (byte) 12);
                composer.updateRememberedValue(onErrorClick);
            }
            MiscUtils.ContentSection(null, errorTitle, errorMessage, null, null, null, errorVisible, errorButtonList, null, null, null, null,
                    (Function1) onErrorClick, null, composer, 0, 0, 28473);
            boolean bannerVisible = (Boolean) showBanner.getValue();
            // The banner dismiss action depends only on the showBanner state object.
            boolean bannerChanged = composer.changed(showBanner);
            Object onBannerDismiss = composer.rememberedValue();
            if (bannerChanged || onBannerDismiss == empty) {
                onBannerDismiss = new HideAction(showBanner, (byte) 19);
                composer.updateRememberedValue(onBannerDismiss);
            }
            InfoDialogKt.InfoDialog(bannerVisible, (Function0) onBannerDismiss, composer, 0);
            // The overlay fills the screen and follows the loading flag.
            LoadingOverlay.show(SizeKt.fillMaxSize, (Boolean) isLoading.getValue(), composer, 6);
        } else {
            // In the skipped branch the passed view model is kept as is, so the restart scope
            // below gets a value in both branches.
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }

        // The scope is null when nothing read during this composition can trigger a restart.
        // Otherwise a RestartLambda carrying changed and the resolved view model is registered for
        // it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda((byte) 20, changed, resolvedViewModel));
        }

    }

    /**
     * The success flag is sent as "1" or "0", along with "via". "reason" is added only when
     * non-null, so logRegistrationResult(null, "x", true) yields {success=1, via=x}. The route,
     * action, screen and the "card_jp" label are fixed for every call.
     */
    public static final void logRegistrationResult(String reason, String via, boolean success) {
        String successFlag;
        if (success) {
            successFlag = "1";
        } else {
            successFlag = "0";
        }

        Map params = HeaderMerger.mapOf(new Pair<>("success", successFlag), new Pair<>("via", via));
        if (reason != null) {
            params.put("reason", reason);
        }

        boolean enabled = AnalyticsTracker.enabled;
        AnalyticsTracker.track(
            ScreenRoute.Deposit, ActionType.RegistPayment, ScreenName.Deposit, "card_jp", params
        );
    }

    /**
     * Returns a JSON object holding one "init" field, set to the current epoch milliseconds.
     */
    public static String buildInitJson() {
        JSONObject json = new JSONObject();

        try {
            json.put("init", System.currentTimeMillis());
        } catch (JSONException e) {
            ProfilingContext context = ProfilingContext.INSTANCE;
        }

        String result = json.toString();
        return result;
    }
}

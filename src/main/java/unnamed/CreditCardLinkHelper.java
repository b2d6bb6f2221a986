/*
 * Draws the card-linking screen and provides helpers for IAP parameters and payment logging.
 * CreditCardLinkScreen resolves a PaymentHolder and reads the launching intent's source and type
 * once. It keeps success, failure and loading flags as saveable state and hands them, along with
 * the holder's collected uiState and a result launcher, to an effect. It then draws a card entry
 * sheet, a success alert, a failure dialog and a loading overlay, all bound to those flags. The
 * IAP helpers route a named value to a Bundle, to an IapParameterStore or to both, as
 * classifyParameter decides, and read it back with the store's value taking precedence.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evdenia.app.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CreditCardLinkHelper {
    public static final void CreditCardLinkScreen(PaymentHolder paymentHolder, Composer composer, int i) {
        // The group opened here is closed by endRestartGroup near the end, where the restart scope
        // for recomposition is registered.
        composer.startRestartGroup(1389432312);
        // Bit 1 is forced on, so (i2 & 3) != 2 holds exactly when bit 0 of i is set. For example,
        // i = 0 gives 2 and false, while i = 1 gives 3 and true.
        int i2 = i | 2;
        PaymentHolder scopeHolder;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composer.startDefaults();
            PaymentHolder holder;
            // When bit 0 of i is set and the defaults are still valid, the caller's holder is
            // kept. Otherwise a holder is obtained for the current ViewModelStoreOwner using that
            // owner's creation extras.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                holder = paymentHolder;
            } else {
                ViewModelStoreOwner owner = bz5.a(composer);
                // With no owner, the function reports the message and returns without drawing
                // anything.
                if (owner == null) {
                    t00.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = noa.r(owner);
                holder = (PaymentHolder) ViewModels.obtain(rl8.a.b(PaymentHolder.class), owner, extras, composer);
            }
            composer.endDefaults();
            Activity activity = (Activity) composer.consume(ActivityLocal.local);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            // Each rememberedValue/updateRememberedValue pair reads and fills the next slot in
            // turn, so these pairs must keep the same order and conditions on every composition.
            Object sourceValue = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            // The source is computed only on the first composition; later compositions reuse the
            // cached string. A null activity, a null intent or a missing extra all yield
            // "unknown".
            if (sourceValue == empty) {
                String extra = null;
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        extra = intent.getStringExtra("source");
                    }
                }
                // Wallet launches are reported as "mypage", every other given source as "rental"
                if (extra == null) {
                    sourceValue = "unknown";
                } else if (extra.equals("wallet")) {
                    sourceValue = "mypage";
                } else {
                    sourceValue = "rental";
                }
                composer.updateRememberedValue(sourceValue);
            }
            String source = (String) sourceValue;
            Object typeValue = composer.rememberedValue();
            // The type extra is also cached once and stays null when there is no activity, intent
            // or extra. It is later handed to the result callback, the effect and the bind
            // callback.
            if (typeValue == empty) {
                Intent intent;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    typeValue = intent.getStringExtra("type");
                } else {
                    typeValue = null;
                }
                composer.updateRememberedValue(typeValue);
            }
            String type = (String) typeValue;
            Object[] successInputs = new Object[0];
            Object successFactory = composer.rememberedValue();
            // The factory object is cached so rememberSaveable receives the same instance each
            // time, and the empty input array gives that state no key that could change.
            if (successFactory == empty) {
                successFactory = new MutableStateFactory((byte) 11);
                composer.updateRememberedValue(successFactory);
            }
            MutableState successVisible = (MutableState) SaveableState.rememberSaveable(successInputs, (Function0) successFactory, composer, 48);
            Object[] failureInputs = new Object[0];
            Object failureFactory = composer.rememberedValue();
            if (failureFactory == empty) {
                failureFactory = new MutableStateFactory((byte) 12);
                composer.updateRememberedValue(failureFactory);
            }
            MutableState failureVisible = (MutableState) SaveableState.rememberSaveable(failureInputs, (Function0) failureFactory, composer, 48);
            Object[] loadingInputs = new Object[0];
            Object loadingFactory = composer.rememberedValue();
            if (loadingFactory == empty) {
                loadingFactory = new MutableStateFactory((byte) 13);
                composer.updateRememberedValue(loadingFactory);
            }
            MutableState loading = (MutableState) SaveableState.rememberSaveable(loadingInputs, (Function0) loadingFactory, composer, 48);
            // Changes to uiState re-key the effect and the success alert's dismiss action.
            State uiState = StateCollectors.collectAsState(holder.uiState, composer);
            BorderSpec borderSpec = new BorderSpec((byte) 2);
            // The result callback is rebuilt when the loading state or the activity instance
            // changes, so it never holds an earlier one of either.
            boolean launcherChanged = composer.changed(loading) | composer.changedInstance(activity);
            Object callback = composer.rememberedValue();
            if (launcherChanged || callback == empty) {
                callback = new CardResultCallback(holder, type, null, null, loading, (byte) 0);
                composer.updateRememberedValue(callback);
            }
            // The launcher is handed to the effect below, and a new launcher instance also
            // rebuilds that effect.
            ManagedActivityResultLauncher launcher = boc.U(borderSpec, (Function1) callback, composer);
            WindowEffects.apply(true, composer, 6);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt when any of the eight captured values it compares
            // changes. The source and type strings are remembered, so they do not change.
            boolean effectChanged = composer.changed(holder) | composer.changedInstance(lifecycle) | composer.changed(loading) | composer.changedInstance(launcher)
                    | composer.changedInstance(activity) | composer.changed(uiState) | composer.changed(successVisible) | composer.changed(failureVisible);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new CreditCardLinkHoldercreditCardLinkContinuation(holder, lifecycle, source, launcher, type, activity,
                        loading, uiState, successVisible, failureVisible, null);
                composer.updateRememberedValue(effect);
            }
            // The constant Unit.INSTANCE is passed as the effect's key, so the key itself is the
            // same on every composition.
            ComposeUtilsKt.launchedEffect(composer, unit, (Function2) effect);
            boolean resultChanged = composer.changed(loading) | composer.changedInstance(activity) | composer.changed(holder) | composer.changed(failureVisible);
            Object resultHandler = composer.rememberedValue();
            if (resultChanged || resultHandler == empty) {
                // The entry sheet's result goes to CardBindCallback, which receives the type, the
                // activity, the holder and the loading flag. It is rebuilt when the loading flag,
                // the activity, the holder or the failure flag changes.
                resultHandler = new CardBindCallback(type, activity, holder, loading, (byte) 7);
                composer.updateRememberedValue(resultHandler);
            }
            scopeHolder = holder;
            Function1 onResult = (Function1) resultHandler;
            boolean activityChanged = composer.changedInstance(activity);
            Object closeAction = composer.rememberedValue();
            if (activityChanged || closeAction == empty) {
                // The close action captures only the computed source and the activity, and it is
                // rebuilt only when the activity instance changes.
                closeAction = new CardCloseAction(source, activity, (byte) 6);
                composer.updateRememberedValue(closeAction);
            }
            CardEntrySheetKt.CardEntrySheet(true, onResult, (Function0) closeAction, composer, 6, 0);
            String linkedMessage = StringResources.get(R.string.credit_card_linked, composer);
            // The success alert is visible while successVisible is true. Its single button, with
            // an empty label, is built once and reused.
            boolean successShown = (Boolean) successVisible.getValue();
            Object buttons = composer.rememberedValue();
            if (buttons == empty) {
                buttons = cm1.c(new AlertButton("", CoroutineLauncher.color(4283678719L), FontWeights.bold, ButtonStyle.Default));
                composer.updateRememberedValue(buttons);
            }
            List list = (List) buttons;
            Integer icon = R.mipmap.icon_alert_success;
            boolean dismissChanged = composer.changed(uiState) | composer.changedInstance(activity);
            Object onDismiss = composer.rememberedValue();
            if (dismissChanged || onDismiss == empty) {
                // Dismissing the success alert runs an action that sees the current uiState and
                // activity; it is rebuilt when either changes.
                onDismiss = new AlertAction(activity, uiState, (byte) 10);
                composer.updateRememberedValue(onDismiss);
            }
            AlertDialogs.show(null, null, linkedMessage, null, null, null, successShown, list, icon, null, null, null,
                    (Function1) onDismiss, null, composer, 0, 0, 28219);
            boolean failureShown = (Boolean) failureVisible.getValue();
            boolean failureChanged = composer.changed(failureVisible);
            Object onFailureDismiss = composer.rememberedValue();
            if (failureChanged || onFailureDismiss == empty) {
                // Dismissing the failure dialog runs a HideAction bound to the failureVisible
                // state.
                onFailureDismiss = new HideAction(failureVisible, (byte) 24);
                composer.updateRememberedValue(onFailureDismiss);
            }
            InfoDialogKt.InfoDialog(failureShown, (Function0) onFailureDismiss, composer, 0);
            // The overlay is shown while the loading flag is true.
            LoadingOverlay.show(LoadingStyle.DEFAULT, (Boolean) loading.getValue(), composer, 6);
        } else {
            // When the body is skipped, the caller's holder is the one handed to the restart
            // scope.
            composer.skipToGroupEnd();
            scopeHolder = paymentHolder;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart lambda receives the original flags i and the holder used in this pass.
        if (scope != null) {
            scope.updateScope(new RestartLambda((byte) 12, i, scopeHolder));
        }
    }

    public static void putIapParameter(String str, String str2, Bundle bundle, IapParameterStore store) {
        // Ordinal 0 writes to the bundle only, 1 writes to the store only, and 2 writes to both;
        // any other ordinal writes nothing. The bundle or store used by the chosen branch must not
        // be null.
        switch (CameraTimestampFormatter.ordinal(classifyParameter(str))) {
            case 0:
                bundle.putCharSequence(str, str2);
                return;
            case 1:
                store.add(IapKey.IAPParameters, str, str2);
                return;
            case 2:
                store.add(IapKey.IAPParameters, str, str2);
                bundle.putCharSequence(str, str2);
                return;
        }
    }

    /**
     * Routes a value like putIapParameter, but creates a missing Bundle or store only when the
     * chosen branch writes to it. A side that is not written keeps its input value, so ordinal 0
     * with both inputs null returns (new Bundle, null).
     */
    public static Pair putIapParameterWithPair(String str, String str2, Bundle bundle, IapParameterStore store) {
        switch (CameraTimestampFormatter.ordinal(classifyParameter(str))) {
            case 0:
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putCharSequence(str, str2);
                break;
            case 1:
                if (store == null) {
                    store = new IapParameterStore();
                }
                store.add(IapKey.IAPParameters, str, str2);
                break;
            case 2:
                if (store == null) {
                    store = new IapParameterStore();
                }
                if (bundle == null) {
                    bundle = new Bundle();
                }
                store.add(IapKey.IAPParameters, str, str2);
                bundle.putCharSequence(str, str2);
                break;
        }
        return new Pair(bundle, store);
    }

    /**
     * A non-null value from the store's IAPParameters map wins over the bundle's. For example, a
     * key present in both returns the store's value, and a key in neither returns null.
     */
    public static Object getIapParameter(String str, Bundle bundle, IapParameterStore store) {
        CharSequence str2 = null;
        Object obj = null;
        if (store != null) {
            LinkedHashMap parameters = store.parameters;
            if (parameters.containsKey(IapKey.IAPParameters)) {
                Map map = (Map) parameters.get(IapKey.IAPParameters);
                if (map != null) {
                    obj = map.get(str);
                }
            }
        }
        if (bundle != null) {
            str2 = bundle.getCharSequence(str);
        }
        return obj == null ? str2 : obj;
    }

    // 1: bundle only, 2: IAP store only, 3: both
    public static int classifyParameter(String str) {
        // The first set is checked before the second, so a name in both sets returns 2. A missing
        // pair, a missing set or no match returns 1.
        Pair pair = (Pair) IapParameterStore.classifications.get(IapKey.IAPParameters);
        Set set = pair != null ? (Set) pair.getFirst() : null;
        Pair pair2 = (Pair) IapParameterStore.classifications.get(IapKey.IAPParameters);
        Set set2 = pair2 != null ? (Set) pair2.getSecond() : null;
        if (set != null && set.contains(str)) {
            return 2;
        }
        if (set2 != null && set2.contains(str)) {
            return 3;
        }
        return 1;
    }

    public static final void logCreditCardResult(String str, String str2, boolean z) {
        // The event records success as "1" or "0" and the channel under "via"; "reason" is added
        // only when it is non-null.
        String str3 = z ? "1" : "0";
        Map f = HeaderMerger.mutableMapOf(new Pair("success", str3), new Pair("via", str2));
        if (str != null) {
            f.put("reason", str);
        }
        boolean initialized = AnalyticsTracker.initialized;
        AnalyticsTracker.logEvent(ScreenRoute.Deposit, ActionType.RegistPayment, ScreenName.Deposit, "card_tw", f);
    }
}

/*
 * Holds a payment analytics helper and a Compose screen shown after a card is linked. The screen
 * uses the supplied StripeCardRepository or resolves one from the view-model owner. It reads
 * source, type, amount and businessId from the launching intent once and keeps three saveable
 * flags. Those flags drive a success alert, an info dialog and a progress overlay. An
 * activity-result launcher, a launched effect and a card-entry sheet each receive the repository
 * and the overlay flag. Most callbacks are remembered and rebuilt only when the inputs they
 * captured change.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Intent;

import com.evdenia.app.R;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CreditCardLinkedScreen {

    /**
     * Logs a deposit event with success as "1" or "0" and the channel in "via". For example,
     * (null, "mypage", true) logs success=1 and via=mypage.
     */
    public static final void trackPaymentResult(String str, String str2, boolean z) {
        Map f;

        String str3 = "1";
        if (!z) {
            str3 = "0";
        }
        f = MapsKt.mutableMapOf((new Pair("success", str3)), (new Pair("via", str2)));
        // The map is mutable so that the reason key can be added only when a reason is given; a
        // null reason leaves the key out.
        if (str != null) {
            f.put("reason", str);
        }
        boolean enabled = AnalyticsTracker.enabled;
        AnalyticsTracker.logEvent(ScreenRoute.Deposit, ActionType.RegistPayment, ScreenName.Deposit, "card_uk_stripe", f);

    }

    public static final void CreditCardLinkedScreen(StripeCardRepository repository, Composer composer, int changed) {
        String bool;
        StripeCardRepository repository2;

        composer.startRestartGroup(1955693624);
        // Setting bit 1 means the low two bits can only be 2 or 3, so whether the body runs hinges
        // on bit 0 of changed and on the composer's own check.
        int dirty = changed | 2;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            // When the caller marked defaults as supplied and they are still valid, the passed
            // repository is kept; otherwise one is resolved from the nearest ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                repository2 = repository;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                // Without an owner no repository can be resolved, so composition of this screen
                // stops here.
                if (owner == null) {
                    t00.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelExtensionsKt.defaultCreationExtras(owner);
                repository2 = (StripeCardRepository) ViewModelResolver.resolve(rl8.a.b(StripeCardRepository.class), owner, extras, composer);
            }
            composer.endDefaults();
            Activity activity = (Activity) composer.consume(ActivityLocal.local);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            Object Q = composer.rememberedValue();
            // This sentinel means a slot has no remembered value yet, so each intent extra below
            // is read only on first composition and reused afterwards.
            Object obj = EmptyComposerKey.EMPTY;
            if (Q == obj) {
                // The entry source becomes an analytics label: no activity or no "source" extra
                // gives "unknown", "wallet" gives "mypage", and any other value gives "rental".
                Q = "unknown";
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        bool = intent.getStringExtra("source");
                    } else {
                        bool = null;
                    }
                    if (bool != null) {
                        if (bool.equals("wallet")) {
                            Q = "mypage";
                        } else {
                            Q = "rental";
                        }
                    }
                }
                composer.updateRememberedValue(Q);
            }
            String str = (String) Q;
            // The type, amount and businessId extras stay null when there is no activity or
            // intent, and later code receives them as they are.
            Object Q2 = composer.rememberedValue();
            if (Q2 == obj) {
                Intent intent2;
                if (activity != null && (intent2 = activity.getIntent()) != null) {
                    Q2 = intent2.getStringExtra("type");
                } else {
                    Q2 = null;
                }
                composer.updateRememberedValue(Q2);
            }

            String str2 = (String) Q2;
            Object Q3 = composer.rememberedValue();
            if (Q3 == obj) {
                Intent intent3;
                if (activity != null && (intent3 = activity.getIntent()) != null) {
                    Q3 = intent3.getStringExtra("amount");
                } else {
                    Q3 = null;
                }
                composer.updateRememberedValue(Q3);
            }


            String str3 = (String) Q3;
            Object Q4 = composer.rememberedValue();
            if (Q4 == obj) {
                Intent intent4;
                if (activity != null && (intent4 = activity.getIntent()) != null) {
                    Q4 = intent4.getStringExtra("businessId");
                } else {
                    Q4 = null;
                }
                composer.updateRememberedValue(Q4);
            }


            String str4 = (String) Q4;
            Object Q5 = composer.rememberedValue();
            if (Q5 == obj) {
                // Each flag factory is remembered, so rememberSaveable gets the same instance on
                // every recomposition.
                Q5 = new MutableStateFactory((byte) 27);
                composer.updateRememberedValue(Q5);
            }
            MutableState value = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) Q5, composer, 48);
            Object Q6 = composer.rememberedValue();
            if (Q6 == obj) {
                Q6 = new MutableStateFactory((byte) 28);
                composer.updateRememberedValue(Q6);
            }
            MutableState value2 = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) Q6, composer, 48);
            Object Q7 = composer.rememberedValue();
            if (Q7 == obj) {
                Q7 = new MutableStateFactory((byte) 29);
                composer.updateRememberedValue(Q7);
            }
            MutableState value3 = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) Q7, composer, 48);
            ResultContract contract = new ResultContract((byte) 2);
            // The launcher's result handler is rebuilt when the overlay flag or the repository
            // instance changes, so it never keeps an old one.
            boolean changedHandler = composer.changed(value3) | composer.changedInstance(repository2);
            Object Q8 = composer.rememberedValue();
            if (changedHandler || Q8 == obj) {
                CardResultCallback handler = new CardResultCallback(repository2, str2, str4, str3, value3, (byte) 0);
                composer.updateRememberedValue(handler);
                Q8 = handler;
            }
            ManagedActivityResultLauncher c0 = boc.U(contract, (Function1) Q8, composer);
            // Collected as State, so changes to repository.enabled recompose this screen and reach
            // the effect and the alert action.
            State enabledState = StateCollectors.collectAsState(repository2.enabled, composer);
            WindowEffects.apply(true, composer, 6);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt when any of the captured values changes, while the
            // effect itself is keyed on the constant Unit.INSTANCE.
            boolean Z = composer.changedInstance(repository2) | composer.changed(value3) | composer.changed(value2) | composer.changed(enabledState) | composer.changedInstance(activity) | composer.changed(value) | composer.changedInstance(lifecycle) | composer.changedInstance(c0);
            Object Q9 = composer.rememberedValue();
            if (Z || Q9 == obj) {
                Object obj2 = new CardLinkEffect(repository2, str, str2, activity, value3, value2, enabledState, value, lifecycle, c0, null, (byte) 2);
                composer.updateRememberedValue(obj2);
                Q9 = obj2;
            }
            Effects.launchedEffect(composer, unit, (Function2) Q9);
            boolean T = composer.changed(value3) | composer.changedInstance(repository2);
            Object Q10 = composer.rememberedValue();
            if (T || Q10 == obj) {
                // Variant 1 of the same handler class is given to the card-entry sheet, with
                // businessId, amount and type passed in that order.
                CardResultCallback yma1 = new CardResultCallback(repository2, str4, str3, str2, value3, (byte) 1);
                composer.updateRememberedValue(yma1);
                Q10 = yma1;
            }
            Function1 function1 = (Function1) Q10;
            boolean Z2 = composer.changedInstance(activity);
            Object Q11 = composer.rememberedValue();
            // The close action depends only on the activity and the entry label, so it is rebuilt
            // only when the activity instance changes.
            if (Z2 || Q11 == obj) {
                Object obj3 = new CardCloseAction(str, activity, (byte) 7);
                composer.updateRememberedValue(obj3);
                Q11 = obj3;
            }
            CardEntrySheetKt.CardEntrySheet(false, function1, (Function0) Q11, composer, 0, 1);
            String message = StringResources.get(R.string.credit_card_linked, composer);
            // The first flag controls the success alert, whose single bold OK button list is built
            // once and remembered.
            boolean booleanValue = (Boolean) value.getValue();
            Object Q12 = composer.rememberedValue();
            if (Q12 == obj) {
                Q12 = cm1.c(new AlertButton("OK", Color2.fromArgb(4283678719L), FontWeights.bold, ButtonStyle.Default));
                composer.updateRememberedValue(Q12);
            }
            List buttons = (List) Q12;
            Integer icon = R.mipmap.icon_alert_success;
            // The alert's action is rebuilt when the enabled state or the activity changes.
            boolean Z3 = composer.changed(enabledState) | composer.changedInstance(activity);
            Object Q13 = composer.rememberedValue();
            if (Z3 || Q13 == obj) {
                Q13 = new AlertAction(activity, enabledState, (byte) 11);
                composer.updateRememberedValue(Q13);
            }
            MiscUtils.alertDialog(null, null, message, null, null, null, booleanValue, buttons, icon, null, null, null, (Function1) Q13, null, composer, 0, 0, 28219);
            boolean booleanValue2 = (Boolean) value2.getValue();
            boolean changedHide = composer.changed(value2);
            Object Q14 = composer.rememberedValue();
            // The info dialog's hide action captures the second flag and is rebuilt only if that
            // state object changes.
            if (changedHide || Q14 == obj) {
                Q14 = new HideAction(value2, (byte) 25);
                composer.updateRememberedValue(Q14);
            }
            InfoDialogKt.InfoDialog(booleanValue2, (Function0) Q14, composer, 0);
            // Overlay visibility follows the third flag, the same state both result handlers
            // receive.
            ProgressOverlay.show(SizeKt.fillMaxSize, (Boolean) value3.getValue(), composer, 6);
        } else {
            composer.skipToGroupEnd();
            repository2 = repository;
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // The restart scope reruns this function with the same changed bits and the repository
        // actually used, so later recompositions keep the resolved instance.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda((byte) 14, changed, repository2));
        }
    }
}

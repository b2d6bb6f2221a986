/*
 * Composable shown once a card is linked, plus a helper that copies an ordered set.
 * CreditCardLinkedAlert resolves its view model, reads the launching activity's type extra and
 * keeps three boolean states for a success dialog, a second dialog and a loading indicator. It
 * wires the view model's result state into a launched effect, a result callback and a dismiss
 * handler. Each value comes from composer.Q() and is rebuilt and passed to m0() only when Q()
 * returns the Composer.a marker or when its f()/h() checks report true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.RecomposeScope;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Intent;

import com.evdenia.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CreditCardLinkedPage {
    public static final void CreditCardLinkedAlert(StripeClient stripeClient, ComposerImpl composer, int changed) {
        composer.e0(1797087928);
        // Bit 2 is forced into dirty, so the second T() argument depends only on bit 1 of changed:
        // changed 0 gives dirty 2 and false, and changed 1 gives dirty 3 and true.
        int dirty = changed | 2;
        StripeClient viewModel;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            composer.Y();
            // When bit 1 of changed is set and B() returns false, the passed view model is kept;
            // otherwise it is looked up through the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.W();
                viewModel = stripeClient;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                // Without an owner the function reports the error and returns before any UI or
                // restart lambda is set up.
                if (owner == null) {
                    Failures.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelDefaults.creationExtras(owner);
                viewModel = (StripeClient) ViewModelLoader.get(Reflection.factory.b(StripeClient.class), owner, extras, composer);
            }
            composer.q();
            Activity activity = (Activity) composer.j(ActivityLocal.local);
            Lifecycle lifecycle = ((LifecycleOwner) composer.j(LocalLifecycleOwner.a)).getLifecycle();
            Object typeSlot = composer.Q();
            AppContextUtils empty = Composer.a;
            if (typeSlot == empty) {
                Intent intent;
                // type stays null when there is no activity or its intent is null; the effect and
                // result lambdas receive it either way.
                if (activity != null && (intent = activity.getIntent()) != null) {
                    typeSlot = intent.getStringExtra("type");
                } else {
                    typeSlot = null;
                }
                composer.m0(typeSlot);
            }
            String type = (String) typeSlot;
            Object successSlot = composer.Q();
            if (successSlot == empty) {
                successSlot = ComposeUtilsKt.stateOf(Boolean.FALSE);
                composer.m0(successSlot);
            }
            MutableState showSuccess = (MutableState) successSlot;
            Object secondSlot = composer.Q();
            if (secondSlot == empty) {
                secondSlot = ComposeUtilsKt.stateOf(Boolean.FALSE);
                composer.m0(secondSlot);
            }
            MutableState showSecond = (MutableState) secondSlot;
            Object loadingSlot = composer.Q();
            if (loadingSlot == empty) {
                loadingSlot = ComposeUtilsKt.stateOf(Boolean.FALSE);
                composer.m0(loadingSlot);
            }
            MutableState isLoading = (MutableState) loadingSlot;
            MutableState resultState = AnalyticsHolder.collectState(viewModel.resultState, null, composer, 48);
            ScreenFlagEffect.apply(true, composer, 6);
            Unit unit = Unit.a;
            // Using | rather than || makes every f() and h() call run even after one returns true,
            // so each input is checked on every pass.
            boolean effectChanged = composer.f(viewModel) | composer.h(lifecycle) | composer.f(resultState) | composer.h(activity);
            Object effectSlot = composer.Q();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new CardLinkedEffect(viewModel, lifecycle, type, activity, isLoading, resultState, showSuccess, showSecond, null);
                composer.m0(effectSlot);
            }
            ComposeUtilsKt.launchEffect(composer, unit, (Function2) effectSlot);
            boolean resultChanged = composer.h(activity) | composer.f(viewModel);
            Object resultSlot = composer.Q();
            if (resultChanged || resultSlot == empty) {
                // Rebuilt only when the activity or view-model checks report true; the type and
                // isLoading it holds are the ones from the pass that built it.
                resultSlot = new StateActionLambda(activity, viewModel, type, isLoading, (byte) 9);
                composer.m0(resultSlot);
            }
            Function1 onResult = (Function1) resultSlot;
            boolean activityChanged = composer.h(activity);
            Object closeSlot = composer.Q();
            if (activityChanged || closeSlot == empty) {
                closeSlot = new ResultCloser(activity, (byte) 20);
                composer.m0(closeSlot);
            }
            ResultEffect.register(false, onResult, (Function0) closeSlot, composer, 0, 1);
            String message = StringResources.get(R.string.credit_card_linked, composer);
            boolean successVisible = (Boolean) showSuccess.getValue();
            Object buttonsSlot = composer.Q();
            if (buttonsSlot == empty) {
                // The single OK button list has no change check, so it is built only when its slot
                // is empty.
                buttonsSlot = SingletonLists.of(new AlertButton("OK", CoroutineLauncher.color(4283678719L), FontWeight.k, AlertButtonType.Default));
                composer.m0(buttonsSlot);
            }
            List buttons = (List) buttonsSlot;
            Integer icon = R.mipmap.icon_alert_success;
            boolean dismissChanged = composer.f(resultState) | composer.h(activity);
            Object dismissSlot = composer.Q();
            if (dismissChanged || dismissSlot == empty) {
                // Dismissing the success dialog goes to ResultFinisher with the activity and
                // result state, rebuilt when either check reports true.
                dismissSlot = new ResultFinisher(activity, resultState, (byte) 8);
                composer.m0(dismissSlot);
            }
            MiscUtils.ContentSection(null, null, message, null, null, null, successVisible, buttons, icon, null, null, null, (Function1) dismissSlot, null,
                    composer, 0, 0, 28219);
            boolean secondVisible = (Boolean) showSecond.getValue();
            Object hideSlot = composer.Q();
            if (hideSlot == empty) {
                // The hide action depends only on the showSecond state object, so it is built only
                // when its slot is empty.
                hideSlot = new ActionInvoker(showSecond, (byte) 21);
                composer.m0(hideSlot);
            }
            VisibilityDialog.show(secondVisible, (Function0) hideSlot, composer, 48);
            LoadingIndicator.show(LoadingStyle.standard, (Boolean) isLoading.getValue(), composer, 6);
        } else {
            // When T() returns false the body is skipped and the passed view model is carried on
            // to the restart lambda.
            composer.W();
            viewModel = stripeClient;
        }

        // viewModel is assigned on every path that reaches here, so the RestartLambda stored in d
        // carries changed and the instance used in this pass.
        RecomposeScope scope = composer.u();
        if (scope != null) {
            scope.d = new RestartLambda((byte) 9, changed, viewModel);
        }
    }

    public static final OrderedObjectSet copySet(OrderedObjectSet source) {
        int next;
        OrderedObjectSet copy;
        next = source.size;
        // An empty source returns the shared OrderedSets.EMPTY instance rather than a new set.
        if (next == 0) {
            copy = OrderedSets.EMPTY;
        } else {
            copy = new OrderedObjectSet(next);
            Object[] elements = source.elements;
            long[] links = source.links;
            int index = source.head;
            // each link entry stores the index of the following element in bits 31..61
            while (index != 2147483647L) {
                next = (int) (links[index] >> 31 & 0x7fffffffL);
                copy.add(elements[index]);
                index = next;
            }
        }

        return copy;
    }
}

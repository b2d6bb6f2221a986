/*
 * Handles two kinds of tap in an Android screen, and the constructor used decides which one. The
 * first constructor sets mode 0. That mode acts on a Partnership entry based on its type.
 * Depending on the type and whether the entry is linked, it either puts the entry into a
 * MutableState or opens an app route through a RouteBuilder. The second constructor sets mode 1.
 * That mode checks a typed amount against a minimum and a maximum. It then either shows a custom
 * toast or returns the amount as the activity result and finishes the activity. The two modes
 * reuse the same generic fields for different values.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ActionRunner implements Function0 {
    /**
     * Only 0 and 1 are set by the constructors; the switch in invoke sends every value other than
     * 0 to the amount check.
     */
    public final byte state;
    public final Object data;
    public final Object lowerBound;
    public final Activity activity;
    public final Object upperBound;
    public final MutableState amountState;
    public final Object fallback;

    /**
     * In this mode, fallback and amountState receive the entry when it is already linked, and the
     * two launchers collect the results of the web pages opened for unlinked entries.
     */
    public ActionRunner(Partnership data, ActivityResultLauncher lowerBound, Activity activity, ActivityResultLauncher upperBound, MutableState amountState, MutableState fallback) {
        this.state = 0;
        this.data = data;
        this.lowerBound = lowerBound;
        this.activity = activity;
        this.upperBound = upperBound;
        this.amountState = amountState;
        this.fallback = fallback;
    }

    /**
     * In this mode, lowerBound and upperBound hold the inclusive minimum and maximum as decimal
     * strings, fallback holds the message shown on rejection, and amountState holds the text the
     * user typed.
     */
    public ActionRunner(SoftwareKeyboardController dialog, String amountText, String inputAmount, Activity maxExpAndTapRate, String minExpAndTapRate, MutableState amountState) {
        this.state = 1;
        this.data = dialog;
        this.lowerBound = amountText;
        this.upperBound = inputAmount;
        this.activity = maxExpAndTapRate;
        this.fallback = minExpAndTapRate;
        this.amountState = amountState;
    }

    @Override
    public final Object invoke() {
        byte state = this.state;
        Object fallback = this.fallback;
        Object upperBound = this.upperBound;
        Object lowerBound = this.lowerBound;
        Object data = this.data;
        MutableState amountState = this.amountState;
        Activity activity = this.activity;
        switch(state) {
            case 0:
                Partnership model = (Partnership)data;
                String service = model.getType();
                boolean bindState = model.isLinked();
                String bindUrl = model.getUrl();
                // An entry with a null type, or with a type matching none of the cases, does
                // nothing and still returns Unit.
                if (service != null) {
                    // Each case checks equals on the string again, so two different strings with
                    // the same hash code cannot take the wrong branch.
                    switch(service.hashCode()) {
                        case -1021783013:
                            if (service.equals("odakyu")) {
                                if (bindState) {
                                    ((MutableState)fallback).setValue(model);
                                } else {
                                    // This route passes the bind URL as it is, unlike the next
                                    // branch, and attaches the upperBound launcher so the result
                                    // of the page comes back to that launcher.
                                    RouteBuilder odakyuRoute = (RouteBuilder)RouteBuilder.of("chargespot://odakyu_one_web").withParam("bindUrl", bindUrl);
                                    odakyuRoute.launcher = (ActivityResultLauncher)upperBound;
                                    odakyuRoute.navigate(activity, null);
                                }
                            }
                            break;
                        case -867140196:
                            if (service.equals("tpoint")) {
                                if (bindState) {
                                    amountState.setValue(model);
                                } else {
                                    // Here the bind URL is encoded with Uri.encode before it
                                    // becomes a route parameter, and the result goes to the
                                    // lowerBound launcher.
                                    RouteBuilder pointRoute = (RouteBuilder)RouteBuilder.of("chargespot://v_point_web").withParam("bindUrl", Uri.encode(bindUrl));
                                    pointRoute.launcher = (ActivityResultLauncher)lowerBound;
                                    pointRoute.navigate(activity, null);
                                }
                            }
                            break;
                        case 114192:
                            // This type opens the in-app view whether or not the entry is linked.
                            // No launcher is attached, so no result is delivered back.
                            if (service.equals("ssp")) {
                                ((RouteBuilder)RouteBuilder.of("chargespot://appview").withParam("url", Uri.encode(bindUrl))).navigate(activity, null);
                            }
                    }
                }

                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController dialog = (SoftwareKeyboardController)data;
                // The keyboard is hidden before any checks, so it closes even when the input is
                // empty or rejected.
                if (dialog != null) {
                    ((SoftwareKeyboardController)dialog).hide();
                }

                // Empty input is ignored: there is no toast and no result.
                if (((String)amountState.getValue()).length() > 0) {
                    Integer inputAmountValue = StringsKt.toIntOrNull((String)amountState.getValue());
                    // Both bounds must be decimal integer strings, or parseInt throws. The range
                    // is inclusive. For example, with bounds "100" and "5000", the input "100" is
                    // accepted and "50" is rejected. Input that does not parse, such as "12a",
                    // gives null and is also rejected.
                    if (inputAmountValue == null || inputAmountValue < Integer.parseInt((String)lowerBound) || inputAmountValue > Integer.parseInt((String)upperBound)) {
                        String minExpAndTapRate = (String)fallback;
                        // With a null message, a rejected amount has no visible effect at all.
                        if (minExpAndTapRate != null) {
                            View addedView = BooleanHashHelper.inflate(com.evdenia.app.R.layout.toast, null);
                            View textView = addedView.findViewById(com.evdenia.app.R.id.custom_toast_text);
                            ((TextView)textView).setText(minExpAndTapRate);
                            Toast toast = new Toast(AppContextUtils.getContext());
                            toast.setView(addedView);
                            BooleanHashHelper.showToast(toast, 0, 81, 0, 100);
                        }
                    } else {
                        Intent resultIntent = EnumNames.buildBoolExtraIntent("result", true);
                        // The extra carries the raw typed text, not the parsed integer.
                        resultIntent.putExtra("inputAmount", (String)amountState.getValue());
                        if (activity != null) {
                            // -1 is Activity.RESULT_OK. Without an activity, the accepted amount
                            // is dropped.
                            activity.setResult(-1, resultIntent);
                            activity.finish();
                        }
                    }
                }

                return Unit.INSTANCE;
        }
    }
}

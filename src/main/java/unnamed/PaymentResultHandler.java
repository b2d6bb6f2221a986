/*
 * Acts as one Function1 whose branch is picked by the kind byte fixed at construction, and invoke
 * casts its argument to the type that branch expects. Kinds 0, 6, 7 and 15 set up a WebView,
 * enabling JavaScript and DOM storage and attaching a bridge object as "nativeApp". Kind 1 tests
 * whether a WeakReference still points at the held activity. Kind 8 returns a picked country code
 * to the caller. The remaining kinds handle an ActivityResult: on success they set RESULT_OK with
 * a result intent and finish the held activity, otherwise they may show the returned message. Each
 * branch except kind 1 returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentResultHandler implements Function1 {
    /**
     * Selects the branch in invoke; 0 through 15 have their own case, and any other value falls to
     * the default ActivityResult handling.
     */
    public final byte kind;
    /**
     * Activity that result branches finish or compare against; every branch that sets a result
     * checks it for null first and then skips setResult and finish.
     */
    public final Activity activity;

    public PaymentResultHandler(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object result) {
        byte kind = this.kind;
        // Fallback text for kinds 4 and 5 when the message is empty and the fail_to_pay string
        // can't be read because the activity is null; it stays "" in that case.
        String info = "";
        Activity act = activity;
        String msg;
        Intent intent;
        // The caller must pass the argument type matching kind, since each case casts without
        // checking; a mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                WebView it = (WebView) result;
                WebSettings settings = it.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                // Compatibility mode lets a secure page load some insecure subresources instead of
                // blocking all of them.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                settings.setAllowContentAccess(true);
                settings.setLoadsImagesAutomatically(true);
                settings.setBlockNetworkImage(false);

                // The held activity has to be a BaseActivity for the bridge; any other Activity
                // subclass fails this cast.
                BaseActivity host = (BaseActivity) act;
                // Script in pages loaded afterwards can reach the bridge as the global nativeApp
                // object.
                it.addJavascriptInterface(new NativeBridgeOne(host), "nativeApp");
                return Unit.INSTANCE;
            }
            case 1:
                // Returns a Boolean, not Unit: true only when the reference is not yet cleared and
                // its activity equals the held one; a cleared reference gives false.
                WeakReference ref = (WeakReference) result;
                Activity act2 = (Activity) ref.get();
                boolean same;
                if (act2 != null && act2.equals(act)) {
                    same = true;
                }
                else {
                    same = false;
                }
                return same;
            case 2: {
                // Success means the returned intent carries result=true; the activity then
                // finishes with RESULT_OK, forwarding the "info" extra. Any other outcome,
                // including a null intent, shows a toast instead.
                ActivityResult res = (ActivityResult) result;

                Intent data;
                label:
                {
                    data = res.data;
                    if (data != null && data.getBooleanExtra("result", false)) {

                        Intent intent2 = EnumNames.buildBoolExtraIntent("result", true);
                        intent2.putExtra("info", data.getStringExtra("info"));
                        if (act != null) {
                            act.setResult(-1, intent2);
                            act.finish();
                        }
                        // Leaving the block skips the toast; both paths return Unit.INSTANCE.
                        break label;
                    }
                    // A null intent or a missing "msg" extra falls back to the payment_bind_failed
                    // string, so the toast appears unless the activity is also null.
                    msg = data != null ? data.getStringExtra("msg") : null;
                    if (msg == null) {
                        msg = act != null ? act.getString(com.evdenia.app.R.string.payment_bind_failed) : null;
                    }
                    if (msg != null) {
                        // The custom toast layout must contain a TextView with id
                        // custom_toast_text, since the found view is cast to TextView.
                        View toastView = ViewUtils.inflate(com.evdenia.app.R.layout.toast, null);
                        View textView = toastView.findViewById(com.evdenia.app.R.id.custom_toast_text);
                        ((TextView) textView).setText(msg);
                        Context context = AppContextUtils.getAppContext();
                        Toast toastObj = new Toast(context);
                        toastObj.setView(toastView);
                        ViewUtils.showToast(toastObj, 0, 81, 0, 100);
                    }

                    return Unit.INSTANCE;
                }

                Object return_value = Unit.INSTANCE;
                return return_value;
            }
            case 3: {
                // Uses the same success test as kind 2, but forwards no "info" extra, ignores
                // resultCode and shows nothing on failure.
                ActivityResult result2 = (ActivityResult) result;

                Intent data;
                label:
                {
                    data = result2.data;
                    if (data != null && data.getBooleanExtra("result", false)) {
                        Intent intent2 = EnumNames.buildBoolExtraIntent("result", true);
                        if (act != null) {
                            act.setResult(-1, intent2);
                            act.finish();
                        }
                        break label;
                    }
                }

                Object return_value = Unit.INSTANCE;
                return return_value;
            }
            case 4: {
                // Only a RESULT_OK (-1) result is looked at; any other resultCode ends here
                // silently.
                ActivityResult res = (ActivityResult) result;

                Intent data;
                label:
                {
                    int resultCode = res.resultCode;
                    data = res.data;
                    if (resultCode != -1) {
                        break label;
                    }
                    // With result=true the "info" extra is forwarded and the activity finishes;
                    // otherwise the "msg" extra decides what is shown.
                    if (data != null && data.getBooleanExtra("result", false)) {
                        Intent intent2 = EnumNames.buildBoolExtraIntent("result", true);
                        intent2.putExtra("info", data.getStringExtra("info"));
                        if (act != null) {
                            act.setResult(-1, intent2);
                            act.finish();
                        }
                        break label;
                    }

                    String msg2 = data != null ? data.getStringExtra("msg") : null;
                    // A missing "msg" shows nothing; an empty one shows the fail_to_pay string, or
                    // "" when the activity is null; any other text is shown as is.
                    if (msg2 != null) {
                        if (msg2.length() == 0) {
                            if (act != null) {
                                String str = act.getString(com.evdenia.app.R.string.fail_to_pay);
                                if (str != null) {
                                    info = str;
                                }
                            }
                            Visibility.showMessage(info);
                        }
                        else {
                            Visibility.showMessage(msg2);
                        }
                    }
                }

                Object return_value = Unit.INSTANCE;
                return return_value;
            }
            case 5: {
                // Works like kind 4 except that resultCode is ignored and a null intent ends the
                // branch with nothing shown.
                ActivityResult res = (ActivityResult) result;

                Intent data;
                label:
                {
                    data = res.data;
                    if (data == null) {
                        break label;
                    }
                    if (data.getBooleanExtra("result", false)) {
                        Intent intent2 = EnumNames.buildBoolExtraIntent("result", true);
                        intent2.putExtra("info", data.getStringExtra("info"));
                        if (act != null) {
                            act.setResult(-1, intent2);
                            act.finish();
                        }
                        break label;
                    }

                    // data is known to be non-null here, so no null check is needed before reading
                    // "msg".
                    String msg3 = data.getStringExtra("msg");
                    if (msg3 != null) {
                        if (msg3.length() == 0) {
                            if (act != null) {
                                String str = act.getString(com.evdenia.app.R.string.fail_to_pay);
                                if (str != null) {
                                    info = str;
                                }
                            }
                            Visibility.showMessage(info);
                        }
                        else {
                            Visibility.showMessage(msg3);
                        }
                    }
                }

                Object return_value = Unit.INSTANCE;
                return return_value;
            }
            case 6: {
                // Same WebView settings as kind 0; only the bridge class differs, NativeBridgeTwo.
                WebView it = (WebView) result;
                WebSettings settings = it.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                settings.setAllowContentAccess(true);
                settings.setLoadsImagesAutomatically(true);
                settings.setBlockNetworkImage(false);

                BaseActivity b = (BaseActivity) act;
                it.addJavascriptInterface(new NativeBridgeTwo(b), "nativeApp");
                return Unit.INSTANCE;
            }
            case 7: {
                // Same WebView settings as kind 0, with NativeBridgeThree attached as the bridge.
                WebView it2 = (WebView) result;

                WebSettings settings = it2.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                settings.setAllowContentAccess(true);
                settings.setLoadsImagesAutomatically(true);
                settings.setBlockNetworkImage(false);

                BaseActivity b2 = (BaseActivity) act;
                it2.addJavascriptInterface(new NativeBridgeThree(b2), "nativeApp");
                return Unit.INSTANCE;
            }
            case 8:
                // Hands the chosen item's codeCountry and countryCallingCode back as RESULT_OK
                // extras and closes the picker activity.
                CountryPhoneCode item = (CountryPhoneCode) result;

                Intent intent3 = new Intent();
                intent3.putExtra("codeCountry", item.codeCountry);
                intent3.putExtra("countryCallingCode", item.countryCallingCode);
                if (act != null) {
                    act.setResult(-1, intent3);
                    act.finish();
                }
                return Unit.INSTANCE;
            case 9: {
                // Any RESULT_OK passes on as RESULT_OK with an empty intent, whatever the data
                // holds; other codes do nothing.
                ActivityResult res = (ActivityResult) result;

                if (res.resultCode == -1) {
                    intent = new Intent();
                    if (act != null) {
                        act.setResult(-1, intent);
                        act.finish();
                    }
                    Object return_value = Unit.INSTANCE;
                    return return_value;
                }
                else {
                    Object return_value = Unit.INSTANCE;
                    return return_value;
                }
            }
            case 10: {
                // Same handling as kind 9.
                ActivityResult res = (ActivityResult) result;

                if (res.resultCode == -1) {
                    intent = new Intent();
                    if (act != null) {
                        act.setResult(-1, intent);
                        act.finish();
                    }
                    Object return_value = Unit.INSTANCE;
                    return return_value;
                }
                else {
                    Object return_value = Unit.INSTANCE;
                    return return_value;
                }
            }
            case 11: {
                // Failure is a non-OK resultCode, or an intent whose result extra is false. A
                // RESULT_OK with a null intent therefore counts as success: for example resultCode
                // -1 and data null skip the toast and finish with result=true and null "info" and
                // "type".
                ActivityResult res = (ActivityResult) result;

                label:
                {
                    int resultCode = res.resultCode;
                    Intent data = res.data;
                    if (resultCode != -1 || (data != null && !data.getBooleanExtra("result", false))) {
                        // On failure only a present "msg" extra produces a toast; no fallback
                        // string is used here.
                        msg = data != null ? data.getStringExtra("msg") : null;
                        if (msg != null) {
                            View toastView = ViewUtils.inflate(com.evdenia.app.R.layout.toast, null);
                            View textView = toastView.findViewById(com.evdenia.app.R.id.custom_toast_text);
                            ((TextView) textView).setText(msg);
                            Context context = AppContextUtils.getAppContext();
                            Toast toastObj = new Toast(context);
                            toastObj.setView(toastView);
                            ViewUtils.showToast(toastObj, 0, 81, 0, 100);
                        }
                        break label;
                    }
                    // Besides "info", this branch also forwards the "type" extra from the returned
                    // intent.
                    Intent intent4 = EnumNames.buildBoolExtraIntent("result", true);
                    intent4.putExtra("info", data != null ? data.getStringExtra("info") : null);
                    intent4.putExtra("type", data != null ? data.getStringExtra("type") : null);
                    if (act != null) {
                        act.setResult(-1, intent4);
                        act.finish();
                    }
                }

                Object return_value = Unit.INSTANCE;
                return return_value;
            }
            case 12: {
                // resultCode is ignored: only an intent whose result extra is false counts as
                // failure, so a null intent or result=true both finish the activity with
                // result=true.
                ActivityResult res = (ActivityResult) result;

                label:
                {
                    Intent data = res.data;
                    if (data != null && !data.getBooleanExtra("result", false)) {
                        msg = data.getStringExtra("msg");
                        if (msg != null) {
                            View toastView = ViewUtils.inflate(com.evdenia.app.R.layout.toast, null);
                            View textView = toastView.findViewById(com.evdenia.app.R.id.custom_toast_text);
                            ((TextView) textView).setText(msg);
                            Context context = AppContextUtils.getAppContext();
                            Toast toastObj = new Toast(context);
                            toastObj.setView(toastView);
                            ViewUtils.showToast(toastObj, 0, 81, 0, 100);
                        }
                        break label;
                    }
                    Intent intent5 = EnumNames.buildBoolExtraIntent("result", true);
                    intent5.putExtra("info", data != null ? data.getStringExtra("info") : null);
                    if (act != null) {
                        act.setResult(-1, intent5);
                        act.finish();
                    }
                }

                Object return_value = Unit.INSTANCE;
                return return_value;
            }
            case 13: {
                // Same handling as kind 3: finish on result=true, otherwise nothing.
                ActivityResult res = (ActivityResult) result;

                Intent data;
                Intent intent6;
                label:
                {
                    data = res.data;
                    if (data != null && data.getBooleanExtra("result", false)) {
                        intent6 = EnumNames.buildBoolExtraIntent("result", true);
                        if (act != null) {
                            act.setResult(-1, intent6);
                            act.finish();
                        }
                        break label;
                    }
                }

                Object return_value = Unit.INSTANCE;
                return return_value;
            }
            case 14: {
                // Success needs all three: RESULT_OK, a non-null intent and result=true. A
                // canceled result still reaches the toast below if its intent carries a "msg"
                // extra.
                ActivityResult res = (ActivityResult) result;

                Intent data;
                label:
                {
                    int resultCode = res.resultCode;
                    data = res.data;
                    if (resultCode != -1 || data == null || !data.getBooleanExtra("result", false)) {
                        break label;
                    }
                    Intent intent7 = EnumNames.buildBoolExtraIntent("result", true);
                    intent7.putExtra("info", data.getStringExtra("info"));
                    if (act != null) {
                        act.setResult(-1, intent7);
                        act.finish();
                    }
                    Object return_value = Unit.INSTANCE;
                    return return_value;
                }

                // Reached on every failed case; a null intent shows nothing.
                if (data != null) {
                    msg = data.getStringExtra("msg");
                    if (msg != null) {
                        View toastView = ViewUtils.inflate(com.evdenia.app.R.layout.toast, null);
                        View textView = toastView.findViewById(com.evdenia.app.R.id.custom_toast_text);
                        ((TextView) textView).setText(msg);
                        Context context = AppContextUtils.getAppContext();
                        Toast toastObj = new Toast(context);
                        toastObj.setView(toastView);
                        ViewUtils.showToast(toastObj, 0, 81, 0, 100);
                    }
                }

                Object return_value = Unit.INSTANCE;
                return return_value;
            }
            case 15: {
                // Same WebView settings as kind 0, with NativeBridgeFour attached as the bridge.
                WebView it3 = (WebView) result;
                WebSettings settings = it3.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                settings.setAllowContentAccess(true);
                settings.setLoadsImagesAutomatically(true);
                settings.setBlockNetworkImage(false);

                BaseActivity b3 = (BaseActivity) act;
                it3.addJavascriptInterface(new NativeBridgeFour(b3), "nativeApp");
                return Unit.INSTANCE;
            }
            default: {
                // Builds the success intent directly with result=true and the forwarded "info",
                // instead of using buildBoolExtraIntent.
                ActivityResult res = (ActivityResult) result;

                Intent data;
                label:
                {
                    data = res.data;
                    if (data != null) {
                        if (data.getBooleanExtra("result", false)) {
                            String resultInfo = data.getStringExtra("info");
                            Intent intent8 = new Intent();
                            intent8.putExtra("result", true);
                            intent8.putExtra("info", resultInfo);
                            if (act != null) {
                                act.setResult(-1, intent8);
                                act.finish();
                            }
                            break label;
                        }

                        // An empty "msg" shows the literal "Fail to pay" instead of a string
                        // resource; a missing one shows nothing.
                        msg = data.getStringExtra("msg");
                        if (msg != null) {
                            if (msg.length() == 0) {
                                Visibility.showMessage("Fail to pay");
                            }
                            else {
                                Visibility.showMessage(msg);
                            }
                        }
                    }
                }

                Object return_value = Unit.INSTANCE;
                return return_value;
            }
        }
    }
}

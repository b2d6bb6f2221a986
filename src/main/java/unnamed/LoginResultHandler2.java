/*
 * Handles the ActivityResult returned from a sign-in screen; lambdaId chooses which of three
 * providers the result belongs to. Each branch reads the result Intent: a true "result" extra, or
 * no Intent at all, counts as success, sets the loading state to true and passes an id, name,
 * avatar and raw payload to LoginCallback.onResult with the matching LoginProvider. A failure logs
 * a "login" event; the case 0 branch also shows a custom toast and sends an analytics record. The
 * instance holds only the callback, the loading state and the id, so apart from writing loading
 * each branch keeps no state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginResultHandler2 implements Function1 {
    public final byte lambdaId;
    public final LoginCallback handler;
    public final MutableState loading;

    public LoginResultHandler2(LoginCallback loginCallback, MutableState settableValue, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.handler = loginCallback;
        this.loading = settableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                ActivityResult it = (ActivityResult) obj;
                // Throws NullPointerException when the result itself is null; getData may still
                // return null.
                it.getClass();
                Intent intent = it.getData();
                MutableState settableValue = this.loading;
                // Failure needs an Intent whose "result" extra is false or absent, since the
                // default is false; a null Intent falls through to the success path with every
                // field null.
                if (intent != null && !intent.getBooleanExtra("result", false)) {
                    String stringExtra = intent.getStringExtra("msg");
                    // The toast appears only when a message exists, yet the event below is logged
                    // either way, with a null error when "msg" is missing.
                    if (stringExtra != null) {
                        View inflate = BooleanHashHelper.inflate(com.evdenia.app.R.layout.toast, null);
                        View findViewById = inflate.findViewById(com.evdenia.app.R.id.custom_toast_text);
                        findViewById.getClass();
                        ((TextView) findViewById).setText(stringExtra);
                        // The inflated layout becomes the toast view, with the message already
                        // placed in its text field before showing.
                        Toast toast = new Toast(AppContextUtils.getContext());
                        toast.setView(inflate);
                        BooleanHashHelper.show(toast, 0, 81, 0, 100);
                    }
                    LoggingMetadata.logEvent("login", HeaderMerger.mapOf(new Pair("type", "google"), new Pair("status", "fail"), new Pair("error", intent.getStringExtra("msg"))));
                    // Installed Play services version, or null when it can't be read
                    String gmsVersion;
                    try {
                        gmsVersion = AppContextUtils.getContext().getPackageManager().getPackageInfo("com.google.android.gms", 0).versionName;
                    } catch (Throwable e) {
                        gmsVersion = null;
                    }
                    // Sends the message, the "extraError" extra and the version read above; a
                    // failed version lookup only leaves the gms entry null.
                    AnalyticsTracker.track(ScreenRoute.Debug, ActionType.Click, ScreenName.Login, "google", HeaderMerger.mapOf(new Pair("msg", intent.getStringExtra("msg")), new Pair("error", intent.getStringExtra("extraError")), new Pair("gms", gmsVersion)));
                } else {
                    // Loading is set before onResult runs, so the callback already sees the busy
                    // state on.
                    settableValue.setValue(Boolean.TRUE);
                    String str = null;
                    String stringExtra2 = intent != null ? intent.getStringExtra("sub") : null;
                    String stringExtra3 = intent != null ? intent.getStringExtra("name") : null;
                    String stringExtra4 = intent != null ? intent.getStringExtra("avatar") : null;
                    if (intent != null) {
                        str = intent.getStringExtra("rawData");
                    }
                    this.handler.onResult(stringExtra2, stringExtra3, stringExtra4, str, LoginProvider.Google);
                }
                return Unit.INSTANCE;
            case 1:
                ActivityResult it2 = (ActivityResult) obj;
                it2.getClass();
                Intent intent2 = it2.getData();
                MutableState settableValue2 = this.loading;
                // Same success rule as case 0, written with the condition inverted; only the
                // failure path differs, logging the event with no toast or tracking.
                if (intent2 == null || intent2.getBooleanExtra("result", false)) {
                    settableValue2.setValue(Boolean.TRUE);
                    String str2 = null;
                    String stringExtra5 = intent2 != null ? intent2.getStringExtra("sub") : null;
                    String stringExtra6 = intent2 != null ? intent2.getStringExtra("name") : null;
                    String stringExtra7 = intent2 != null ? intent2.getStringExtra("avatar") : null;
                    if (intent2 != null) {
                        str2 = intent2.getStringExtra("rawData");
                    }
                    this.handler.onResult(stringExtra5, stringExtra6, stringExtra7, str2, LoginProvider.Facebook);
                } else {
                    LoggingMetadata.logEvent("login", HeaderMerger.mapOf(new Pair("type", "facebook"), new Pair("status", "fail"), new Pair("error", intent2.getStringExtra("msg"))));
                }
                return Unit.INSTANCE;
            default:
                ActivityResult it3 = (ActivityResult) obj;
                it3.getClass();
                Intent intent3 = it3.getData();
                MutableState settableValue3 = this.loading;
                if (intent3 == null || intent3.getBooleanExtra("result", false)) {
                    settableValue3.setValue(Boolean.TRUE);
                    String str3 = null;
                    // This provider's Intent uses different extra keys, mapped onto the same id,
                    // name and avatar arguments of onResult.
                    String stringExtra8 = intent3 != null ? intent3.getStringExtra("unionid") : null;
                    String stringExtra9 = intent3 != null ? intent3.getStringExtra("nickname") : null;
                    String stringExtra10 = intent3 != null ? intent3.getStringExtra("headimgurl") : null;
                    if (intent3 != null) {
                        str3 = intent3.getStringExtra("rawData");
                    }
                    this.handler.onResult(stringExtra8, stringExtra9, stringExtra10, str3, LoginProvider.Wechat);
                } else {
                    LoggingMetadata.logEvent("login", HeaderMerger.mapOf(new Pair("type", "wechat"), new Pair("status", "fail"), new Pair("error", intent3.getStringExtra("msg"))));
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Drives an AEON Pay payment registration and reports the outcome both to the caller and to
 * analytics. onCreate derives sourceScreen from the "source" extra and launches the first
 * AeonPayCoroutine (variant 1). Later starts of the activity call startPayment, which shows a
 * loading dialog and launches variant 0, at most once per instance. finishWithResult records the
 * outcome through trackResult, returns a "result" boolean and an optional "msg" extra, and
 * finishes. sourceScreen is shared state: it becomes the "via" value of every analytics event.
 */
package com.minebex.chargespot.feature.payment.aeonpay.activity;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

import kotlin.Pair;

import unnamed.ActionType;
import unnamed.AeonPayCoroutine;
import unnamed.AnalyticsTracker;
import unnamed.BaseActivity;
import unnamed.BridgeScope;
import unnamed.CameraQuirkTask;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.DefaultDispatcher;
import unnamed.DefaultLaunchMode;
import unnamed.EnumNames;
import unnamed.HeaderMerger;
import unnamed.LazyKt;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerKt;
import unnamed.LoadingDialog;
import unnamed.ScreenName;
import unnamed.ScreenRoute;

public final class AeonPayContextActivity extends BaseActivity {
    public static final int unsetCode = 0;

    public String pendingMessage;
    public boolean startedOnce;
    public boolean loadingShown;
    public boolean initialized;
    /**
     * Starts as "" and is always replaced in onCreate, so trackResult sees "mypage", "rental" or
     * "unknown".
     */
    public String sourceScreen = "";
    public final LazyValue loadingDialog;

    public AeonPayContextActivity() {
        // The dialog is built on first getValue, in startPayment, not when the activity is
        // constructed.
        loadingDialog = LazyKt.lazy(new CameraQuirkTask(this, (byte) 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String rawSource = getIntent().getStringExtra("source");
        // Example: "wallet" gives "mypage"; "card" or "" gives "rental"; a missing extra gives
        // "unknown".
        sourceScreen = rawSource != null ? rawSource.equals("wallet") ? "mypage" : "rental" : "unknown";

        // The guard lets only the first onCreate on this instance start the initial coroutine; any
        // later onCreate on the same instance calls startPayment instead.
        if (!initialized) {
            initialized = true;
            BridgeScope scope = LifecycleOwnerKt.lifecycleScope(this);
            CoroutineDispatcher dispatcher = DefaultDispatcher.main;
            CoroutineLauncher.launch(scope, DefaultLaunchMode.lazy, null, new AeonPayCoroutine(this, null, (byte) 1), 2);
        } else {
            startPayment();
        }
    }

    // 첫 onStart 는 건너뛰고, 다시 돌아왔을 때만 startPayment 실행
    @Override
    public final void onStart() {
        super.onStart();
        // startedOnce is never reset, so for a given instance only the very first onStart is
        // skipped.
        boolean isFirstStart = !startedOnce;
        if (isFirstStart) {
            startedOnce = true;
            return;
        } else {
            startPayment();
        }
    }

    public final void startPayment() {
        // loadingShown is never cleared in this class, so only the first call shows the dialog and
        // launches the payment coroutine; repeated onStart calls do nothing.
        if (loadingShown) return;
        loadingShown = true;
        ((LoadingDialog) loadingDialog.getValue()).show();
        CoroutineLauncher.launch(LifecycleOwnerKt.lifecycleScope(this), null, null, new AeonPayCoroutine(this, null, (byte) 0), 3);
    }

    /**
     * The outcome is tracked before the result is set, and finish() comes last so the result
     * intent is already in place when the activity closes.
     */
    public final void finishWithResult(String reason, boolean success) {
        if (success) {
            trackResult(null, true);
        } else {
            boolean failCase = !success;
            if (failCase) trackResult(reason, false);
        }
        // Failure is carried in the "result" extra, not the result code: setResult below uses -1
        // (RESULT_OK) for both outcomes.
        Intent intent = EnumNames.buildBoolExtraIntent("result", success);
        boolean hasReason = reason != null;
        if (hasReason) intent.putExtra("msg", reason);
        setResult(-1, intent);
        finish();
    }

    /**
     * Builds the analytics parameters: "success" is "1" or "0", "via" is sourceScreen and "reason"
     * is added only when non-null. Example: a failure with reason "timeout" from the wallet gives
     * success=0, via=mypage, reason=timeout.
     */
    public final void trackResult(String failReason, boolean success) {
        String str = success ? "1" : "0";
        Pair<String, String> pair = new Pair<>("success", str);
        String via = sourceScreen;
        Map params = HeaderMerger.mapOf(new Pair[]{pair, new Pair<String, String>("via", via)});
        boolean hasFailReason = failReason != null;
        boolean nonSuccess = hasFailReason;
        if (nonSuccess) params.put("reason", failReason);
        boolean enabled = AnalyticsTracker.enabled;
        AnalyticsTracker.track(ScreenRoute.Deposit, ActionType.RegistPayment, ScreenName.Deposit, "aeonpay", params);
    }

}

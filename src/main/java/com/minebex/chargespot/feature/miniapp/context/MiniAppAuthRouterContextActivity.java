package com.minebex.chargespot.feature.miniapp.context;

import android.os.Bundle;

import unnamed.ActivityLauncher;
import unnamed.BaseActivity;
import unnamed.ContinuationBlock;
import unnamed.CoroutineLauncher;
import unnamed.LaunchContract;
import unnamed.LifecycleOwnerKt;
import unnamed.ResultDispatcher;
import unnamed.RouteBuilder;

public final class MiniAppAuthRouterContextActivity extends BaseActivity {
    public static final int resultCanceledCode = 0;

    public final ActivityLauncher authLauncher;

    public MiniAppAuthRouterContextActivity() {
        // Registered in the constructor because Android requires registerForActivityResult before
        // the activity reaches STARTED; registering later in onCreate's navigation path would
        // throw.
        authLauncher = registerForActivityResult(new LaunchContract((byte) 2), new ResultDispatcher(this, (byte) 9));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        // url 이 있으면 인증 WebView 화면을 띄우고, 없으면 바로 실패로 종료
        if (url != null) {
            RouteBuilder route = (RouteBuilder) RouteBuilder.of("chargespot://miniapp_auth_webview").withParam("url", url);
            // Attaching the launcher makes the WebView route return its result to authLauncher
            // instead of being started without a result callback.
            route.launcher = authLauncher;
            route.navigate(this, null);
        } else {
            finishWithResult(false);
        }
    }

    public final void finishWithResult(boolean ok) {
        String appId = getIntent().getStringExtra("appId");
        String launchOptions = getIntent().getStringExtra("launchOptions");
        // Both conditions are needed: a failed run, or a successful run with no appId extra, skips
        // the coroutine and only sets the result. launchOptions may be null and is passed as is.
        if (ok && appId != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.lifecycleScope(this), null, null, new ContinuationBlock(appId, launchOptions, null, (byte) 22), 3);
        }
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED, so true maps to -1 and false to 0.
        setResult(ok ? -1 : 0);
        finish();
    }
}

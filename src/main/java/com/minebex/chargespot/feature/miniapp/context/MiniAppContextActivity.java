/*
 * Entry activity for loading a mini-app. onCreate copies the "appId" and "launchOptions" intent
 * extras into fields, then starts a MiniAppLoadContinuation on the lifecycle scope with this
 * activity. resultLauncher is registered in the constructor with a ResultDispatcher bound to this
 * activity. The fields must be set before the launch because the continuation is given this
 * activity.
 */
package com.minebex.chargespot.feature.miniapp.context;

import android.os.Bundle;

import unnamed.ActivityLauncher;
import unnamed.BaseActivity;
import unnamed.CoroutineLauncher;
import unnamed.LaunchContract;
import unnamed.LifecycleOwnerKt;
import unnamed.MiniAppLoadContinuation;
import unnamed.ResultDispatcher;

public final class MiniAppContextActivity extends BaseActivity {
    public static final int unsetCode = 0;

    public final ActivityLauncher resultLauncher;
    public String appId;
    public String launchOptions;

    public MiniAppContextActivity() {
        // Must be registered during construction; Android rejects registerForActivityResult once
        // the activity is STARTED.
        resultLauncher = registerForActivityResult(new LaunchContract((byte) 2), new ResultDispatcher(this, (byte) 10));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appId = getIntent().getStringExtra("appId");
        // A missing extra becomes "" so the field is non-null for any reader; launchOptions has no
        // such default and may stay null.
        if (appId == null) appId = "";
        launchOptions = getIntent().getStringExtra("launchOptions");

        CoroutineLauncher.launch(LifecycleOwnerKt.lifecycleScope(this), null, null, new MiniAppLoadContinuation(this, null, (byte) 0), 3);
    }
}

/*
 * Routes a wallet top-up request. Outside CountryId.HK it opens the global top-up route with
 * source "wallet" through thirdResultLauncher; for HK it launches an ActionCoroutine in the
 * lifecycle scope. The base context is replaced by the result of LocaleContextKt.wrap, and each
 * launcher hands results to a TopUpResultCallback bound to this activity.
 */
package com.minebex.chargespot.feature.wallet.global.context;

import android.content.Context;
import android.os.Bundle;

import unnamed.ActionCoroutine;
import unnamed.ActivityLauncher;
import unnamed.BaseActivity;
import unnamed.ConfigProvider;
import unnamed.CountryId;
import unnamed.CouponServiceItem;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleScopes;
import unnamed.LocaleContextKt;
import unnamed.ResultContract;
import unnamed.RouteBuilder;
import unnamed.TopUpResultCallback;

public final class GlobalWalletTopUpContextActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * The launchers are initialized as fields so they are registered before the activity starts,
     * as the result API requires.
     */
    public final ActivityLauncher firstResultLauncher = registerForActivityResult(new ResultContract((byte) 2), new TopUpResultCallback(this, (byte) 0));
    public final ActivityLauncher secondResultLauncher = registerForActivityResult(new ResultContract((byte) 2), new TopUpResultCallback(this, (byte) 1));
    public final ActivityLauncher thirdResultLauncher = registerForActivityResult(new ResultContract((byte) 2), new TopUpResultCallback(this, (byte) 2));

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null config gives a null country, which is not HK, so that case also takes the direct
        // top-up route.
        CouponServiceItem config = ConfigProvider.current();
        // Outside Hong Kong the top-up screen opens directly
        if ((config != null ? config.country : null) != CountryId.HK) {
            RouteBuilder route = RouteBuilder.create("chargespot://global_topup");
            RouteBuilder builder = (RouteBuilder) route.putString("source", "wallet");
            builder.launcher = thirdResultLauncher;
            builder.navigate(this, null);
            // Returning here stops the coroutine below from also starting.
            return;
        }
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, new ActionCoroutine(this, null, (byte) 18), 3);
    }
}

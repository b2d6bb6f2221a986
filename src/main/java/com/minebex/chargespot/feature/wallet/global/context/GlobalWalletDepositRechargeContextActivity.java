/*
 * Opens the global recharge route with type 3, copying businessId and source from the intent. The
 * launched screen's result returns through resultLauncher to a ResultDispatcher bound to this
 * activity.
 */
package com.minebex.chargespot.feature.wallet.global.context;

import android.os.Bundle;

import unnamed.ActivityLauncher;
import unnamed.BaseActivity;
import unnamed.ResultContract;
import unnamed.ResultDispatcher;
import unnamed.RouteBuilder;

public final class GlobalWalletDepositRechargeContextActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Created at field initialization, before the activity starts, which registerForActivityResult
     * requires.
     */
    public final ActivityLauncher resultLauncher = registerForActivityResult(new ResultContract((byte) 2), new ResultDispatcher(this, (byte) 4));


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RouteBuilder route = RouteBuilder.create("chargespot://global_recharge");
        RouteBuilder withBusiness = (RouteBuilder) ((RouteBuilder) route.putInt(3, "type")).putString("businessId", getIntent().getStringExtra("businessId"));
        RouteBuilder builder = (RouteBuilder) withBusiness.putString("source", getIntent().getStringExtra("source"));
        // Set before navigate so the route is launched through this launcher and its result comes
        // back here.
        builder.launcher = resultLauncher;
        builder.navigate(this, null);
    }
}

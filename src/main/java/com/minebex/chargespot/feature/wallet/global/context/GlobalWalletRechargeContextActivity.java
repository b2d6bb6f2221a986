/*
 * Opens the global recharge route with type 2 and sends its result back through
 * secondResultLauncher, whose RechargeResultCallback is tied to this activity.
 */
package com.minebex.chargespot.feature.wallet.global.context;

import android.os.Bundle;

import unnamed.ActivityLauncher;
import unnamed.BaseActivity;
import unnamed.RechargeResultCallback;
import unnamed.ResultContract;
import unnamed.RouteBuilder;

public final class GlobalWalletRechargeContextActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Registered as a field so it exists before the activity starts, as registerForActivityResult
     * requires.
     */
    public final ActivityLauncher firstResultLauncher = registerForActivityResult(new ResultContract((byte) 2), new RechargeResultCallback(this, (byte) 0));
    public final ActivityLauncher secondResultLauncher = registerForActivityResult(new ResultContract((byte) 2), new RechargeResultCallback(this, (byte) 1));


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RouteBuilder route = RouteBuilder.create("chargespot://global_recharge");
        // Only type 2 is set; no intent extras are forwarded to this route.
        RouteBuilder builder = (RouteBuilder) route.putInt(2, "type");
        builder.launcher = secondResultLauncher;
        builder.navigate(this, null);
    }
}

/*
 * Starts a coupon claim from the "code" intent extra. When the extra is missing the activity
 * closes at once; otherwise CouponFlowCoroutine runs with that code and this activity in the
 * activity's lifecycle scope.
 */
package com.minebex.chargespot.feature.wallet.coupon.context;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.CouponFlowCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleScopes;
import unnamed.LocaleContextKt;

public final class CouponClaimContextActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null and ends the activity. An empty string is not null, so it
        // still starts the flow.
        String stringExtra = getIntent().getStringExtra("code");
        if (stringExtra == null) {
            finish();
        } else {
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, new CouponFlowCoroutine(stringExtra, this, null, (byte) 5), 3);
        }
    }

}

/*
 * Shows the pass coupon redeem screen: the base context is wrapped with LocaleContextKt.wrap
 * before attach, and onCreate sets PassCouponRedeemScreen.content as the activity content without
 * changing the status bar.
 */
package com.minebex.chargespot.feature.pass.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.PassCouponRedeemScreen;
import unnamed.ScreenHostKt;

public final class PassCouponRedeemActivity extends BaseActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenHostKt.setContent(this, PassCouponRedeemScreen.content);
    }
}

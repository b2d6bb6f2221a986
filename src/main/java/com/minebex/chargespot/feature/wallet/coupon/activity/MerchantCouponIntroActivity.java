/*
 * Activity with no state of its own: on attach it uses LocaleContextKt.wrap, and once created it
 * passes MerchantCouponIntroScreen.INSTANCE to ScreenHostKt.setScreen after setting the status
 * bar.
 */
package com.minebex.chargespot.feature.wallet.coupon.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.MerchantCouponIntroScreen;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class MerchantCouponIntroActivity extends BaseActivity {
    @Override
    public final void attachBaseContext(final Context base) {
        // This is the earliest hook, so wrapping here makes every resource lookup after attach go
        // through the wrapped context.
        super.attachBaseContext(LocaleContextKt.wrap(base));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setLightStatusBar(getWindow(), false);
        ScreenHostKt.setScreen(this, MerchantCouponIntroScreen.INSTANCE);
    }
}

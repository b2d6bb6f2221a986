/*
 * Hosts WalletRechargeScreen.content with the base context wrapped by LocaleContextKt.wrap and
 * window decor fitting turned off.
 */
package com.minebex.chargespot.feature.wallet.wallet.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;
import unnamed.WalletRechargeScreen;

public final class WalletRechargeActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // savedInstanceState goes only to the superclass; this activity restores nothing itself.
        super.onCreate(savedInstanceState);
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, WalletRechargeScreen.content);
    }
}

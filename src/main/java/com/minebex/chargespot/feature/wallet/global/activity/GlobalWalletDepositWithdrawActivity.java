/*
 * Hosts GlobalWalletDepositWithdrawScreen.content. The wrapped base context is attached first, and
 * the window's decor fitting is turned off before the content is set.
 */
package com.minebex.chargespot.feature.wallet.global.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.GlobalWalletDepositWithdrawScreen;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class GlobalWalletDepositWithdrawActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so every resource lookup in this activity goes
        // through the wrapped context.
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, GlobalWalletDepositWithdrawScreen.content);
    }
}

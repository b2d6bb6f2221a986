/*
 * Shows OfflineDepositWithdrawBankScreen.content. The base context is wrapped by
 * LocaleContextKt.wrap, and decor fitting is turned off before the content is set.
 */
package com.minebex.chargespot.feature.wallet.global.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.OfflineDepositWithdrawBankScreen;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class OfflineDepositWithdrawBankActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // No saved state is read here; savedInstanceState only reaches the superclass.
        super.onCreate(savedInstanceState);
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, OfflineDepositWithdrawBankScreen.content);
    }
}

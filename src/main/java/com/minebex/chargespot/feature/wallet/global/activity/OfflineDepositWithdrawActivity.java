/*
 * Hosts AccountCardKt.offlineDepositWithdrawContent with a LocaleContextKt-wrapped base context
 * and the window's decor fitting switched off.
 */
package com.minebex.chargespot.feature.wallet.global.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.AccountCardKt;
import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class OfflineDepositWithdrawActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        // Only this static content value decides what is shown; no intent extras are read in this
        // activity.
        ScreenHostKt.setContent(this, AccountCardKt.offlineDepositWithdrawContent);
	}
}

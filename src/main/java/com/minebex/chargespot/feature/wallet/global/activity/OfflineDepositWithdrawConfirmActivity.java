/*
 * Hosts AnalyticsUtil.offlineDepositWithdrawConfirmContent as this activity's screen, using the
 * context that LocaleContextKt.wrap returns as its base.
 */
package com.minebex.chargespot.feature.wallet.global.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.AnalyticsUtil;
import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class OfflineDepositWithdrawConfirmActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turned off before setContent so the window is configured before the content is attached.
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, AnalyticsUtil.offlineDepositWithdrawConfirmContent);
    }
}

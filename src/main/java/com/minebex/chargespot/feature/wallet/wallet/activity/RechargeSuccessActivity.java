/*
 * Displays RechargeSuccessScreen.content in an activity whose base context is the one
 * LocaleContextKt.wrap returns.
 */
package com.minebex.chargespot.feature.wallet.wallet.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.RechargeSuccessScreen;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class RechargeSuccessActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done after super.onCreate and before setContent, so the window setup comes before the
        // content is attached.
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, RechargeSuccessScreen.content);
	}
}

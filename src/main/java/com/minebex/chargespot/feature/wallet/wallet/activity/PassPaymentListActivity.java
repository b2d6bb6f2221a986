/*
 * Shows ResultHelpers.passPaymentListContent in an activity whose base context comes from
 * LocaleContextKt.wrap, with window decor fitting disabled.
 */
package com.minebex.chargespot.feature.wallet.wallet.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ResultHelpers;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class PassPaymentListActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before setContent, so the window is configured before any
        // content is attached.
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, ResultHelpers.passPaymentListContent);
    }


}

/*
 * Shows GlobalPaymentMethodListScreen.content as this activity's screen, after the base context is
 * replaced by the one LocaleContextKt.wrap returns.
 */
package com.minebex.chargespot.feature.wallet.global.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.GlobalPaymentMethodListScreen;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class GlobalPaymentMethodListActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContent so the window flag is already in place when the screen content
        // is first attached.
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, GlobalPaymentMethodListScreen.content);
    }
}

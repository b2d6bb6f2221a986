/*
 * Hosts PayPayTopUpPopupScreen.content, attaching the LocaleContextKt-wrapped context as the base
 * and turning off decor fitting on the window.
 */
package com.minebex.chargespot.feature.wallet.wallet.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.PayPayTopUpPopupScreen;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class PayPayTopUpPopupActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // The framework calls this before onCreate, so the wrapped context is in place for the
        // whole lifecycle.
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, PayPayTopUpPopupScreen.content);
    }
}

/*
 * Hosts PaymentMethodPopupScreen.content, with the base context replaced through
 * LocaleContextKt.wrap and decor fitting disabled before the content is set.
 */
package com.minebex.chargespot.feature.wallet.wallet.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.PaymentMethodPopupScreen;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class PaymentMethodPopupActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping is done here because attachBaseContext runs before onCreate, so later lookups
        // go through the wrapped context.
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, PaymentMethodPopupScreen.content);
    }
}

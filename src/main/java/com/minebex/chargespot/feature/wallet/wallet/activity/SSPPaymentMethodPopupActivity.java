/*
 * Shows SspPaymentMethodPopupScreen.content, with the LocaleContextKt-wrapped context as the base
 * and decor fitting turned off on the window.
 */
package com.minebex.chargespot.feature.wallet.wallet.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.SspPaymentMethodPopupScreen;
import unnamed.StatusBarKt;

public final class SSPPaymentMethodPopupActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, as the platform requires, before the window and content are
        // set up.
        super.onCreate(savedInstanceState);
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, SspPaymentMethodPopupScreen.content);
    }
}

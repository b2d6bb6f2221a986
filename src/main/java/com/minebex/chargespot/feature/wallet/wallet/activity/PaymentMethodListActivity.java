/*
 * Shows PaymentMethodListScreen.content with a base context wrapped by LocaleContextKt.wrap and
 * the window told not to fit its decor to system windows.
 */
package com.minebex.chargespot.feature.wallet.wallet.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.PaymentMethodListScreen;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class PaymentMethodListActivity extends BaseActivity {


    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is only handed to the superclass; nothing is restored here.
        super.onCreate(savedInstanceState);
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, PaymentMethodListScreen.content);
    }

}

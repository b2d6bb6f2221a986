/*
 * Activity whose only UI is ITBindCreditCardScreen.CONTENT, set through ScreenHostKt once the
 * wrapped base context is attached and the status bar style is applied.
 */
package com.minebex.chargespot.feature.payment.card_it.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ITBindCreditCardScreen;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class ITBindCreditCardActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the resources this activity loads come from the context
        // LocaleContextKt.wrap returns, not from newBase.
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setStatusBarStyle(getWindow(), false);
        ScreenHostKt.setContent(this, ITBindCreditCardScreen.CONTENT);
    }
}

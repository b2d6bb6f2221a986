/*
 * Activity whose only UI is UKCreditCard3DSScreen.CONTENT, set through ScreenHostKt once the
 * wrapped base context is attached and the status bar style is applied.
 */
package com.minebex.chargespot.feature.payment.card_uk.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;
import unnamed.UKCreditCard3DSScreen;

public final class UKCreditCard3DSActivity extends BaseActivity {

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
        ScreenHostKt.setContent(this, UKCreditCard3DSScreen.CONTENT);
    }
}

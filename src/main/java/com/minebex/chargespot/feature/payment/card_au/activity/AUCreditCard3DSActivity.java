/*
 * Shows the au credit card 3DS screen. The base context is wrapped with LocaleContextKt.wrap
 * before attach, and onCreate passes false to StatusBarKt.setLightStatusBar and then sets
 * AUCreditCard3DSScreen.content through ScreenHostKt.setContent.
 */
package com.minebex.chargespot.feature.payment.card_au.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.AUCreditCard3DSScreen;
import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class AUCreditCard3DSActivity extends BaseActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setLightStatusBar(getWindow(), false);
        ScreenHostKt.setContent(this, AUCreditCard3DSScreen.content);
    }
}

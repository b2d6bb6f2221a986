/*
 * Presents PaymentInstructionScreen.content. The base context is swapped for the result of
 * LocaleContextKt.wrap, and window decor fitting is switched off.
 */
package com.minebex.chargespot.feature.wallet.wallet.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.PaymentInstructionScreen;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class PaymentInstructionActivity extends BaseActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        // Set after the window flag, keeping the window setup ahead of the content.
        ScreenHostKt.setContent(this, PaymentInstructionScreen.content);
    }
}

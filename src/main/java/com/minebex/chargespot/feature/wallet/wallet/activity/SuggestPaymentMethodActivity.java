/*
 * Hosts SuggestPaymentMethodScreen.content with a base context from LocaleContextKt.wrap and the
 * window's decor fitting switched off before the content is set.
 */
package com.minebex.chargespot.feature.wallet.wallet.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;
import unnamed.SuggestPaymentMethodScreen;

public final class SuggestPaymentMethodActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // false is passed so the decor does not fit system windows, and it is set before the
        // content attaches.
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, SuggestPaymentMethodScreen.content);
    }
}

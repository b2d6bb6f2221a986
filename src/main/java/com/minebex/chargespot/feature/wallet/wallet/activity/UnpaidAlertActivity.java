/*
 * Shows UnpaidAlertScreen.content, attaching the LocaleContextKt-wrapped context in place of the
 * incoming base and disabling window decor fitting.
 */
package com.minebex.chargespot.feature.wallet.wallet.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;
import unnamed.UnpaidAlertScreen;

public final class UnpaidAlertActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the wrapped context governs every later resource lookup.
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, UnpaidAlertScreen.content);
    }
}

/*
 * Displays Impl.globalWalletRechargeContent, with the base context swapped by LocaleContextKt.wrap
 * and window decor fitting disabled before the content is set.
 */
package com.minebex.chargespot.feature.wallet.global.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.Impl;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class GlobalWalletRechargeActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        // Set last in onCreate, after the window flag, so the content is attached to a window that
        // is already configured.
        ScreenHostKt.setContent(this, Impl.globalWalletRechargeContent);
    }
}

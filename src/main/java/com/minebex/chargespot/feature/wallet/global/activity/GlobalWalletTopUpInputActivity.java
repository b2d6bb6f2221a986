/*
 * Hosts GlobalWalletTopUpInputScreen.content. The incoming base context is replaced by the result
 * of LocaleContextKt.wrap, and the window stops fitting its decor to system windows.
 */
package com.minebex.chargespot.feature.wallet.global.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.GlobalWalletTopUpInputScreen;
import unnamed.StatusBarKt;

public final class GlobalWalletTopUpInputActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as the platform requires, before the activity sets its
        // window and content.
        super.onCreate(savedInstanceState);
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, GlobalWalletTopUpInputScreen.content);
    }
}

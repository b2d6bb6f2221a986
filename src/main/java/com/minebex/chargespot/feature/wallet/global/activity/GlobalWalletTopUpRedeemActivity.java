/*
 * Presents GlobalWalletTopUpRedeemScreen.content inside an activity whose context comes from
 * LocaleContextKt.wrap.
 */
package com.minebex.chargespot.feature.wallet.global.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.GlobalWalletTopUpRedeemScreen;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class GlobalWalletTopUpRedeemActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // The wrapped context is attached before onCreate, so the screen set below reads its
        // resources through it.
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before setContent, keeping the window setup ahead of the content.
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, GlobalWalletTopUpRedeemScreen.content);
    }
}

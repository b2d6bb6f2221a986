/*
 * Presents TransactionScreen.content in an activity whose base context is replaced by the result
 * of LocaleContextKt.wrap.
 */
package com.minebex.chargespot.feature.wallet.wallet.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;
import unnamed.TransactionScreen;

public final class TransactionActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup runs before setContent, so the content is attached to a window that is
        // already configured.
        StatusBarKt.setDecorFitsSystemWindows(getWindow(), false);
        ScreenHostKt.setContent(this, TransactionScreen.content);
	}
}

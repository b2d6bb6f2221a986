/*
 * Shows KBnkPayWebViewScreen.CONTENT like the other payment activities, and also closes itself
 * with a result when a new intent reaches the running instance.
 */
package com.minebex.chargespot.feature.payment.kbankpay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.KBnkPayWebViewScreen;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class KBnkPayWebViewActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // Runs before onCreate, so resources come from the wrapped context rather than newBase.
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setStatusBarStyle(getWindow(), false);
        ScreenHostKt.setContent(this, KBnkPayWebViewScreen.CONTENT);
    }

    // Any intent delivered back to this activity ends the flow with a successful result.
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The incoming intent's contents are never read; a fresh intent carries only the boolean
        // extra "result" set to true.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", true);
        // -1 is Activity.RESULT_OK; the result is set before finish() so the calling activity
        // receives this code and extra.
        setResult(-1, resultIntent);
        finish();
    }
}

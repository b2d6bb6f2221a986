/*
 * Hosts the mini-app auth WebView screen. The base context is replaced by the LocaleContextKt.wrap
 * result before attach. onCreate then passes false to StatusBarKt.setLightStatusBar for this
 * window and sets MiniAppAuthWebViewScreen.content as the activity content through
 * ScreenHostKt.setContent.
 */
package com.minebex.chargespot.feature.miniapp.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.MiniAppAuthWebViewScreen;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class MiniAppAuthWebViewActivity extends BaseActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        // The wrap is applied here, not in onCreate, so the wrapped context is in place before any
        // resources or views are resolved.
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setLightStatusBar(getWindow(), false);
        ScreenHostKt.setContent(this, MiniAppAuthWebViewScreen.content);
    }
}

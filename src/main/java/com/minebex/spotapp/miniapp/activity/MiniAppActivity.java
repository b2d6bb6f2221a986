/*
 * Shows the mini-app screen. The base context is wrapped by LocaleContextKt.wrap before it is
 * attached. On creation the status bar is set with the light flag off, and
 * ResultCallbackBase.screen is installed as the content.
 */
package com.minebex.spotapp.miniapp.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ResultCallbackBase;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class MiniAppActivity extends BaseActivity {
    public static final int zeroValue = 0;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextKt.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarKt.setLightStatusBar(getWindow(), false);
        ScreenHostKt.setContent(this, ResultCallbackBase.screen);
    }
}

/*
 * Shows the mini-app permission screen. The base context is wrapped by LocaleContextKt.wrap before
 * it is attached. On creation the light status bar flag is turned off and PermissionScreen.screen
 * is set as the content.
 */
package com.minebex.spotapp.miniapp.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.PermissionScreen;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class MiniAppPermissionActivity extends BaseActivity {
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextKt.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarKt.setLightStatusBar(getWindow(), false);
        ScreenHostKt.setContent(this, PermissionScreen.screen);
    }
}

/*
 * Shows the mini-app settings screen. The base context is wrapped by LocaleContextKt.wrap before
 * it is attached. On creation the light status bar flag is turned off and
 * MiniAppSettingsScreen.content is set as the content.
 */
package com.minebex.spotapp.miniapp.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;
import unnamed.MiniAppSettingsScreen;

public final class MiniAppSettingActivity extends BaseActivity {
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextKt.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarKt.setLightStatusBar(getWindow(), false);
        ScreenHostKt.setContent(this, MiniAppSettingsScreen.content);
    }
}

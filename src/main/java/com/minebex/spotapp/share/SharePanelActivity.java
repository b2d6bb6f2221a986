package com.minebex.spotapp.share;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.SharePanelScreen;

/**
 * Shows the share panel screen. The base context is wrapped by LocaleContextKt.wrap, and
 * SharePanelScreen.screen becomes the content; unlike the mini-app screens, it makes no status bar
 * change.
 */
public final class SharePanelActivity extends BaseActivity {
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextKt.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ScreenHostKt.setContent(this, SharePanelScreen.screen);
    }
}

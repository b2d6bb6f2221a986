package com.minebex.chargespot.feature.profile.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ExtractedTextUtils;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

/**
 * Hosts the ExtractedTextUtils.serializer screen (the name screen, ImageScreenKt.NamedScreen) as its
 * content and keeps no state of its own.
 */
public final class UpdateNameActivity extends BaseActivity {
    /**
     * This runs before onCreate, so every resource lookup in the activity goes through the wrapped
     * context.
     */
    @Override
    public final void attachBaseContext(final Context base) {
        super.attachBaseContext(LocaleContextKt.wrap(base));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setLightStatusBar(getWindow(), false);
        ScreenHostKt.setScreen(this, ExtractedTextUtils.serializer);
    }
}

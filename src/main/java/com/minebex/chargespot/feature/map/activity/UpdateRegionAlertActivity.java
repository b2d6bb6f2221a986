/*
 * Presents the region update alert screen: attachment wraps the context through
 * LocaleContextKt.wrap, and onCreate applies the status bar with a false flag, then installs
 * UpdateRegionAlertScreen.
 */
package com.minebex.chargespot.feature.map.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;
import unnamed.UpdateRegionAlertScreen;

public final class UpdateRegionAlertActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The locale-wrapped context is already attached here, since attachBaseContext precedes
        // onCreate.
        StatusBarKt.applyStatusBar(getWindow(), false);
        ScreenHostKt.setScreen(UpdateRegionAlertActivity.this, UpdateRegionAlertScreen.INSTANCE);
    }
}

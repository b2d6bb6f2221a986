/*
 * Activity that holds no state: it attaches through a locale-wrapped context, makes the status-bar
 * call, then passes UsingDetailScreen.INSTANCE to ScreenHostKt.setScreen.
 */
package com.minebex.chargespot.feature.rental.usage.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;
import unnamed.UsingDetailScreen;

public final class UsingDetailActivity extends BaseActivity {
    @Override
    public final void attachBaseContext(final Context base) {
        // The context is wrapped before the superclass attaches it, so every later resource lookup
        // uses the wrapped one.
        super.attachBaseContext(LocaleContextKt.wrap(base));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setLightStatusBar(getWindow(), false);
        ScreenHostKt.setScreen(this, UsingDetailScreen.INSTANCE);
    }
}

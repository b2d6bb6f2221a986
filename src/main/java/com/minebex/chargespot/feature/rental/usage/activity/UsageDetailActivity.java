/*
 * Activity that holds no state: it attaches through a context wrapped by LocaleContextKt.wrap,
 * then on creation makes the status-bar call and passes RouterUtils.INSTANCE to
 * ScreenHostKt.setScreen.
 */
package com.minebex.chargespot.feature.rental.usage.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.RouterUtils;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class UsageDetailActivity extends BaseActivity {
    @Override
    public final void attachBaseContext(final Context base) {
        super.attachBaseContext(LocaleContextKt.wrap(base));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Android throws if an activity's onCreate skips this superclass call, so it runs first.
        super.onCreate(savedInstanceState);
        StatusBarKt.setLightStatusBar(getWindow(), false);
        ScreenHostKt.setScreen(this, RouterUtils.INSTANCE);
    }
}

/*
 * Shows the ad landing screen. Its base context is wrapped by LocaleContextKt.wrapLocale in
 * attachBaseContext, and the status bar is set up with false. The shared LandingContent.content is
 * then set as the composed screen content.
 */
package com.minebex.chargespot.feature.ads.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.LocaleContextKt;
import unnamed.BaseActivity;
import unnamed.LandingContent;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class AdvertisementLandingActivity extends BaseActivity
{
    @Override
    public final void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(LocaleContextKt.wrapLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatusBarKt.applyStatusBar(getWindow(), false);
        ScreenHostKt.setScreenContent(this, LandingContent.content);
    }
}

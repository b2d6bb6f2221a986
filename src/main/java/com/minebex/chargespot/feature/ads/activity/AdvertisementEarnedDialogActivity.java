/*
 * Shows the screen for an earned ad reward. The base context is wrapped by
 * LocaleContextKt.wrapLocale so resources follow it. The status bar is set up with false, then the
 * shared AdEarnedContent.content becomes the composed screen content.
 */
package com.minebex.chargespot.feature.ads.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.LocaleContextKt;
import unnamed.BaseActivity;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;
import unnamed.AdEarnedContent;

public final class AdvertisementEarnedDialogActivity extends BaseActivity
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
        ScreenHostKt.setScreenContent(this, AdEarnedContent.content);
    }
}

/*
 * Shows the dialog for going over the ad limit. The base context is wrapped by
 * LocaleContextKt.wrapLocale before resources are read. The status bar is set up with false, then
 * OverLimitContent.content is attached as the composed screen content.
 */
package com.minebex.chargespot.feature.ads.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.OverLimitContent;
import unnamed.LocaleContextKt;
import unnamed.BaseActivity;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class AdvertisementOverLimitDialogActivity extends BaseActivity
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
        ScreenHostKt.setScreenContent(this, OverLimitContent.content);
    }
}

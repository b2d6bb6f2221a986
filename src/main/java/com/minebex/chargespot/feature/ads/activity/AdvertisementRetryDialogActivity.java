/*
 * Shows the ad retry dialog. The base context is wrapped by LocaleContextKt.wrapLocale, the status
 * bar is set up with false, and the shared RetryContent.content is then set as this activity's
 * composed content.
 */
package com.minebex.chargespot.feature.ads.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.LocaleContextKt;
import unnamed.BaseActivity;
import unnamed.RetryContent;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class AdvertisementRetryDialogActivity extends BaseActivity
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
        ScreenHostKt.setScreenContent(this, RetryContent.content);
    }
}

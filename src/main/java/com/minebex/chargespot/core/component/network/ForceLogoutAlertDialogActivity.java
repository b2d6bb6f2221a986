/*
 * Shows the forced-logout alert as composed content built from ForceLogoutContent with this
 * activity. The base context is wrapped by LocaleContextKt.wrapLocale before any resources are
 * read, and the status bar is set up before the content is attached.
 */
package com.minebex.chargespot.core.component.network;

import android.content.Context;
import android.os.Bundle;

import unnamed.ComposableLambda2;
import unnamed.ForceLogoutContent;
import unnamed.LocaleContextKt;
import unnamed.BaseActivity;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class ForceLogoutAlertDialogActivity extends BaseActivity
{
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void attachBaseContext(Context newBase)
    {
        // Wrapping happens here, before onCreate, so every resource lookup by this activity goes
        // through the wrapped context.
        super.attachBaseContext(LocaleContextKt.wrapLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatusBarKt.applyStatusBar(getWindow(), false);
        ScreenHostKt.setScreenContent(this, new ComposableLambda2(-1945281293, true, new ForceLogoutContent(this)));
    }
}

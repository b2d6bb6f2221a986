/*
 * Shows CardScannerContent.screen as its Compose content after wrapping the base context in
 * attachBaseContext and setting the window's status bar. The content is a static value, so nothing
 * from the launching intent is passed to it.
 */
package com.minebex.spotapp.cardscanner.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.CardScannerContent;
import unnamed.LocaleContextKt;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class CardScannerActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context baseContext) {
        super.attachBaseContext(LocaleContextKt.wrap(baseContext));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setStatusBar(getWindow(), false);
        // The same static composable is installed on every creation, with this activity as its
        // only host.
        ScreenHostKt.setContent(this, CardScannerContent.screen);
    }

}

/*
 * Hosts a Compose screen built from WebViewContent after wrapping the base context and setting the
 * window's status bar. Two observable color states hold opaque white and opaque black. Because
 * they are MutableState, composables that read them recompose when a new value is assigned.
 */
package com.minebex.chargespot.feature.webview.activity;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableLambda2;
import unnamed.ComposeUtilsKt;
import unnamed.Color2;
import unnamed.LocaleContextKt;
import androidx.compose.runtime.MutableState;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;
import unnamed.WebViewContent;
import unnamed.CoroutineLauncher;

public final class WebViewActivity extends BaseActivity {

    // 흰색/검은색 색상 상태
    public final MutableState whiteColor = ComposeUtilsKt.mutableStateOf(new Color2(CoroutineLauncher.createColor(0xFFFFFFFFL)));
    /**
     * The arguments are ARGB longs with full alpha; only the RGB part separates the two.
     */
    public final MutableState blackColor = ComposeUtilsKt.mutableStateOf(new Color2(CoroutineLauncher.createColor(0xFF000000L)));

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setStatusBar(getWindow(), false);
        // The composition is installed anew on each onCreate, so a recreated activity rebuilds it
        // with the current activity passed to WebViewContent.
        ScreenHostKt.setContent(this, new ComposableLambda2(-50578701, true, new WebViewContent(this, (byte) 20)));
    }

}

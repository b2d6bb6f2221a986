/*
 * Entry point for incoming link intents. When this activity is the task root, it aims its own
 * intent at the app's launcher component and starts it, so the app's main screen comes up first.
 * Intents without data just finish. Logged-out users are sent to the login link. Links with the
 * app scheme are navigated directly, and any other URI string is handed to a coroutine on this
 * activity's lifecycle scope.
 */
package com.minebex.chargespot.core.component.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.text.StringsKt;

import unnamed.UserSessionStore;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleScopes;
import unnamed.BaseActivity;
import unnamed.DeepLinkBuilder;
import unnamed.ActionCoroutine4;

public final class EntryActivity extends BaseActivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (isTaskRoot()) {
            Intent it = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (it != null) {
                ComponentName comp = it.getComponent();
                if (comp != null) {
                    // This mutates the activity's own intent object, but the data URI read below
                    // is unchanged by setComponent.
                    getIntent().setComponent(comp);
                    startActivity(getIntent());
                }
            }
        }
        Uri uri = getIntent().getData();
        if (uri == null) {
            finish(); return;
        }
        if (!UserSessionStore.isLoggedIn()) {
            DeepLinkBuilder.of("chargespot://login").navigate(null, null);
            finish();
        }
        else {
            String uriString = uri.toString();
            // The prefix check is case-sensitive (ignoreCase false). Only this branch finishes at
            // once; the coroutine branch leaves the activity open.
            if (StringsKt.startsWith(uriString, "chargespot://", false)) {
                DeepLinkBuilder.of(uriString).navigate(null, null);
                finish();
            } else {
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new ActionCoroutine4(uriString, this, null, (byte) 29), 3);
            }
        }
    }
}

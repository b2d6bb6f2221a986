/*
 * Handles a tapped push notification. Like the link entry activity, it restarts its intent on the
 * launcher component when it is the task root, then finishes itself. It logs a click event with
 * the "data" bundle rendered as text. It then builds a deep link from the "action" extra, adds
 * each bundle entry as a parameter and navigates.
 */
package com.minebex.chargespot.core.component.push;

import android.content.ComponentName;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Set;

import unnamed.ActionType;
import unnamed.AnalyticsTracker;
import unnamed.ScreenName;
import unnamed.BaseActivity;
import unnamed.DeepLinkBuilder;
import unnamed.ScreenRoute;

public final class PushEntryActivity extends BaseActivity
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
                    getIntent().setComponent(comp);
                    startActivity(getIntent());
                }
            }
        }
        // finish only schedules the close, so the tracking and navigation below still run in this
        // call.
        finish();

        // A missing action or bundle becomes the literal text "null" through String.valueOf, both
        // in the event and in the link.
        String action = getIntent().getStringExtra("action");
        BaseBundle data = getIntent().getBundleExtra("data");
        AnalyticsTracker.track(ScreenRoute.Other, ActionType.Click, ScreenName.Push, String.valueOf(data), null, 16);

        DeepLinkBuilder builder = DeepLinkBuilder.of(String.valueOf(action));
        if (data != null) {
            Set<String> tags = data.keySet();
            if (tags != null) {
                for (Iterator<String> tagIterator = tags.iterator(); tagIterator.hasNext(); ) {
                    String key = tagIterator.next();
                    // Bundle.getString yields null for values that are not strings, so such
                    // entries are added with a null value.
                    builder.addParam(key, data.getString(key));
                }
            }
        }

        builder.navigate(null, null);
    }
}

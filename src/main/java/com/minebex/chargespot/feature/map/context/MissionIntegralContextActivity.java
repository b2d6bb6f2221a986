/*
 * Routes a mission reward: a positive "point" extra opens MissionGainPointDialogActivity, and its
 * result goes through a launcher registered at construction. Otherwise the point history page is
 * opened through the app's URL route and this activity finishes.
 */
package com.minebex.chargespot.feature.map.context;

import android.content.Intent;
import android.os.Bundle;

import com.minebex.chargespot.feature.map.activity.MissionGainPointDialogActivity;

import unnamed.ActivityLauncher;
import unnamed.BaseActivity;
import unnamed.ConfigProvider;
import unnamed.CouponServiceItem;
import unnamed.ResultContract;
import unnamed.ResultDispatcher;
import unnamed.RouteBuilder;
import unnamed.StringUtils2;

public final class MissionIntegralContextActivity extends BaseActivity {

    public static final int STABILITY;

    public final ActivityLauncher pointLauncher;

    static {
        STABILITY = 0;
    }

    public MissionIntegralContextActivity() {
        // The result launcher is registered in the constructor because registerForActivityResult
        // must be called before the activity starts; the result is handled by the ResultDispatcher
        // tagged 11.
        this.pointLauncher = registerForActivityResult(new ResultContract((byte) 2), new ResultDispatcher(MissionIntegralContextActivity.this, (byte) 11));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra defaults to 0. For example, point 5 opens the dialog with point 5, while
        // 0 or a negative value opens the history page.
        int point = getIntent().getIntExtra("point", 0);
        if (point > 0) {
            Intent intent = new Intent(MissionIntegralContextActivity.this, MissionGainPointDialogActivity.class);
            intent.putExtra("point", point);
            pointLauncher.launch(intent);
        } else {
            openPointHistory();
            // finish is called only on the history path; the dialog path keeps this activity alive
            // for the launcher result.
            finish();
        }
    }

    public final void openPointHistory() {
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            CouponServiceItem config = ConfigProvider.current();
            // With no "url" extra, the path is appended to the current config's base URL, or to
            // null when no config is available.
            url = StringUtils2.appendPath(config != null ? config.baseUrl : null, "/point/history?default_tab=gain");
        }
        // The URL is concatenated directly after "url=" with no encoding step.
        RouteBuilder.route("chargespot://appview?url=" + url).navigate(null, null);
    }
}

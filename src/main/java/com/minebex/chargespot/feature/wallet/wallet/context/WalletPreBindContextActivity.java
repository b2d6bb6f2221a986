/*
 * Records a display event, then opens the payment method list route with type 1. The route is
 * opened through resultLauncher, whose result goes to a ResultDispatcher bound to this activity.
 */
package com.minebex.chargespot.feature.wallet.wallet.context;

import android.os.Bundle;

import unnamed.ActionType;
import unnamed.ActivityLauncher;
import unnamed.AnalyticsTracker;
import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.BindingConstants;
import unnamed.ResultContract;
import unnamed.ResultDispatcher;
import unnamed.RouteBuilder;
import unnamed.ScreenName;
import unnamed.ScreenRoute;

/**
 * 결제수단 목록(type 1)을 열고 그 결과를 처리하는 사전 바인딩 진입 화면.
 */
public final class WalletPreBindContextActivity extends BaseActivity {

    /**
     * Registered as a field so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    public final ActivityLauncher resultLauncher = registerForActivityResult(
            new ResultContract((byte) 2),
            new ResultDispatcher(this, (byte) 19)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabled = AnalyticsTracker.enabled;
        // Runs on every onCreate, including recreation, so the display event is sent again after a
        // configuration change.
        AnalyticsTracker.track(ScreenRoute.MyPage, ActionType.Display, ScreenName.Deposit, null, null, 24);
        RouteBuilder request = RouteBuilder.create("chargespot://payment_method_list");
        BindingConstants bindingConstants = AppConstants.bindingConstants;
        // withArgument takes the value first and the key second, so the route gets type = 1; the
        // recharge screen passes 2 here.
        RouteBuilder link = (RouteBuilder) request.withArgument(1, "type");
        link.launcher = this.resultLauncher;
        link.navigate(this, null);
    }
}

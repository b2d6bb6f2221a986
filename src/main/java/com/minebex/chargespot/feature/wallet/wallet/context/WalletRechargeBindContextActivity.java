/*
 * Opens the payment method list route with type 2 and hands its result to a ResultDispatcher bound
 * to this activity. It differs from the pre-bind screen only in that type value, the dispatcher
 * byte and the lack of a display event.
 */
package com.minebex.chargespot.feature.wallet.wallet.context;

import android.os.Bundle;

import unnamed.ActivityLauncher;
import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.BindingConstants;
import unnamed.ResultContract;
import unnamed.ResultDispatcher;
import unnamed.RouteBuilder;

/**
 * 결제수단 목록(type 2)을 열고 그 결과를 처리하는 충전용 바인딩 진입 화면.
 */
public final class WalletRechargeBindContextActivity extends BaseActivity {

    public final ActivityLauncher resultLauncher = registerForActivityResult(
            new ResultContract((byte) 2),
            new ResultDispatcher(this, (byte) 20)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouteBuilder request = RouteBuilder.create("chargespot://payment_method_list");
        BindingConstants bindingConstants = AppConstants.bindingConstants;
        // No savedInstanceState check guards this, so each onCreate, including after recreation,
        // opens the list again.
        RouteBuilder link = (RouteBuilder) request.withArgument(2, "type");
        link.launcher = this.resultLauncher;
        link.navigate(this, null);
    }
}

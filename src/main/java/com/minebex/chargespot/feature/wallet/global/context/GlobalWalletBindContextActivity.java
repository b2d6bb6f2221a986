/*
 * Routes a wallet-binding request. When the current config's country is CountryId.TW, it launches
 * an ActionCoroutine in the lifecycle scope. Otherwise it opens the global payment method list
 * route through resultLauncher, forwarding the type, businessId and source extras. Results come
 * back to a ResultDispatcher bound to this activity.
 */
package com.minebex.chargespot.feature.wallet.global.context;

import android.os.Bundle;

import unnamed.ActionCoroutine;
import unnamed.ActivityLauncher;
import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.BindingConstants;
import unnamed.ConfigProvider;
import unnamed.CountryId;
import unnamed.CoroutineLauncher;
import unnamed.CouponServiceItem;
import unnamed.LifecycleScopes;
import unnamed.ResultContract;
import unnamed.ResultDispatcher;
import unnamed.RouteBuilder;

public final class GlobalWalletBindContextActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Registered as a field so the launcher exists before the activity starts, as the activity
     * result API requires.
     */
    public final ActivityLauncher resultLauncher = registerForActivityResult(new ResultContract((byte) 2), new ResultDispatcher(this, (byte) 3));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null config yields a null country, which differs from TW, so that case takes the
        // direct route.
        CouponServiceItem config = ConfigProvider.current();
        // Outside Taiwan the payment method list opens directly
        if ((config != null ? config.country : null) != CountryId.TW) {
            openPaymentMethodList();
        } else {
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, new ActionCoroutine(this, null, (byte) 16), 3);
        }
    }

    public final void openPaymentMethodList() {
        RouteBuilder route = RouteBuilder.create("chargespot://global_payment_method_list");
        BindingConstants bindings = AppConstants.bindingConstants;
        // Defaults to 1 when the intent carries no type extra.
        int intExtra = getIntent().getIntExtra("type", 1);
        RouteBuilder typed = route.putInt(intExtra, "type");
        RouteBuilder withBusiness = (RouteBuilder) ((RouteBuilder) typed).putString("businessId", getIntent().getStringExtra("businessId"));
        RouteBuilder builder = (RouteBuilder) withBusiness.putString("source", getIntent().getStringExtra("source"));
        builder.launcher = resultLauncher;
        builder.navigate(this, null);
    }
}

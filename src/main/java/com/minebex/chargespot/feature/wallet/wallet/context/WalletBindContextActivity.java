/*
 * Wraps its context in attachBaseContext, starts a coroutine in the lifecycle scope on each
 * creation, and on first creation only opens the payment method popup route. The popup's result
 * returns through paymentMethodResultLauncher. Three result launchers are registered as fields.
 * They share one result contract and differ only in the byte passed to their
 * WalletBindResultHandler, each bound to this activity.
 */
package com.minebex.chargespot.feature.wallet.wallet.context;

import android.content.Context;
import android.os.Bundle;

import unnamed.ActivityLauncher;
import unnamed.BaseActivity;
import unnamed.CoroutineLauncher;
import unnamed.DispatchingSuspendLambda;
import unnamed.LifecycleOwnerKt;
import unnamed.LocaleContextKt;
import unnamed.ResultContract;
import unnamed.RouteBuilder;
import unnamed.Reflection;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelRef;
import unnamed.WalletBindResultHandler;
import unnamed.ViewModelOwnerLambda;

/**
 * 결제수단 선택 팝업을 띄우고 결제수단 연결 결과를 처리하는 진입 화면.
 */
public final class WalletBindContextActivity extends BaseActivity {

    /**
     * Launchers are created as field initializers because registerForActivityResult must be called
     * before the activity is started; registering later would throw.
     */
    public final ActivityLauncher firstResultLauncher = registerForActivityResult(
            new ResultContract((byte) 2),
            new WalletBindResultHandler(this, (byte) 0)
    );

    public final ActivityLauncher secondResultLauncher = registerForActivityResult(
            new ResultContract((byte) 2),
            new WalletBindResultHandler(this, (byte) 1)
    );

    /**
     * Receives the result of the popup route that onCreate opens.
     */
    public final ActivityLauncher paymentMethodResultLauncher = registerForActivityResult(
            new ResultContract((byte) 2),
            new WalletBindResultHandler(this, (byte) 2)
    );

    /**
     * Nothing is created until getValue is first called; the three owner lambdas are, in order,
     * the store, factory and creation-extras producers that ViewModelLazy asks for.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.factory.getOrCreateKotlinClass(ViewModelRef.class),
            new ViewModelOwnerLambda(this, (byte) 1),
            new ViewModelOwnerLambda(this, (byte) 0),
            new ViewModelOwnerLambda(this, (byte) 2)
    );

    @Override
    public final void attachBaseContext(Context baseContext) {
        // The wrapped context replaces the raw one before the activity reads any resource, so
        // resources resolve against whatever configuration wrap produces.
        super.attachBaseContext(LocaleContextKt.wrap(baseContext));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lifecycle scope cancels this coroutine when the activity is destroyed, and a recreated
        // activity launches a fresh one.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new DispatchingSuspendLambda(this, null, (byte) 5), 3);
        // 최초 생성 시에만 결제수단 팝업을 띄운다
        if (savedInstanceState == null) {
            // After recreation savedInstanceState is non-null and this block is skipped, so a
            // configuration change does not open a second popup on top of the first.
            RouteBuilder link = RouteBuilder.create("chargespot://payment_method_popup");
            // Setting launcher before navigate makes the route's result come back to this
            // activity's launcher instead of being dropped.
            link.launcher = this.paymentMethodResultLauncher;
            link.navigate(this, null);
        }
    }
}

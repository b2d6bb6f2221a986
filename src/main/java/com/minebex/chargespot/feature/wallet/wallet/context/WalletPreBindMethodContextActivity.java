/*
 * Reads the method and source strings from the launching intent and starts two coroutines: one in
 * the ViewModel's scope given the method, and one in this activity's lifecycle scope given both
 * values. Either extra is null when absent and is passed on as is.
 */
package com.minebex.chargespot.feature.wallet.wallet.context;

import android.os.Bundle;

import unnamed.CommonUtils;
import unnamed.CouponFlowCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.BaseActivity;
import unnamed.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelRef;
import unnamed.Reflection;
import unnamed.PreBindFetchLambda;
import unnamed.PreBindViewModelOwnerLambda;

/**
 * Intent의 "method", "source" 값을 받아 ViewModel 작업과 화면 작업을 시작하는 사전 바인딩 진입 화면.
 */
public final class WalletPreBindMethodContextActivity extends BaseActivity {

    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.factory.getOrCreateKotlinClass(ViewModelRef.class),
            new PreBindViewModelOwnerLambda(this, (byte) 1),
            new PreBindViewModelOwnerLambda(this, (byte) 0),
            new PreBindViewModelOwnerLambda(this, (byte) 2)
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String method = getIntent().getStringExtra("method");
        String source = getIntent().getStringExtra("source");
        // getValue creates the ViewModel on first access, or returns the retained one after
        // recreation; the first launch below needs it.
        ViewModelRef viewModel = (ViewModelRef) this.viewModel.getValue();
        // The ViewModel scope outlives a configuration change, yet this launch runs on every
        // onCreate, so after recreation a second coroutine starts in the same scope.
        CoroutineLauncher.launch(CommonUtils.getViewModelScope(viewModel), null, null, new CouponFlowCoroutine(method, viewModel, null, (byte) 19), 3);
        // Unlike the one above, this coroutine is cancelled when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PreBindFetchLambda(this, method, source, null), 3);
    }
}

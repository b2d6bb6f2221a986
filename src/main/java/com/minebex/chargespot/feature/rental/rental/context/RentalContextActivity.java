/*
 * Activity that drives one ExchangeController view model for a cabinet. In onCreate it copies the
 * cabinetUuid intent extra onto the model, launches LaunchBlock cases 0 and 1 in the lifecycle
 * scope, calls load on the model and then shows the loading dialog. The constructor registers four
 * activity-result launchers, and each one routes its result to its own ActivityResultHandler2
 * case.
 */
package com.minebex.chargespot.feature.rental.rental.context;

import android.content.Context;
import android.os.Bundle;

import unnamed.ActivityLauncher;
import unnamed.ActivityResultHandler2;
import unnamed.BaseActivity;
import unnamed.CoroutineLauncher;
import unnamed.DispatchLambda;
import unnamed.ExchangeController;
import unnamed.LaunchBlock;
import unnamed.LazyKt;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerKt;
import unnamed.LoadingDialog;
import unnamed.LocaleContextKt;
import unnamed.Reflection;
import unnamed.ResultContract;
import unnamed.ViewModelFactoryBlock;
import androidx.lifecycle.ViewModelLazy;

public final class RentalContextActivity extends BaseActivity {
    public boolean hasLoaded;

    public final ViewModelLazy viewModelLazy;

    public final LazyValue loadingDialogLazy;

    public final ActivityLauncher firstResultLauncher;

    public final ActivityLauncher secondResultLauncher;

    public final ActivityLauncher thirdResultLauncher;

    public final ActivityLauncher fourthResultLauncher;

    public static final int DEFAULT_FLAG = 0;

    public RentalContextActivity() {
        ViewModelFactoryBlock ktDefaultViewModelFactoryBlock = new ViewModelFactoryBlock(this, (byte) 0);
        // ViewModelLazy takes its producers in the order store, factory, extras, so factory block
        // cases 1, 0 and 2 fill those slots; the model is resolved on the first getValue.
        this.viewModelLazy = new ViewModelLazy(Reflection.factory.getOrCreateKotlinClass(ExchangeController.class), new ViewModelFactoryBlock(this, (byte) 1), ktDefaultViewModelFactoryBlock, new ViewModelFactoryBlock(this, (byte) 2));
        this.loadingDialogLazy = LazyKt.lazy(new DispatchLambda(this, (byte) 1));
        // Registration has to happen before the activity reaches STARTED, or it throws, and the
        // constructor meets that rule.
        this.firstResultLauncher = this.registerForActivityResult(new ResultContract((byte) 2), new ActivityResultHandler2(this, (byte) 0));
        // All four launchers share contract case 2, so only the handler case, 0 to 3, tells their
        // results apart.
        this.secondResultLauncher = this.registerForActivityResult(new ResultContract((byte) 2), new ActivityResultHandler2(this, (byte) 1));
        this.thirdResultLauncher = this.registerForActivityResult(new ResultContract((byte) 2), new ActivityResultHandler2(this, (byte) 2));
        this.fourthResultLauncher = this.registerForActivityResult(new ResultContract((byte) 2), new ActivityResultHandler2(this, (byte) 3));
    }

    @Override
    public final void attachBaseContext(final Context base) {
        super.attachBaseContext(LocaleContextKt.wrap(base));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is set before load() so that load can see it; getStringExtra yields null when the
        // intent lacks the key.
        this.getViewModel().cabinetUuid = getIntent().getStringExtra("cabinetUuid");
        // Both blocks are launched before load() is called, so they are already running when
        // loading starts.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LaunchBlock(this, null, (byte) 0), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LaunchBlock(this, null, (byte) 1), 3);
        this.getViewModel().load();
        ((LoadingDialog) this.loadingDialogLazy.getValue()).show();
    }

    public final ExchangeController getViewModel() {
        // The cast is needed because ViewModelLazy is used as a raw type here; repeated calls
        // return the same cached instance.
        return (ExchangeController) this.viewModelLazy.getValue();
    }
}

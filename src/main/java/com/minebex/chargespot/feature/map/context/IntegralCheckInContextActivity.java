/*
 * Shows a loading dialog during creation and then launches a lifecycle-scoped coroutine tagged 23
 * for the check-in work.
 */
package com.minebex.chargespot.feature.map.context;

import android.os.Bundle;

import unnamed.ActionCoroutine;
import unnamed.BaseActivity;
import unnamed.CoroutineLauncher;
import unnamed.DispatchingLambda;
import unnamed.LazyKt;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerKt;
import unnamed.LoadingDialog;

public final class IntegralCheckInContextActivity extends BaseActivity {

    public static final int STABILITY;

    public final LazyValue checkInDialog;

    static {
        STABILITY = 0;
    }

    public IntegralCheckInContextActivity() {
        // The dialog is built lazily through the tag-22 lambda, so it is not created until
        // onCreate first asks for it.
        this.checkInDialog = LazyKt.lazy(new DispatchingLambda(IntegralCheckInContextActivity.this, (byte) 22));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((LoadingDialog) checkInDialog.getValue()).show();
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(IntegralCheckInContextActivity.this), null, null,
                new ActionCoroutine(IntegralCheckInContextActivity.this, null, (byte) 23), 3);
    }
}

/*
 * On creation, launches a coroutine in this activity's lifecycle scope carrying ActionCoroutine
 * tag 21, so the work is tied to the activity's lifecycle; it sets no screen itself.
 */
package com.minebex.chargespot.feature.map.context;

import android.os.Bundle;

import unnamed.ActionCoroutine;
import unnamed.BaseActivity;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleOwnerKt;

public final class HelpContextActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(HelpContextActivity.this), null, null,
                new ActionCoroutine(HelpContextActivity.this, null, (byte) 21), 3);
    }
}

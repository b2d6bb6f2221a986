package com.minebex.chargespot.csp_wallet.wallet.context

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.v0_2
import androidx.lifecycle.lifecycleScope
import viewmodel.BindViewModel
import com.didi.drouter.annotation.Router
import base.BaseActivity
import routing.RouteBuilder
import kotlinx.coroutines.launch
import locale.LocaleWrapper
import tasks.BindSetupBlock
import bindflow.BindResultCallback

@Router(scheme = "chargespot", host = "bind")
class WalletBindContextActivity : BaseActivity() {
    private val viewModel: BindViewModel by viewModels()
    /**
     * Activity result launchers must be registered before the activity reaches STARTED, so they
     * are created during construction.
     */
    private val bindResultLauncher = registerForActivityResult(v0_2(3), BindResultCallback(this, 0))
    private val secondResultLauncher = registerForActivityResult(v0_2(3), BindResultCallback(this, 1))
    /**
     * Index 2 marks results returned by the payment method popup opened in onCreate.
     */
    private val paymentMethodPopupLauncher = registerForActivityResult(v0_2(3), BindResultCallback(this, 2))

    override fun attachBaseContext(newBase: Context) = super.attachBaseContext(LocaleWrapper.wrap(newBase))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The setup block is launched on every creation, including recreation, whereas the popup
        // navigation below is not.
        lifecycleScope.launch(block = BindSetupBlock(11, this, null))
        // The popup is opened only on first creation. After recreation the system restores it, so
        // opening it again would stack a duplicate.
        if (savedInstanceState == null) {
            RouteBuilder.of(
                "chargespot://payment_method_popup",
            )
                .apply { resultLauncher = paymentMethodPopupLauncher }
                .navigate(this, null)
        }
    }
}

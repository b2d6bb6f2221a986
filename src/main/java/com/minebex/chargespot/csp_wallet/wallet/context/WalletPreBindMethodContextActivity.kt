package com.minebex.chargespot.csp_wallet.wallet.context

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import viewmodel.BindViewModel
import com.didi.drouter.annotation.Router
import base.BaseActivity
import kotlinx.coroutines.launch
import prebind.PreBindMethodBlock
import setup.PreBindSetupBlock

@Router(scheme = "chargespot", host = "prebind_method")
class WalletPreBindMethodContextActivity : BaseActivity() {
    private val viewModel: BindViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val method = intent.getStringExtra("method")
        val source = intent.getStringExtra("source")
        // Both scopes dispatch on Main.immediate, so this block runs up to its first suspension
        // before the next launch line executes.
        viewModel.viewModelScope.launch(block = PreBindMethodBlock(method, viewModel, null, 7))
        // Receives the activity, the raw extras and 16. The work here stops when the activity is
        // destroyed.
        lifecycleScope.launch(
            block = PreBindSetupBlock(this, method, source, null, 16),
        )
    }
}

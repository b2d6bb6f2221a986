package com.minebex.chargespot.csp_map.context

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.didi.drouter.annotation.Router
import help.BusinessHelpRoutine
import kotlinx.coroutines.launch

@Router(scheme = "chargespot", host = "business_help")
class HelpContextActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launching in lifecycleScope cancels the routine when this activity is destroyed.
        lifecycleScope.launch(block = BusinessHelpRoutine(5, this, null))
    }
}

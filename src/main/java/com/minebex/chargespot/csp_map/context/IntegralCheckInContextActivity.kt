package com.minebex.chargespot.csp_map.context

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import checkin.CheckInRoutine
import com.didi.drouter.annotation.Router
import dialog.LoadingDialog
import kotlinx.coroutines.launch

@Router(scheme = "chargespot", host = "integral_checkin")
class IntegralCheckInContextActivity : BaseActivity() {

    /**
     * Built on first access, in onCreate, when the activity can already host a dialog.
     */
    private val checkInDialog by lazy {
        LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkInDialog.show()
        lifecycleScope.launch(block = CheckInRoutine(1, this, null))
    }
}

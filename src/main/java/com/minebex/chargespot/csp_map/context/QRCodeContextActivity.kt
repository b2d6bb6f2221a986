package com.minebex.chargespot.csp_map.context

import analytics.AnalyticsAction
import analytics.AnalyticsEvent
import analytics.AnalyticsPage
import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.v0_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import callbacks.ResultCallback
import checkin.CheckInRoutine
import com.didi.drouter.annotation.Router
import dialog.LoadingDialog
import kotlinx.coroutines.launch
import locale.LocaleWrapper
import qr.DecodeQrRoutine
import router.UrlRouter
import scan.ScanViewModel

@Router(scheme = "chargespot", host = "business_scanner")
class QRCodeContextActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    /**
     * Registered during construction, because registration must happen before the activity is
     * started.
     */
    private val scanLauncher = registerForActivityResult(
        v0_2(3),
        ResultCallback(12, this)
    )

    private val viewModel by viewModels<ScanViewModel>()

    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(block = CheckInRoutine(2, this, null))

        val codeData = intent.getStringExtra("codeData")
        // Only the exact value "system" counts. A null or different source goes to the scanner.
        val isFromSystemCamera = intent.getStringExtra("source") == "system"

        // Both conditions are required. A system-camera launch without codeData falls through to
        // the scanner.
        if (isFromSystemCamera && codeData != null) {
            loadingDialog.show()
            // viewModelScope outlives a configuration change, so decoding continues if the
            // activity is recreated.
            viewModel.viewModelScope.launch(block = DecodeQrRoutine(codeData, viewModel, null, 13))
            return
        }

        AnalyticsTracker.track(
            AnalyticsEvent.QR,
            AnalyticsAction.Display,
            AnalyticsPage.QRScan
        )

        UrlRouter.build("spotapp://codescanner?type=2").apply {
            this.launcher = scanLauncher
        }.start(this, null)
    }
}

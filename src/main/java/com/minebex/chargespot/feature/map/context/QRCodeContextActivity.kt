/*
 * Feeds a QR code into QRCodeViewModel from one of two sources. With source "system" and a
 * codeData extra, it shows a loading dialog and processes that code in the ViewModel's scope,
 * skipping the scanner. Otherwise it logs the scan screen display and opens the scanner, whose
 * result returns through scanLauncher.
 */
package com.minebex.chargespot.feature.map.context

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import unnamed.ActionType
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.CoroutineLauncher
import unnamed.LoadingDialog
import unnamed.QRCodeViewModel
import unnamed.ResultContract
import unnamed.RouteBuilder
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.StatefulSuspendLambda
import unnamed.SuspendLambdaTask
import unnamed.lifecycleScope
import unnamed.viewModelScope
import unnamed.wrapLocale

/**
 * Handles QR code data passed in by the system; otherwise opens the code scanner.
 */
class QRCodeContextActivity : BaseActivity() {
    private val viewModel by viewModels<QRCodeViewModel>()
    private val loadingDialog by lazy { LoadingDialog.get(this) }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the result API requires; a result other than RESULT_OK, or one without a "code" extra,
     * is ignored.
     */
    private val scanLauncher =
        registerForActivityResult(ResultContract(2)) { result ->
            if (result.retCode == RESULT_OK) {
                result.data?.getStringExtra("code")?.let { code ->
                    viewModel.processScanCode(code)
                }
            }
        }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched on every start, before either branch below, and cancelled with the activity's
        // lifecycle.
        CoroutineLauncher.launch(lifecycleScope, block = SuspendLambdaTask(this, null, 14))

        val codeData = intent.getStringExtra("codeData")
        val source = intent.getStringExtra("source")

        if (source == "system" && codeData != null) {
            loadingDialog.show()
            val qrViewModel = viewModel
            // Runs in the ViewModel's scope, so the work belongs to the ViewModel and not to this
            // activity instance.
            CoroutineLauncher.launch(
                qrViewModel.viewModelScope,
                block = StatefulSuspendLambda(codeData, qrViewModel, null, 9),
            )
            return
        }

        AnalyticsTracker.trackEvent(
            screenRoute = ScreenRoute.QR,
            actionType = ActionType.Display,
            screenName = ScreenName.QRScan,
        )

        val route = RouteBuilder.obtain("spotapp://codescanner?type=2")
        route.launcher = scanLauncher
        route.start(this, null)
    }
}

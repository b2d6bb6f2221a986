/*
 * Entry point for the chargespot miniapp_auth route. onCreate passes the url extra to the
 * miniapp_auth_webview route and sets authLauncher to receive that screen's result.
 * finishWithResult ends each path: it picks RESULT_OK on success and RESULT_CANCELED otherwise,
 * then closes this activity.
 */
package com.minebex.chargespot.csp_miniapp.context

import android.os.Bundle
import androidx.fragment.app.v0_2
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.didi.drouter.annotation.Router
import ga.j_2
import kotlinx.coroutines.launch

@Router(scheme = "chargespot", host = "miniapp_auth")
class MiniAppAuthRouterContextActivity : BaseActivity() {

    /**
     * Registered in a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. Any result code other than RESULT_OK counts as failure.
     */
    private val authLauncher = registerForActivityResult(
        v0_2(3)
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // 웹뷰에서 인증 처리 후 돌아온 결과 처리
            finishWithResult(isAuthSuccess = true)
        } else {
            finishWithResult(isAuthSuccess = false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callbackUrl = intent.getStringExtra("url")
        if (callbackUrl != null) {
            // 웹뷰로 이동
            val router = j_2.f("chargespot://miniapp_auth_webview")
                .c("url", callbackUrl)
            router.h = authLauncher
            router.h(this, null)
        } else {
            // With no url extra, the web view is never opened and the caller gets RESULT_CANCELED.
            finishWithResult(isAuthSuccess = false)
        }
    }

    private fun finishWithResult(isAuthSuccess: Boolean) {
        val authCode = intent.getStringExtra("appId")
        val callbackUrl = intent.getStringExtra("launchOptions")

        // saveAuthResult runs only on success with a non-null appId extra. The launchOptions extra
        // can still be null here.
        if (isAuthSuccess && authCode != null) {
            lifecycleScope.launch {
                saveAuthResult(authCode, callbackUrl)
            }
        }

        // setResult and finish run right after launch returns, without waiting for the coroutine.
        setResult(if (isAuthSuccess) RESULT_OK else RESULT_CANCELED)
        finish()
    }
}

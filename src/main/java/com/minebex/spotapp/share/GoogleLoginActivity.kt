/*
 * Runs a Google sign-in once when created, then finishes. Only success or cancellation is reported
 * as the activity result; the token itself is not passed back.
 */
package com.minebex.spotapp.share

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AppContextUtils
import unnamed.BaseActivity
import unnamed.ClientIdHolder
import unnamed.GoogleIdOption
import unnamed.GoogleRequest
import unnamed.GoogleSignInClient
import unnamed.HttpClientFactory

class GoogleLoginActivity : BaseActivity() {
    private val signInClient = GoogleSignInClient(AppContextUtils.appContext)
    private val lazyClientId by lazy { HttpClientFactory.create() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val option = GoogleIdOption(ClientIdHolder.clientId)
        val request = GoogleRequest(listOf(option))
        lifecycleScope.launch {
            // Any exception from signIn becomes null, so a failure and a user cancel both end as
            // RESULT_CANCELED.
            val googleUser = runCatching {
                signInClient.signIn(this@GoogleLoginActivity, request)
            }.getOrNull()

            val idToken = googleUser?.userTokenObject
            if (idToken == null) setResult(Activity.RESULT_CANCELED)
            else setResult(Activity.RESULT_OK)
            // Finishes inside the coroutine so the result is set before the activity closes.
            finish()
        }
    }
}

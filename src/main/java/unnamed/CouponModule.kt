/*
 * Exposes a "coupon" module whose chooseCoupon method opens CouponActivity for the current app and
 * waits for its result. The returned Intent extras are turned into one answer to the request via
 * callJSMethodWithNativeMethod: an Error, or a CouponSchema decoded from JSON. Without an appId
 * the request is answered with an Error right away.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import com.minebex.spotapp.miniapp.module.BaseModule
import com.minebex.spotapp.miniapp.module.BindMethod
import com.minebex.spotapp.miniapp.module.BindModule
import com.minebex.spotapp.miniapp.module.Error
import com.minebex.spotapp.miniapp.module.ModuleDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@BindModule(name = "coupon")
class CouponModule(miniApp: MiniApp, context: MiniAppActivity, delegate: ModuleDelegate) :
    BaseModule(miniApp, context, delegate) {

    @BindMethod(method = "chooseCoupon")
    fun chooseCoupon(request: CouponRequest) {
        // A missing config or appId answers with Error code -1 and returns before any activity is
        // started.
        val appId = this.miniApp.config?.appId ?: return callJSMethodWithNativeMethod(
            request,
            Error("Invalid appId", -1)
        )

        context.lifecycleScope.launch {
            val intent = Intent(context, CouponActivity::class.java).apply {
                putExtra("appId", appId)
            }

            // A null result or missing data makes both extras below null, which ends in the
            // "Invalid data" branch.
            val result = this@CouponModule.context.startResultActivity(intent)
            val data = result?.data

            // The answer is delivered from a child coroutine on the main dispatcher.
            launch(Dispatchers.Main) {
                val resultString = data?.getStringExtra("data")
                val resultError = data?.getStringExtra("error")

                // The error extra takes precedence, so if both extras are non-blank only the error
                // is reported.
                when {
                    !resultError.isNullOrBlank() -> {
                        callJSMethodWithNativeMethod(
                            request,
                            Error(resultError, -1)
                        )
                    }

                    !resultString.isNullOrBlank() -> {
                        callJSMethodWithNativeMethod(
                            request,
                            Json.decodeFromString<CouponSchema>(resultString)
                        )
                    }

                    else -> {
                        callJSMethodWithNativeMethod(
                            request,
                            Error("Invalid data", -1)
                        )
                    }
                }
            }
        }
    }
}

/*
 * Receives a payment result from page JavaScript, packs its fields into a JSON object chosen by
 * the bridge's type, and passes both to the activity on the main thread.
 */
package unnamed

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class WebBridge(
    private val activity: BaseActivity,
    private val type: String
) {
    @JavascriptInterface
    fun andriodCallback(
        result: Boolean,
        state: String,
        amount: String,
        balance: String,
        time: String,
        error: String
    ) {
        // Only "recharge" and "bind" produce an object, and any other type passes null. For bind,
        // amount is sent as the card number and state as the method type, while the remaining keys
        // get fixed values.
        val resultObject = when (type) {
            "recharge" -> {
                buildJsonObject {
                    put("rechargeAmount", amount)
                    put("balance", balance)
                    put("rechargeTime", time)
                    put("payMethod", state)
                    put("errorInfo", error)
                }
            }
            "bind" -> {
                buildJsonObject {
                    put("cancelBindGmoTips", "")
                    put("cardNo", amount)
                    put("gmoSignMethod", "")
                    put("gmoSignMethodType", state)
                    put("instruction", "")
                    put("state", 1)
                    put("bindTime", time)
                }
            }
            else -> null
        }

        // JavaScript interface calls arrive off the main thread, so the callback is posted to
        // Main. Because it runs in lifecycleScope, it is not delivered once the activity is
        // destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.onBridgeCallback(result, resultObject)
        }
    }
}

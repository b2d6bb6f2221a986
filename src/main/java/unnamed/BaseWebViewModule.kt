/*
 * Bridge module registered as "base" that answers calls from web page scripts, each handler taking
 * a BridgeMessage. getSystemInfo replies to the same command with one JSON object built from the
 * current locale, this app's version name, fixed platform tags and four values read from
 * AppContainer.current(). openAction reads a url and optional launchOptions from the message
 * params and starts navigation through RouteBuilder without replying.
 */
package unnamed

import android.content.pm.PackageManager
import com.minebex.chargespot.feature.webview.activity.WebViewActivity
import com.minebex.chargespot.feature.webview.module.BindMethod
import com.minebex.chargespot.feature.webview.module.BindModule
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

@BindModule(name = "base")
class BaseWebViewModule(
    context: WebViewActivity,
    delegate: BridgeDelegate,
) : BridgeHandler(context, delegate) {
    @BindMethod(method = "getSystemInfo")
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSystemInfo(command: BridgeMessage) {
        val language = LocaleHelper.language()
        reply(command, buildJsonObject {
            put("language", language)
            // The version name is looked up from the package info of this app's own package with
            // flags 0, and a failed lookup surfaces as the declared NameNotFoundException.
            put("version", ContextHolder.get().packageManager.getPackageInfo(
                ContextHolder.get().packageName,
                0).versionName)
            put("terminal", "Android")
            put("isRedesign", true)
            put("authorization", AppContainer.current().authorization)
            put("secret", AppContainer.current().secret)
            put("apiEndpoint", AppContainer.current().apiEndpoint)
            put("serialNumber", AppContainer.current().serialNumber)
        })
    }

    @BindMethod(method = "openAction")
    fun openAction(command: BridgeMessage) {
        val params = command.params
        // A missing url or a JSON null url makes the call return without navigating.
        val url = params?.get("url")?.jsonPrimitive?.contentOrNull ?: return
        val options = if (params != null && params["launchOptions"] != null) {
            params["launchOptions"]!!.jsonObject
        }else{
            null
        }
        // With no launchOptions, options is null and its toString() is the text "null", so that
        // text is what the route receives.
        RouteBuilder.from(url).with("launchOptions",options.toString()).navigate(null, null)
    }
}

/*
 * Web-view bridge handler registered under the module name route, exposing navigation methods.
 * Each method reads the message params and returns silently, with no response, when params or a
 * url string is missing. Otherwise it starts a route through RouteBuilder and replies with an
 * empty JSON object. The close and reLaunch methods finish the host activity first.
 */
package unnamed

import com.minebex.chargespot.feature.webview.activity.WebViewActivity
import com.minebex.chargespot.feature.webview.module.BindMethod
import com.minebex.chargespot.feature.webview.module.BindModule
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@BindModule(name = "route")
class RouteModule(
    webView: WebViewActivity,
    handlerDelegate: BridgeDelegate
) : BridgeHandler(webView, handlerDelegate) {

    @BindMethod(method = "close")
    fun close(message: BridgeMessage) {
        activity.finish()

        respond(message, JsonObject(LinkedHashMap()))
    }

    @BindMethod(method = "navigateTo")
    fun navigateTo(message: BridgeMessage) {
        val params = message.params

        if (params == null) return

        // jsonPrimitive throws if the url element is an array or an object; a JSON null gives null
        // content and so an early return.
        val url = params["url"]?.jsonPrimitive?.contentOrNull

        if (url == null) {
            return
        }

        // An absent launchOptions becomes the string "null", because toString on a null reference
        // yields that text; a non-object value makes jsonObject throw.
        RouteBuilder.of(url)
            .withParam("launchOptions", params["launchOptions"]?.jsonObject.toString())
            .start(null, null)

        respond(message, JsonObject(LinkedHashMap()))
    }

    @BindMethod(method = "openInBrowser")
    fun openInBrowser(message: BridgeMessage) {
        val params = message.params

        if (params == null) return

        val url = params["url"]?.jsonPrimitive?.contentOrNull

        if (url == null) {
            return
        }

        // Both browser methods route to the same browser target and differ only in the type
        // parameter, which is external here.
        RouteBuilder.of("chargespot://browser")
            .withParam("url", url)
            .withParam("type", "external")
            .start(null, null)

        respond(message, JsonObject(LinkedHashMap()))

    }

    @BindMethod(method = "openInInternalBrowser")
    fun openInInternalBrowser(message: BridgeMessage) {
        val params = message.params

        if (params == null) return

        val url = params["url"]?.jsonPrimitive?.contentOrNull

        if (url == null) {
            return
        }

        RouteBuilder.of("chargespot://browser")
            .withParam("url", url)
            .withParam("type", "internal")
            .start(null, null)

        respond(message, JsonObject(LinkedHashMap()))
    }

    @BindMethod(method = "reLaunch")
    fun reLaunch(message: BridgeMessage) {
        val params = message.params

        if (params == null) return

        val url = params["url"]?.jsonPrimitive?.contentOrNull

        if (url == null) {
            return
        }

        // The current activity is finished first, and then the url opens with the same
        // launchOptions handling as navigateTo.
        activity.finish()

        RouteBuilder.of(url)
            .withParam("launchOptions", params["launchOptions"]?.jsonObject.toString())
            .start(null, null)

        respond(message, JsonObject(LinkedHashMap()))
    }

}

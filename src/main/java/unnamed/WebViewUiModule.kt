/*
 * Handles the bridge call that recolors the web view's navigation bar: each of two JSON color
 * strings is parsed on its own, and only colors that parse are written to the activity's state.
 */
package unnamed

import android.graphics.Color

import com.minebex.chargespot.feature.webview.activity.WebViewActivity
import com.minebex.chargespot.feature.webview.module.BindMethod
import com.minebex.chargespot.feature.webview.module.BindModule

@BindModule(name = "ui")
class WebViewUiModule(context: WebViewActivity, delegate: Delegate) : BridgeHandler(context, delegate) {

    @BindMethod(method = "setNavigationBarColor")
    fun setNavigationBarColor(request: BridgeMessage) {
        val data = request.params
        // A missing key, a JSON null or a string parseColor rejects all give null, leaving that
        // color unchanged.
        val front = runCatching {
            data?.get("frontColor")?.let {
                JsonParser.primitive(it).takeIf { v -> v !is JsonNullValue }?.text()?.let(Color::parseColor)
            }
        }.getOrNull()
        val background = runCatching {
            data?.get("backgroundColor")?.let {
                JsonParser.primitive(it).takeIf { v -> v !is JsonNullValue }?.text()?.let(Color::parseColor)
            }
        }.getOrNull()
        val host = activity
        // backgroundColor goes to whiteColor and frontColor to blackColor.
        background?.let { host.whiteColor.value = Color2(CoroutineLauncher.toColor(it)) }
        front?.let { host.blackColor.value = Color2(CoroutineLauncher.toColor(it)) }
    }
}

/*
 * Exposes three web-page calls under the "share" bridge name, all working on one stored shareInfo.
 * setShareInfo fills it from the request's title, url, description and image, mapping a JSON null
 * to a Kotlin null. shareTo and showShareMenu only read it, so they depend on setShareInfo having
 * run first: shareTo then does nothing, and showShareMenu passes null extras.
 */
package unnamed

import android.os.Bundle
import com.minebex.chargespot.feature.webview.activity.WebViewActivity
import com.minebex.chargespot.feature.webview.module.BindMethod
import com.minebex.chargespot.feature.webview.module.BindModule

@BindModule(name = "share")
class ShareModule(context: WebViewActivity, delegate: BridgeDelegate) : BridgeHandler(context, delegate) {

    @JvmField
    var shareInfo: ShareContent? = null

    @BindMethod(method = "setShareInfo")
    fun setShareInfo(request: BridgeMessage) {
        // Each field is null when params are missing, the key is absent, or its value is JSON
        // null; the built object is also printed.
        shareInfo = ShareContent(
            request.params?.get("title")?.asPrimitive?.let { if (it is JsonNullValue) null else it.content },
            request.params?.get("url")?.asPrimitive?.let { if (it is JsonNullValue) null else it.content },
            request.params?.get("description")?.asPrimitive?.let { if (it is JsonNullValue) null else it.content },
            request.params?.get("image")?.asPrimitive?.let { if (it is JsonNullValue) null else it.content }
        ).also { print(it) }
    }

    @BindMethod(method = "shareTo")
    fun shareTo(request: BridgeMessage) {
        val platform = request.params?.get("platform")?.asPrimitive?.let { if (it is JsonNullValue) null else it.content }
        // Missing or unknown platform names fall back to ShareTarget.System, the same as "system".
        val target = when (platform) {
            "facebook" -> ShareTarget.Facebook
            "twitter" -> ShareTarget.Twitter
            else -> when (platform) {
                "messenger" -> ShareTarget.Messenger
                "line" -> ShareTarget.Line
                "mail" -> ShareTarget.Mail
                "copyLink" -> ShareTarget.Copy
                "system" -> ShareTarget.System
                else -> ShareTarget.System
            }
        }

        // Without stored share info nothing is shared, and shareTo never calls respond.
        shareInfo?.let {
            ShareUtil.share(activity, target, it)
        }
    }

    @BindMethod(method = "showShareMenu")
    fun showShareMenu(request: BridgeMessage) {
        DeepLinkBuilder
            .create("spotapp://sharepanel")
            .withExtras(Bundle().apply {
                putString("title", shareInfo?.title)
                putString("url", shareInfo?.url)
                putString("desc", shareInfo?.description)
                putString("image", shareInfo?.image)
            }).navigate(null, null)
        // showShareMenu is the only method here that answers the page, with a null payload after
        // navigating.
        respond(request, null)
    }
}

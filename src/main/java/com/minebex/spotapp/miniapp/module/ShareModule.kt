/*
 * Lets the mini app store share content and then share it to a platform or open a share panel. The
 * content lives in this module instance between calls. setShareInfo must run before shareTo has
 * any effect, while showShareMenu opens the panel even with nothing stored.
 */
package com.minebex.spotapp.miniapp.module

import android.os.Bundle
import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import unnamed.CouponRequest
import unnamed.JsonObject
import unnamed.MiniApp
import unnamed.RouteBuilder
import unnamed.ShareContent
import unnamed.ShareTarget
import unnamed.ShareUtil

@BindModule(name = "share")
class ShareModule(miniApp: MiniApp, context: MiniAppActivity, delegate: ModuleDelegate) :
    BaseModule(miniApp, context, delegate) {

    /**
     * Replaced as a whole on each setShareInfo call. A missing key or a JSON null leaves that
     * field null.
     */
    private var shareContent: ShareContent? = null

    @BindMethod(method = "setShareInfo")
    fun setShareInfo(request: CouponRequest) {
        shareContent = ShareContent(
            title = request.params?.get("title")?.jsonPrimitive?.contentOrNull,
            url = request.params?.get("url")?.jsonPrimitive?.contentOrNull,
            desc = request.params?.get("description")?.jsonPrimitive?.contentOrNull,
            image = request.params?.get("image")?.jsonPrimitive?.contentOrNull,
        )
    }

    @BindMethod(method = "shareTo")
    fun shareTo(request: CouponRequest) {
        val platform = request.params?.get("platform")?.jsonPrimitive?.contentOrNull
        // A missing or unknown platform falls back to the system share sheet.
        val target = when (platform) {
            "system" -> ShareTarget.System
            "messenger" -> ShareTarget.Messenger
            "line" -> ShareTarget.Line
            "mail" -> ShareTarget.Mail
            "twitter" -> ShareTarget.Twitter
            "facebook" -> ShareTarget.Facebook
            "copyLink" -> ShareTarget.Copy
            null -> ShareTarget.System
            else -> ShareTarget.System
        }
        // Without earlier content nothing is shared, and in either case no reply goes back to
        // JavaScript.
        shareContent?.also {
            ShareUtil.share(context, target, it)
        }
    }

    @BindMethod(method = "showShareMenu")
    fun showShareMenu(request: CouponRequest) {
        // Fields that are missing are stored as null strings.
        val params = Bundle()
        params.putString("title", shareContent?.title)
        params.putString("url", shareContent?.url)
        params.putString("desc", shareContent?.desc)
        params.putString("image", shareContent?.image)

        RouteBuilder.route("spotapp://sharepanel").withBundle(params).navigate()
        // Replies with an empty payload right after navigating, without waiting for the panel to
        // close.
        callJSMethodWithNativeMethod(request, null as JsonObject?)
    }
}

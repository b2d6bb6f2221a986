/*
 * Keeps share content set by the web page and uses it either to share straight to a platform or to
 * fill the share panel route. setShareInfo has to run first: shareTo does nothing while no content
 * is stored, and showShareMenu then passes null values. Each setShareInfo call replaces the whole
 * stored content, so any field left out of a later call becomes null rather than keeping its
 * earlier value.
 */
package com.minebex.chargespot.csp_webview.module

import android.os.Bundle

import com.google.gson.JsonObject
import com.minebex.chargespot.csp_webview.activity.WebViewActivity

import ga.Router

import wn.ShareContent
import wn.ShareHelper
import wn.SharePlatform

@BindModule(name = "share")
class WebViewShareModule(context: WebViewActivity, delegate: WebViewBaseModuleDelegate) : WebViewBaseModule(context, delegate) {

    /**
     * Belongs to this module instance and stays null until setShareInfo is first called.
     */
    private var shareContent: ShareContent? = null

    @BindMethod(method = "setShareInfo")
    fun setShareInfo(request: WebViewCallNativeMethod) {
        val title = request.payload?.get("title")?.asString
        val url = request.payload?.get("url")?.asString
        val description = request.payload?.get("description")?.asString
        val image = request.payload?.get("image")?.asString

        val content = ShareContent(title, url, description, image)
        shareContent = content

        print(content)
    }

    @BindMethod(method = "shareTo")
    fun shareTo(request: WebViewCallNativeMethod) {
        val platform = request.payload?.get("platform")?.asString
        // Unknown or missing platform names fall back to the system share, so "whatsapp" shares
        // through SharePlatform.System.
        val type = when(platform) {
            "system" -> SharePlatform.System
            "twitter" -> SharePlatform.Twitter
            "facebook" -> SharePlatform.Facebook
            "mail" -> SharePlatform.Mail
            "messenger" -> SharePlatform.Messenger
            "line" -> SharePlatform.Line
            "copyLink" -> SharePlatform.Copy
            else -> SharePlatform.System
        }

        val content = shareContent
        if (content != null) {
            ShareHelper.share(context, type , content)
        }
    }

    @BindMethod(method = "showShareMenu")
    fun showShareMenu(request: WebViewCallNativeMethod) {
        val params = Bundle()
        params.putString("title", shareContent?.title)
        params.putString("url", shareContent?.url)
        // The description goes under the key "desc", not "description".
        params.putString("desc", shareContent?.description)
        params.putString("image", shareContent?.image)

        Router.build("spotapp://sharepanel")
                .putExtras(params)
                .start(null, null)
        callJSMethodWithNativeMethod(request, null as JsonObject?)
    }
}

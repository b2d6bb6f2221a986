/*
 * Handles the "permission" bridge call permit. It maps a JS scope string to a permission name and
 * replies with success or an Error coded -2. PermissionChecker decides from the mini-app's config.
 * When the status is neither Authorized nor Denied, it opens the mini-app permission deep link
 * with the config as JSON plus the permission name. It then replies from that screen's result. An
 * unknown scope or a null config gets no reply at all.
 */
package com.minebex.spotapp.miniapp.module

import android.content.Intent

import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import com.minebex.spotapp.miniapp.application.MiniAppConfig

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

import unnamed.ActivityResultBase
import unnamed.CouponRequest
import unnamed.DeepLinkBuilder
import unnamed.MiniApp
import unnamed.PermissionChecker
import unnamed.PermissionStatus

@BindModule(name = "permission")
class PermissionModule(miniApp: MiniApp, context: MiniAppActivity, delegate: ModuleDelegate) :
    BaseModule(miniApp, context, delegate) {

    @BindMethod(method = "permit")
    fun permit(request: CouponRequest) {
        val scope = request.params()?.get("scope")?.jsonPrimitive?.contentOrNull
        // Only these three scopes map to a permission. For example, "scope.userLocation" becomes
        // "location", and any other or missing scope yields null.
        val permission = mapOf(
            "scope.userProfile" to "userinfo",
            "scope.userLocation" to "location",
            "scope.bluetooth" to "bluetooth",
        )[scope]
        if(permission != null){
            val config = miniApp.config()
            if (config != null) {
                when (PermissionChecker.check(config, permission)) {
                    PermissionStatus.Authorized -> {
                        callJSMethodWithNativeMethod(request, null as JsonObject?)
                    }
                    PermissionStatus.Denied -> {
                        callJSMethodWithNativeMethod(request, Error("no permission", -2))
                    }
                    else -> {
                        // The config is read again here. If it is null at this point, no reply is
                        // sent.
                        miniApp.config()?.run {
                            // runCatching makes a serialization failure pass null as the config
                            // parameter instead of throwing.
                            DeepLinkBuilder.create("spotapp://miniapp_permission").withParam("config", runCatching { Json.encodeToString(MiniAppConfig.serializer(), this) }.getOrNull())
                                .withParam("permission", permission).start(context, object : ActivityResultBase() {
                                    // resultCode is ignored, and only the "result" extra decides
                                    // the reply.
                                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                                        if (data != null){
                                            // A missing extra defaults to false and is answered as
                                            // no permission.
                                            if( data.getBooleanExtra("result", false) ) {
                                                callJSMethodWithNativeMethod(request,  null as JsonObject?)
                                            } else {
                                                callJSMethodWithNativeMethod(request, Error("no permission", -2))
                                            }
                                        } else {
                                            // A null data Intent is also answered as no
                                            // permission, so JS gets a reply in every branch of
                                            // this callback.
                                            callJSMethodWithNativeMethod(request, Error("no permission", -2))
                                        }
                                    }
                                })
                        }
                    }
                }
            }

        }
    }
}

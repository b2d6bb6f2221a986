/*
 * Answers the "base" bridge calls from the mini-app's JS side: system info, opening a link,
 * checking whether an API exists, and launch options. Each bound method reads its arguments from
 * request.params() as JSON primitives, builds a JsonObject or Error, and passes it with the
 * originating request to callJSMethodWithNativeMethod. openAction replies later, from the
 * DeepLinkBuilder completion callback. The other three reply before returning.
 */
package com.minebex.spotapp.miniapp.module

import android.content.pm.PackageManager

import com.minebex.spotapp.base.App
import com.minebex.spotapp.miniapp.activity.MiniAppActivity

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

import unnamed.AppContextUtils
import unnamed.CoroutineLauncher
import unnamed.CouponRequest
import unnamed.DeepLinkBuilder
import unnamed.MiniApp
import unnamed.ModuleBridge
import unnamed.currentLanguage
import unnamed.methodsOf

@BindModule(name = "base")
class GlobalModule(miniApp: MiniApp, context: MiniAppActivity, delegate: ModuleDelegate) :
    BaseModule(miniApp, context, delegate) {


    /**
     * 获取系统信息 getSystemInfo（ Object object）
     *
     * @param request 请求
     */
    @BindMethod(method = "getSystemInfo")
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSystemInfo(request: CouponRequest)  {
        val language = currentLanguage
        val appScope = App.appScope
        // getPackageInfo can throw NameNotFoundException, which the @Throws above declares rather
        // than catches.
        val str = AppContextUtils.appContext().packageManager.getPackageInfo(AppContextUtils.appContext().packageName, 0).versionName
        // JS reads these key strings exactly as written, so renaming one changes the reply
        // contract.
        callJSMethodWithNativeMethod(request,  JsonObject(mapOf("language" to JsonPrimitive(language),"version" to JsonPrimitive(str) ,"enviroment" to JsonPrimitive(CoroutineLauncher.environment))))
    }


    /**
     * 打开链接 openAction（ Object object）
     *
     * @param request 请求
     */
    @BindMethod(method = "openAction")
    fun openAction(request: CouponRequest)  {
        val url = request.params()?.get("url")?.jsonPrimitive?.contentOrNull

        // The reply waits for the open attempt to finish. Success sends an empty result, and
        // failure sends code -1.
        DeepLinkBuilder.create(url).start(context){
            if(it.isSuccess){
                callJSMethodWithNativeMethod(request,  null as JsonObject?)
            }else{
                callJSMethodWithNativeMethod(request, Error("can not open action", -1))
            }

        }
    }

    /**
     * 判断能否用api canIUse（ Object object）
     *
     * @param request 请求
     */
    @BindMethod(method = "canIUse")
    fun canIUse(request: CouponRequest)  {
        val scheme = request.params()?.get("name")?.jsonPrimitive?.contentOrNull
        var is_avalible = false
        if (scheme != null){
            // For "ui/showToast", arr is ["ui","showToast"]. With no slash, module and method are
            // both the whole string, and for "a/b/c" only "a" and "c" are used.
            val arr = scheme.split("/")
            val module = arr.firstOrNull()
            val method = arr.last()
            val classes = ModuleBridge.moduleClasses

            // An unknown module leaves the flag false without scanning any functions.
            val moduleClass = classes[module]
            if(moduleClass != null){

                // Stops at the first function whose bound method name matches. Functions without
                // BindMethod give a null anno, which never matches the non-null method.
                for (function in moduleClass.methodsOf()) {
                    // only the first BindMethod annotation of each function is compared
                    val anno = function.annotations.firstOrNull { it is BindMethod } as BindMethod?
                    if (anno?.method == method){
                        is_avalible = true
                        break
                    }
                }
            }
        }
        // A reply is always sent. It is false when name is missing, the module is unknown or no
        // method matches.
        callJSMethodWithNativeMethod(request, JsonObject(mapOf("available" to JsonPrimitive(is_avalible))))
    }

    @BindMethod(method = "getLaunchOptions")
    fun getLaunchOptions(request: CouponRequest) {
        callJSMethodWithNativeMethod(request, miniApp.launchOptions())
    }
}

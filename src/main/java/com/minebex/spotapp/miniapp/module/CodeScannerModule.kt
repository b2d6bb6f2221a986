package com.minebex.spotapp.miniapp.module

import android.content.Intent
import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import unnamed.ActivityResultBase
import unnamed.JsonObject
import unnamed.JsonParser
import unnamed.MiniApp
import unnamed.NativeMethod
import unnamed.RouteBuilder

@BindModule("scan")
class CodeScannerModule(
    miniApp: MiniApp,
    context: MiniAppActivity,
    delegate: ModuleDelegate
) : BaseModule(miniApp, context, delegate) {

    @BindMethod("scanCode")
    fun scanCode(request: NativeMethod) {
        RouteBuilder.build("spotapp://codescanner")
            .startForResult(context, object : ActivityResultBase() {
                // resultCode is not read, and if data or its "result" extra is absent, result is
                // null and still goes to primitiveOf.
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    val result = data?.getStringExtra("result")
                    val obj = JsonObject(mapOf("result" to JsonParser.primitiveOf(result)))
                    callJSMethodWithNativeMethod(request, obj)
                }
            })
    }
}

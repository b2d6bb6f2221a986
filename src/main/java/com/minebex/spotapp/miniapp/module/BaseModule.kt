/*
 * Forms the shared base for native modules serving a mini app: it holds the MiniApp, its
 * MiniAppActivity and a ModuleDelegate, and turns every reply into a JsCall passed to
 * delegate.callJs. A reply carries either a JsonObject or an Error. The NativeMethod overloads
 * take funcId and methodName from the request and forward to the matching funcId overload, which
 * adds the module name read from the subclass's BindModule annotation.
 */
package com.minebex.spotapp.miniapp.module

import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import unnamed.JsCall
import kotlinx.serialization.json.Json as JsonFormat
import unnamed.JsonObject
import unnamed.JsonParser
import unnamed.MiniApp
import unnamed.NativeMethod
import unnamed.SerializerUtils

open class BaseModule(
    @JvmField val miniApp: MiniApp,
    @JvmField val context: MiniAppActivity,
    val delegate: ModuleDelegate
) {

    fun callJSMethodWithFuncId(funcId: String?, methodName: String?, response: JsonObject?) {
        // Read from the runtime class, so a subclass without BindModule sends a null module name.
        val moduleIdName = (this::class.annotations
            .firstOrNull { it is BindModule } as BindModule?)
            ?.name
        val call = JsCall(funcId, moduleIdName, methodName, response)
        delegate.callJs(call)
    }

    fun callJSMethodWithNativeMethod(method: NativeMethod?, response: JsonObject?) {
        val funcId = method?.funcId()
        val name = method?.methodName()

        callJSMethodWithFuncId(funcId, name, response)
    }

    fun callJSMethodWithNativeMethod(method: NativeMethod?, error: Error?) {
        val funcId = method?.funcId()
        val name = method?.methodName()
        callJSMethodWithFuncId(funcId, name, error)
    }

    fun callJSMethodWithFuncId(funcId: String?, methodName: String?, error: Error?) {
        val annotations = this::class.annotations
        val moduleName = (annotations.firstOrNull { it is BindModule } as BindModule?)?.name
        // The error is serialized and re-parsed so it can be sent as a JSON object
        val errorStr =  runCatching {
            JsonFormat.Default.encodeToString(SerializerUtils.nullable(Error.serializer()), error)
        }.getOrNull()
        val errorJson =  errorStr?.let { data ->
            runCatching {
                JsonParser.toJsonObject(JsonFormat.Default.parseToJsonElement(data))
            }.getOrNull()
        }
        val call = JsCall(funcId, moduleName, methodName, errorJson)
        delegate.callJs(call)
    }

    open fun clear() {}

    fun getMiniApp(): MiniApp = miniApp

    fun getContext(): MiniAppActivity = context
}

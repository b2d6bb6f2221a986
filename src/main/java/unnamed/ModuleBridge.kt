/*
 * Receives JSON messages from a WebView page and routes each one to a native module method. The
 * name field "module/method" selects a module class from a fixed table; one instance per class is
 * built on first use with the mini app, activity and delegate, then reused. Methods carrying a
 * BindMethod annotation whose value matches the method part are run on the main thread with a
 * CouponRequest of id, name and payload. When the activity is destroyed, all cached modules are
 * cleared and dropped.
 */
package unnamed

import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.minebex.spotapp.miniapp.module.BaseModule
import com.minebex.spotapp.miniapp.module.BindMethod
import com.minebex.spotapp.miniapp.module.BluetoothModule
import com.minebex.spotapp.miniapp.module.CodeScannerModule
import com.minebex.spotapp.miniapp.module.DeviceModule
import com.minebex.spotapp.miniapp.module.GlobalModule
import com.minebex.spotapp.miniapp.module.InterfaceModule
import com.minebex.spotapp.miniapp.module.LocationModule
import com.minebex.spotapp.miniapp.module.ModuleDelegate
import com.minebex.spotapp.miniapp.module.PermissionModule
import com.minebex.spotapp.miniapp.module.SettingModule
import com.minebex.spotapp.miniapp.module.ShareModule
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class ModuleBridge(private val scope: BaseActivity, private val factory: MiniApp, private val dependencies: ModuleDelegate) : LifecycleEventObserver {

    /**
     * Holds at most one instance per module class, added in postMessage and emptied on destroy.
     */
    private val modules by lazy { arrayListOf<BaseModule>() }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Each module is cleared before the list is emptied, so a later message would
                // build a fresh instance.
                modules.forEach { it.clear() }
                modules.clear()
            }
            else -> Unit
        }
    }

    /**
     * The WebView calls this from a background thread, which is why the matched methods are
     * launched on the main dispatcher.
     */
    @JavascriptInterface
    fun postMessage(string: String) {
        (Json.parseToJsonElement(string) as? JsonObject)?.let { json ->
            val id = json["id"]?.jsonPrimitive?.takeUnless { it is JsonNull }?.content
            // Messages without a name, or whose body is not a JSON object, are ignored.
            val name = json["name"]?.jsonPrimitive?.takeUnless { it is JsonNull }?.content ?: return
            // "<module>/<method>"
            val route = name.split("/")
            val moduleName = route.firstOrNull()
            // "location/get" gives module "location" and method "get"; a name without a slash uses
            // the whole name for both, and "a/b/c" gives module "a" and method "c".
            val method = route.last()
            // The payload arrives as a JSON string and is parsed again; text that is not a JSON
            // object becomes null.
            val payload = json["payload"]?.jsonPrimitive?.takeUnless { it is JsonNull }?.content?.let {
                runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull()
            }
            val params = CouponRequest(id, name, payload)
            val clazz = moduleClasses[moduleName]
            // An unknown module name leaves clazz null, so no instance is built and nothing is
            // called.
            val handler = modules.firstOrNull { it::class == clazz }
                ?: clazz?.primaryConstructor?.call(factory, scope, dependencies)?.also { modules.add(it) }
            if (clazz != null) {
                e3e.d(clazz).forEach { func ->
                    if (func.findAnnotation<BindMethod>()?.method == method) {
                        // Every matching method is launched, tied to the activity's lifecycle
                        // scope, so pending calls are cancelled when it is destroyed.
                        scope.lifecycleScope.launch(context = Dispatchers.Main, block = {
                            func.call(handler, params)
                        })
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Maps the route prefix to its module class; insertion order is kept by the linked map.
         */
        @JvmField
        val moduleClasses = linkedMapOf(

            "base" to GlobalModule::class,

            "location" to LocationModule::class,

            "scan" to CodeScannerModule::class,

            // 支持蓝牙的
            "bluetooth" to BluetoothModule::class,

            "setting" to SettingModule::class,

            "ui" to InterfaceModule::class,

            "device" to DeviceModule::class,

            // 支持权限请求
            "permission" to PermissionModule::class,

            "share" to ShareModule::class,
        )
    }
}

/*
 * Routes JSON messages posted from a WebView's JavaScript to module handler objects. postMessage
 * reads a name of the form module/method and picks the handler class for the module from
 * handlerTypes. It reuses one handler per class or builds it, then launches each BindMethod
 * function whose method matches on the main dispatcher in the host's lifecycleScope. Handlers are
 * cached until an observed owner reaches ON_DESTROY.
 */
package unnamed

import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.minebex.chargespot.feature.webview.module.BindMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.reflect.full.primaryConstructor

internal class WebMessageBridge(
    private val host: MiniAppScope,
    private val registry: HostRegistry
) : LifecycleEventObserver {
    private val handlers = mutableListOf<BridgeHandler>()

    // module class for the first segment of a message name
    private companion object {
        private val handlerTypes = mapOf(
            "base" to BaseWebViewModule::class,
            "auth" to AuthModule::class,
            "route" to RouteModule::class,
            "scan" to ScanModule::class,
            "share" to ShareModule2::class,
            "device" to DeviceBridgeModule::class,
            "location" to LocationBridgeHandler::class,
            "ui" to WebViewUiModule::class
        )
    }

    // drop the handlers once the owner is destroyed
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // After the clear, the next message builds fresh handler instances.
        if (event == Lifecycle.Event.ON_DESTROY) {
            handlers.clear()
        }
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        // Input that is not a JSON object, or has no string name, is dropped silently, while a
        // missing id just leaves id null.
        val json = kotlin.runCatching { Json.parseToJsonElement(message).jsonObject }.getOrNull() ?: return
        val id = json["id"]?.jsonPrimitive?.contentOrNull
        val rawName = json["name"]?.jsonPrimitive?.contentOrNull ?: return

        // a name has the form "module/method"
        val segments = rawName.split("/")
        val module = segments.firstOrNull()
        // Without a slash, module and method are the whole name, so "ui" gives module "ui" and
        // method "ui", while "auth/login" gives AuthModule and method "login".
        val handlerName = segments.last()

        // The payload arrives as a JSON string inside a string field; if it is missing or does not
        // parse, payload is null and the message still goes on.
        val payloadJson = json["payload"]?.jsonPrimitive?.contentOrNull?.let { payload ->
            kotlin.runCatching { Json.parseToJsonElement(payload).jsonObject }.getOrNull()
        }

        val request = BridgeMessage(id = id, name = rawName, payload = payloadJson)

        val handlerKey = module?.let { handlerTypes[it] }
        // Handlers are matched by exact class; a new one is built with host and registry and
        // cached, so later messages to that module share its state.
        val handler = handlers.find { it::class == handlerKey }
            ?: handlerKey?.let { it.primaryConstructor?.call(host, registry) as BridgeHandler? }
                ?.also { handlers.add(it) }

        handlerKey?.let { key ->
            e3e.d(key).forEach { func ->
                val bindMethod = func.annotations.filterIsInstance<BindMethod>().firstOrNull() ?: return@forEach
                if (bindMethod.method == handlerName) {
                    // The call runs later on the main thread, so postMessage returns before the
                    // handler runs.
                    host.lifecycleScope.launch(Dispatchers.Main) {
                        func.call(handler, request)
                    }
                }
            }
        }
    }
}

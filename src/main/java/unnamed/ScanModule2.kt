/*
 * Exposes a scanCode method to mini apps. It maps the requested scanType name to a numeric code,
 * opens the code scanner route with that code, and hands the result to an ActivityResultHandler3
 * bound to the request.
 */
package unnamed

import com.minebex.spotapp.miniapp.activity.MiniAppActivity
import com.minebex.spotapp.miniapp.module.BaseModule
import com.minebex.spotapp.miniapp.module.BindMethod
import com.minebex.spotapp.miniapp.module.BindModule
import com.minebex.spotapp.miniapp.module.ModuleDelegate
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonPrimitive

@BindModule(name = "scan")
class ScanModule2(miniApp: MiniApp, context: MiniAppActivity, delegate: ModuleDelegate) : BaseModule(miniApp, context, delegate) {

    @BindMethod(method = "scanCode")
    fun scanCode(request: RequestContext) {

        // 4 is used when no known scan type is requested
        var scanType = 4
        var element = request.params?.get("scanType")
        // JSON null is treated the same as a missing scanType, so it falls to the default.
        if (element is JsonNull) {
            element = null
        }
        // Matching is case-sensitive, so qrCode gives 1 but QRCODE keeps 4, and a non-primitive
        // value makes jsonPrimitive throw.
        when (element?.let { it.jsonPrimitive.content }) {
            "pdf417" -> {
                scanType = 3
            }
            "qrCode" -> {
                scanType = 1
            }
            "barCode" -> {
                scanType = 0
            }
            "datamatrix" -> {
                scanType = 2
            }
        }

        (RouteBuilder.create("spotapp://codescanner")
            .putInt(scanType, "scanType") as RouteBuilder)
            .start(context, ActivityResultHandler3(this, request, 0))
    }
}

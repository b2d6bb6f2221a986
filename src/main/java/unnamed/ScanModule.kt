/*
 * Web bridge module that, on a scanCode call, opens the code scanner route with a numeric type
 * taken from the request's scanType and hands the outcome to a result handler built from this
 * module and the request.
 */
package unnamed

import com.minebex.chargespot.feature.webview.activity.WebViewActivity
import com.minebex.chargespot.feature.webview.module.BindMethod
import com.minebex.chargespot.feature.webview.module.BindModule

@BindModule(name = "scan")
class ScanModule(context: WebViewActivity, delegate: BridgeDelegate) : BridgeHandler(context, delegate) {

    @BindMethod(method = "scanCode")
    fun scanCode(request: BridgeMessage) {
        // Missing params, a missing scanType key or a JSON null value each leave rawType null, so
        // the scan type becomes 2.
        val params = request.params
        var rawType: String? = null
        if (params != null) {
            val element = params.get("scanType")
            if (element != null) {
                val primitive = JsonElementUtils.toPrimitive(element)
                if (primitive !is JsonNull) {
                    rawType = primitive.content
                }
            }
        }
        // Type 1 scans barcodes, type 2 everything else
        val scanType = if (rawType == "barCode") 1 else 2
        val route = RouteBuilder.create("spotapp://codescanner")
            .putInt(scanType, "type") as RouteBuilder
        val callback = ActivityResultHandler3(this, request, 2.toByte())

        route.navigate(this@ScanModule.activity, callback)
    }
}

/*
 * Two suspend extensions on AeonPayContextActivity run an AEON Pay exchange, with network calls on
 * Dispatchers.IO. fetchPaymentInfo posts for payment data, stores chargeId in pendingMessage and
 * launches the payment from the charge JSON, while validatePayment sends that stored id in a GET
 * and finishes as success only for state 1.
 */
package unnamed

import com.minebex.chargespot.feature.payment.aeonpay.activity.AeonPayContextActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject

suspend fun AeonPayContextActivity.validatePayment() {
    val result = withContext(Dispatchers.IO) {
        apiRequest(
            RequestContext.config,
            HttpMethod.GET,
            ApiClient.client,
            mapOf(
                "payMethod" to "AEON Pay",
                "paymentId" to pendingMessage
            )
        )
    }
    if (result.error != null) {
        finishWithResult(result.error.message, false)
    }
    loadingDialog.dismiss()

    // A missing body, missing state or non-integer state all fall to the failure branch; only the
    // value 1 succeeds.
    val state = (result.data as JsonObject?)?.get("state")?.jsonPrimitive?.intOrNull
    if (state == 1) {
        finishWithResult(null, true)
    } else {
        finishWithResult("Failed to validate payment", false)
    }
}

suspend fun AeonPayContextActivity.fetchPaymentInfo() {
    val result =
        withContext(Dispatchers.IO) { apiRequest(RequestContext.config, HttpMethod.POST, ApiClient.client, null) }

    if (result.error != null) {
        finishWithResult(result.error.message, false)
    }

    val data = result.data as JsonObject?
    if (data != null) {
        val charge = data["charge"]?.jsonPrimitive?.contentOrNull
        if (charge != null) {
            val chargeId = data["chargeId"]?.jsonPrimitive?.contentOrNull
            // Stored so validatePayment can send it as paymentId.
            pendingMessage = chargeId
            try {
                // The charge string is parsed into an org.json object here, so malformed JSON
                // throws into the catch below.
                DalnenorPaymentLauncher.startPayment(this, JSONObject(charge)) {
                    handlePaymentResult(it)
                }
            } catch (e: Exception) {
                // Report a failure to start the payment as a failed result
                handlePaymentResult(PaymentFailedResult(PaymentError(e)))
            }
        }
    } else {
        finishWithResult("Failed to get payment info", false)
    }
}

/*
 * Fetches payment encryption data from the backend for a card action, builds a configured
 * My2c2pSDK from it and the card details, and emits it on the view model's event flow. A failed
 * call emits null instead. An action outside bind, deposit and recharge makes no call but still
 * emits an SDK built with null keys. viewModel.uniqueTransactionCode is set as a side effect
 * before emission.
 */
package unnamed

import com.garrovo.my2c2psdk.cores.My2c2pSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

suspend fun tokenizeCard(
    viewModel: MediaViewModel,
    action: String?,
    amount: String?,
    cardDetails: CreditCard,
) {
    val paymentApiCall: ApiResult<JsonObject>? =
        when (action) {
            "bind", "deposit" -> {
                // Bind and deposit share argument 6; recharge differs only by passing 5.
                withContext(
                    Dispatchers.IO,
                    PaymentApiCall(
                        ApiConfigs.payment,
                        ApiClient.shared,
                        EmptyHeaders,
                        mapOf("amount" to amount),
                        null,
                        6,
                    ),
                )
            }

            "recharge" -> {
                withContext(
                    Dispatchers.IO,
                    PaymentApiCall(
                        ApiConfigs.payment,
                        ApiClient.shared,
                        EmptyHeaders,
                        mapOf("amount" to amount),
                        null,
                        5,
                    ),
                )
            }

            else -> null
        }

    if (paymentApiCall?.error != null) {
        viewModel._sdkToChargePageEvent.emit(null)
        return
    }

    val paymentIntent =
        paymentApiCall?.data?.get("encryptData")?.jsonObject

    // Each field is read from encryptData, and a missing key or a JSON null gives null.
    val sdkKey =
        paymentIntent
            ?.get("androidSdkKey")
            ?.jsonPrimitive
            .takeIf { it !is JsonNull }
            ?.content

    val publicKey =
        paymentIntent
            ?.get("merchantId")
            ?.jsonPrimitive
            .takeIf { it !is JsonNull }
            ?.content

    val secretKey =
        paymentIntent
            ?.get("secretKey")
            ?.jsonPrimitive
            .takeIf { it !is JsonNull }
            ?.content

    viewModel.uniqueTransactionCode =
        paymentApiCall?.data?.get("orderNo")
            ?.jsonPrimitive
            .takeIf { it !is JsonNull }
            ?.content

    // A PaymentEnv value equal to true selects test mode; any other value, including a missing
    // one, means production.
    val isProduction = !(readConfigValue("PaymentEnv") == true)

    val sdk =
        My2c2pSDK(sdkKey).apply {
            version = "9.1"
            uniqueTransactionCode = viewModel.uniqueTransactionCode
            merchantID = publicKey
            this.secretKey = secretKey
            panCountry = "TH"
            currencyCode = "764"
            productionMode = isProduction
            pan = cardDetails.number
            cardExpireMonth = cardDetails.expiryMonth
            // The expiry year is assumed to be two digits, so "27" becomes "2027".
            cardExpireYear =
                "20" + cardDetails.expiryYear
            cardHolderName = cardDetails.holderName
            securityCode = cardDetails.cvv
            tokenizeWithoutAuthorization = false
            paymentUI = false
            request3DS = "N"
            // Bind always charges 1.0. Otherwise amount is parsed, with null giving 0.0 and
            // non-numeric text throwing NumberFormatException.
            this.amount = if (action == "bind") 1.0 else amount?.toDouble() ?: 0.0
            storeCard = true
            desc = "Android_Tokenize_Without_Authorization"
            paymentOption = My2c2pSDK.PaymentOption.ALL
        }
    viewModel._sdkToChargePageEvent.emit(sdk)
}

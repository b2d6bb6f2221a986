/*
 * Drives card submission for the payment screen. submit calls fetchGmoToken, then
 * createStripeToken, then either rechargeBalance or registerCard, and publishes a
 * RegistrationResult to dispatcher. Shop id, key hash, public key and base URL come from string
 * resources, with debug or production values chosen by isDebugEnv. Both tokenizing requests share
 * httpClient, and the backend calls go through fetchModel on the IO dispatcher. An ApiResult error
 * is rethrown as ApiException so submit can turn it into a failed result.
 */
package unnamed

import android.util.Base64
import com.evdenia.app.R
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlin.text.Charsets
import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class CardPaymentClient : BaseViewModel() {
    private val shopId: String
    private val keyHash: String
    private val publicKey: String
    private val baseUrl: String
    val httpClient: HttpClient

    /**
     * These four values are fixed when the object is built, so changing the flag later only
     * affects createStripeToken, which reads it on every call.
     */
    init {
        if (isDebugEnv()) {
            shopId = AppContextUtils.appContext().getString(R.string.card_jp_gmo_debug_shop_id)
        } else {
            shopId = AppContextUtils.appContext().getString(R.string.card_jp_gmo_production_shop_id)
        }
        if (isDebugEnv()) {
            keyHash = AppContextUtils.appContext().getString(R.string.card_jp_gmo_debug_key_hash)
        } else {
            keyHash = AppContextUtils.appContext().getString(R.string.card_jp_gmo_production_key_hash)
        }
        if (isDebugEnv()) {
            publicKey = AppContextUtils.appContext().getString(R.string.card_jp_gmo_debug_public_key)
        } else {
            publicKey = AppContextUtils.appContext().getString(R.string.card_jp_gmo_production_public_key)
        }
        if (isDebugEnv()) {
            baseUrl = AppContextUtils.appContext().getString(R.string.card_jp_gmo_debug_base_url)
        } else {
            baseUrl = AppContextUtils.appContext().getString(R.string.card_jp_gmo_production_base_url)
        }

        // Built with no configuration, so the engine defaults apply to both requests.
        httpClient = HttpClient {

        }
    }

    /**
     * Starts at null and holds the latest submit outcome; dispatcherFlow is its read-only view.
     */
    private val dispatcherLazy: MutableStateFlow<RegistrationResult?> by lazy { MutableStateFlow(null) }
    @JvmField val dispatcherFlow = dispatcher.asStateFlow()
    val dispatcher: MutableStateFlow<RegistrationResult?> get() = dispatcherLazy
    private val scopeLazy: MutableStateFlow<Any?> by lazy { MutableStateFlow(null) }
    val scopeFlow = scopeLazy.asStateFlow()

    suspend fun fetchGmoToken(card: CreditCard): JsonObject? {
        val url = baseUrl + "ext/api/credit/getToken"
        val response = httpClient.request(url) {
            method = HttpMethod.Post
            headers {
                accept(ContentType.Application.Json)
            }
            // The map keeps insertion order, so the JSON and the form list cardNo, expire,
            // securityCode and tokenNumber in that order. A null number or cvc leaves its key out.
            val parameters = LinkedHashMap<String, String>()
            card.number?.let { parameters["cardNo"] = it }
            parameters["expire"] = card.expiry()
            card.cvc?.let { parameters["securityCode"] = it }
            parameters["tokenNumber"] = "1"

            val dataString = runCatching { Json.encodeToString(parameters) }.getOrNull()

            // The resource holds Base64 text of an X.509 public key; flag 0 is Base64.DEFAULT, and
            // the key is built as RSA.
            val keyBytes = Base64.decode(publicKey.toByteArray(Charsets.UTF_8), 0)

            val keySpec = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val key = keyFactory.generatePublic(keySpec)

            // The card parameters are sent RSA-encrypted as JSON in the "Encrypted" field
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, key)

            // PKCS#1 v1.5 padding caps the plaintext at the key size minus 11 bytes, e.g. 245
            // bytes for a 2048-bit key, so the JSON must fit within that.
            val encryptedData: String? = Base64.encodeToString(cipher.doFinal(dataString?.toByteArray(Charsets.UTF_8)), 0)

            // Every entry of parameters goes first, then ShopID and KeyHash, then Encrypted when
            // it has a value.
            val body = Parameters.build {
                parameters.forEach { (name, value) -> append(name, value) }
                append("ShopID", shopId)
                append("KeyHash", keyHash)
                if (encryptedData != null) {
                    append("Encrypted", encryptedData)
                }
            }

            setBody(FormDataContent(body))
        }

        val responseJson = Json.parseToJsonElement(response.bodyAsText()) as? JsonObject
        // resultCode is read as the first element of a JSON array, e.g. ["000"] gives 0.
        val resultCode = responseJson?.get("resultCode")?.jsonArray?.firstOrNull()?.jsonPrimitive?.intOrNull

        // A missing or non-numeric resultCode is null and also throws; only 0 returns the parsed
        // object.
        if (resultCode != 0) {
            throw Exception("gmo fail")
        } else {
            return responseJson
        }
    }

    suspend fun registerCard(card: CreditCard, tokenObject: JsonObject?, paymentIntent: JsonObject?, lang: String, isPrimary: Boolean): Any? {
        // Takes the first entry of tokenObject.token from the fetchGmoToken response. A missing
        // level gives null, which is then sent as gmoToken; an empty token array throws.
        val gmoToken = tokenObject?.get("tokenObject")?.jsonObject?.get("token")?.jsonArray?.get(0)?.jsonPrimitive?.contentOrNull

        val path = "/restful/v3/payment-methods/card/$lang"
        val params = buildMap<String, Any?> {
            put("expired", card.expiry())
            put("gmoToken", gmoToken)
            // Sends the whole Stripe response as JSON text, or the string "null" when there is
            // none.
            put("stripeToken", paymentIntent.toString())
            if (isPrimary) {
                // Sent only when isPrimary is set; submit always passes false.
                put("type", 1)
            }
        }

        // An error in the ApiResult becomes an ApiException. Otherwise data is returned, and it
        // may be null.
        val result: ApiResult<JsonObject> = withContext(Dispatchers.IO) {
            fetchModel<JsonObject>(path, params)
        }
        val error = result.error
        if (error != null) {
            throw ApiException(error)
        }
        return result.data
    }

    suspend fun createStripeToken(card: CreditCard, type: String): JsonObject? {
        val key: String
        // Only "chargespot" selects the csp keys; any other platform falls through to the ssp
        // keys.
        if (type == "chargespot") {
            if (isDebugEnv()) {
                key = AppContextUtils.appContext().getString(R.string.card_jp_stripe_csp_debug_publish_key)
            } else {
                key = AppContextUtils.appContext().getString(R.string.card_jp_stripe_csp_production_publish_key)
            }
        } else {
            if (isDebugEnv()) {
                key = AppContextUtils.appContext().getString(R.string.card_jp_stripe_ssp_debug_publish_key)
            } else {
                key = AppContextUtils.appContext().getString(R.string.card_jp_stripe_ssp_production_publish_key)
            }
        }

        val response = httpClient.request("https://api.stripe.com/v1/payment_methods") {
            method = HttpMethod.Post
            headers {
                accept(ContentType.Application.Json)
            }
            setBody(FormDataContent(Parameters.build {
                // Only non-null card fields are appended, and type is always card.
                card.number?.let { append("[card]number", it) }
                card.expMonth?.let { append("[card]exp_month", it) }
                card.expYear?.let { append("[card]exp_year", it) }
                card.cvc?.let { append("[card]cvc", it) }
                append("type", "card")
            }))

            headers {
                // The publish key is sent as a Bearer token.
                append("Authorization", "Bearer $key")
            }
        }

        // The body is returned whatever the HTTP status, so an error object from Stripe is passed
        // on like a payment method. The result is null only when the body is not a JSON object.
        return Json.parseToJsonElement(response.bodyAsText()) as? JsonObject
    }

    suspend fun rechargeBalance(card: CreditCard, fetchGmoToken: JsonObject?, paymentIntent: JsonObject?, parse: String, token: String): Any? {
        val gmoToken = fetchGmoToken?.get("tokenObject")?.jsonObject?.get("token")?.jsonArray?.get(0)?.jsonPrimitive?.contentOrNull

        // The token argument becomes the last path segment (submit passes its platform there), and
        // parse is sent as paymentId.
        val path = "/restful/v3/card/balance/recharge/$token"
        val params = mapOf(
                Pair("expired", card.expiry()),
                Pair("gmoToken", gmoToken),
                Pair("stripeToken", paymentIntent.toString()),
                Pair("paymentId", parse)
        )

        val result: ApiResult<JsonObject> = withContext(Dispatchers.IO) {
            fetchModel<JsonObject>(path, params)
        }
        val error = result.error
        if (error != null) {
            throw ApiException(error)
        }
        return result.data
    }

    /**
     * The card screen's submit: GMO's token and Stripe's payment method for [card] (Stripe's keys
     * by [platform]), then the backend registers the card, or recharges the order [paymentId] with
     * it when [type] is "recharge". The outcome goes to [dispatcher]; a failure carries its error.
     */
    suspend fun submit(card: CreditCard, type: String?, paymentId: String?, platform: String) {
        // The whole chain sits in one try, so the first failing step skips the rest. An
        // ApiException keeps its ApiError, and any other Exception becomes ApiError(e.message).
        dispatcher.value = try {
            val gmoToken = fetchGmoToken(card)
            val paymentIntent = createStripeToken(card, platform)
            val info = if (type == "recharge") {
                // A null paymentId is sent as an empty string.
                rechargeBalance(card, gmoToken, paymentIntent, paymentId.orEmpty(), platform)
            } else {
                // The device language, e.g. "ja", becomes the path's language segment.
                registerCard(card, gmoToken, paymentIntent, Locale.getDefault().language, false)
            }
            RegistrationResult(true, null, info)
        } catch (e: ApiException) {
            RegistrationResult(false, e.error, null)
        } catch (e: Exception) {
            RegistrationResult(false, ApiError(e.message), null)
        }
    }

    companion object {
        @JvmStatic
        fun isDebugEnv(): Boolean {
            // Only a stored value equal to true selects debug resources; a missing or non-Boolean
            // value means production.
            return FlagStore.get("PaymentEnv") == true
        }
    }
}

/*
 * Turns card details into a Stripe payment method through a form-encoded POST, then sends the
 * returned id to the backend through fetchModel, either to set the card up or to recharge a
 * balance. The outcome of each link call is published in the enabled flow, which results()
 * exposes. Stripe calls go through one client that signs requests with a publishable key chosen by
 * environment and retries with a growing random delay.
 */
package unnamed

import com.evdenia.app.R
import com.minebex.spotapp.base.App
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.flow.asStateFlow

class StripeCardRepository : BaseViewModel(), CardLinker {

    /**
     * Read once when the repository is built: the debug key only when the PaymentEnv value is
     * exactly true, and the production key for false, null or anything else.
     */
    private val publishKey = if (EnvConfig.get("PaymentEnv") == true) {
        App.appContext.getString(R.string.card_uk_stripe_debug_publish_key)
    } else {
        App.appContext.getString(R.string.card_uk_stripe_production_publish_key)
    }

    private val apiService = HttpClient(OkHttp) {
        // The reply is read as text and parsed as a JsonObject (postForJson), so no field is lost.
        install(HttpRequestRetry) {
            retryOnServerErrors(maxRetries = 3)
            retryIf { _, response -> response.status == HttpStatusCode.TooManyRequests }
            exponentialDelay(
                base = 2.0,
                maxDelayMs = 10_000,
                randomizationMs = 1000,
            )
            // Set last, this delay is the one that applies: retry n waits n times a random 500 to
            // 1499 ms, so the second retry waits 1000 to 2998 ms.
            delayMillis { retry ->
                retry * Random.nextLong(from = 500L, until = 1500L)
            }
        }
        defaultRequest {
            // Every request from this client, the Stripe call included, carries the publishable
            // key as a bearer token.
            header("Authorization", "Bearer $publishKey")
        }
    }

    val mutablePaymentMethod: MutableStateFlow<JsonObject?> by lazy { MutableStateFlow(null) }

    val paymentMethod = mutablePaymentMethod.asStateFlow()

    private val mutableLoading: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }

    val loading = mutableLoading.asStateFlow()

    /** The last card link's outcome, which the card screen shows (null until a link ends). */
    @JvmField val enabled = MutableStateFlow<CardLinkResult?>(null)

    override fun results() = enabled

    /**
     * Links [card]: Stripe makes its payment method, then the backend sets it up for the account,
     * or recharges [amount] with it when [type] is "recharge". No payment method (Stripe not
     * reached or refusing the card) is a failed link.
     */
    override suspend fun link(card: CreditCard, type: String?, businessId: String?, amount: String?) {
        // Any failure in creating the method, or a reply without a string id, ends the link here
        // as a failure with no message or data.
        val methodId = createPaymentMethod(card)?.get("id")?.jsonPrimitive?.contentOrNull
        if (methodId == null) {
            enabled.value = CardLinkResult(false, null, null)
            return
        }
        // Any type other than "recharge", null included, takes the setup path.
        val path = if (type == "recharge") "/restful/v2/stripe/britain/balance/recharge" else "/restful/v2/stripe/britain/payment-methods/setup/chargespot"
        val reply = fetchModel<JsonObject>(path, mapOf("paymentMethodId" to methodId, "businessId" to businessId, "amount" to amount))
        // Success means only that the backend reply has no error; its message and data are passed
        // on as they are.
        enabled.value = CardLinkResult(reply.error == null, reply.error?.message, reply.data)
    }

    suspend fun createPaymentMethod(card: CreditCard): JsonObject? {
        // Network errors, non-JSON bodies and non-object JSON all become null here instead of
        // propagating.
        return runCatching {
            postForJson(
                url = "https://api.stripe.com/v1/payment_methods",
                formParams = buildCardParams(
                    card = card,
                    billingDetails = mapOf(
                        "type" to "card"
                    )
                )
            )
        }.getOrNull()
    }

    /**
     * Post
     * @param url String post地址
     * @param formParams PaymentMethodParams 参数
     * @return JsonObject
     */
    private suspend inline fun postForJson(
        url: String,
        formParams: PaymentMethodParams
    ): JsonObject {
        val httpResponse = postResponse(
            url = url,
            formParams = formParams
        )
        // The status is not checked, so an error reply from Stripe is parsed too and returned as
        // an ordinary object.
        return Json.parseToJsonElement(httpResponse.bodyAsText()).jsonObject
    }

    /**
     * Post
     * @param url String post地址
     * @param formParams PaymentMethodParams 参数
     * @return HttpResponse
     */
    private suspend inline fun postResponse(
        url: String,
        formParams: PaymentMethodParams
    ): HttpResponse {
        val httpResponse = apiService.post(url) {
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(FormDataContent(formParams))
        }
        return httpResponse
    }

    private fun buildCardParams(
        card: CreditCard,
        billingDetails: Map<String, String>?,
    ): PaymentMethodParams {
        // Card fields that are null are left out rather than sent empty, and billing entries
        // follow the card fields with their keys unchanged.
        val params = Parameters.build {
            card.number?.let { append("[card]number", it) }
            card.expMonth?.let { append("[card]exp_month", it) }
            card.expYear?.let { append("[card]exp_year", it) }
            card.cvcCheck?.let { append("[card]cvc", it) }
            billingDetails?.forEach {
                append(it.key, it.value)
            }
        }
        return params
    }
}

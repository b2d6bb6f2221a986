/*
 * Links a payment card in two steps. The card details are posted as a form to Stripe's
 * payment_methods endpoint, authorised with the publishable key. The returned method id then goes
 * to a backend path through fetchModel. The outcome is published in uiState, so callers run link
 * and then read results().
 */
package unnamed

import com.evdenia.app.R
import com.minebex.spotapp.base.App
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class StripeCardPaymentSource : BaseViewModel(), CardLinker {
    /**
     * The key is picked once, at construction: the debug string resource is used only when
     * EnvConfig's "PaymentEnv" entry equals true, and any other value, null included, gives the
     * production key.
     */
    private val publishKey = if (EnvConfig.get("PaymentEnv") == true) {
        App.appContext.getString(R.string.card_au_stripe_debug_publish_key)
    } else {
        App.appContext.getString(R.string.card_au_stripe_production_publish_key)
    }

    /**
     * Every request from this client carries the publishable key as a bearer Authorization header.
     */
    private val client = HttpClient(OkHttp) { defaultRequest { header("Authorization", "Bearer $publishKey") } }

    /**
     * This is lazy, but configState reads it during construction, so it is in effect built at
     * once.
     */
    val config by lazy {
        Config {
            val baseEnv = EnvType.Production
            node(Env, baseEnv)
        }
    }
    val configState = MutableStateFlow(config)

    private val alternateConfig by lazy { Config() }
    val alternateConfigState = MutableStateFlow(alternateConfig)

    /** The last card link's outcome, which the card screen shows (null until a link ends). */
    @JvmField val uiState = MutableStateFlow<CardLinkResult?>(null)

    override fun results() = uiState

    /**
     * Links [card]: Stripe makes its payment method, then the backend sets it up for the account,
     * or recharges [amount] with it when [type] is "recharge". No payment method (Stripe not
     * reached or refusing the card) is a failed link.
     */
    override suspend fun link(card: CreditCard, type: String?, businessId: String?, amount: String?) {
        // The id comes from the top-level "id" field of Stripe's reply; a missing field or a JSON
        // null value yields null here.
        val methodId = createPaymentMethod(card)?.get("id")?.jsonPrimitive?.contentOrNull
        if (methodId == null) {
            uiState.value = CardLinkResult(false, null, null)
            return
        }
        // Any type other than exactly "recharge", null included, goes to the setup path.
        val path = if (type == "recharge") "/restful/v2/stripe/au/balance/recharge" else "/restful/v2/stripe/au/payment-methods/setup/chargespot"
        val reply = fetchModel<JsonObject>(path, mapOf("paymentMethodId" to methodId, "businessId" to businessId, "amount" to amount))
        // Success means the reply carries no error; with an error, the result is false with that
        // error's message.
        uiState.value = CardLinkResult(reply.error == null, reply.error?.message, reply.data)
    }

    // Returns null when the request or the response parsing fails.
    suspend fun createPaymentMethod(card: CreditCard): JsonObject? = runCatching {
        client.post {
            method = HttpMethod.Post
            url("https://api.stripe.com/v1/payment_methods")
            contentType(ContentType.Application.FormUrlEncoded)
            // The form body holds the card fields plus type=card.
            setBody(FormDataContent(buildCardParams(card, mapOf("type" to "card"))))
        }.let { Json.parseToJsonElement(it.bodyAsText()).jsonObject }
    }.getOrNull()

    companion object {
        @JvmStatic
        fun buildCardParams(card: CreditCard, extraData: Map<String, String>?): PaymentMethodParams {
            // Each card field is set only when non-null, so absent fields are left out of the
            // form; a later set with the same key replaces the earlier value, so an extraData key
            // equal to a card key overrides it.
            val params = ParametersBuilder(1).apply {
                card.number?.let { set("[card]number", it) }
                card.expMonth?.let { set("[card]exp_month", it) }
                card.expYear?.let { set("[card]exp_year", it) }
                card.cvcCheck?.let { set("[card]cvc", it) }
                extraData?.let {
                    for ((key, value) in it) {
                        set(key, value)
                    }
                }
            }
            return params.build()
        }
    }

}

/*
 * Sends card details as form data to the Stripe payment-methods API and returns the parsed JSON,
 * or null on any failure. One shared HttpClient adds the publish-key Authorization header to every
 * request. buildCardForm turns a CreditCard plus optional extra fields into the form parameters
 * that both request methods send.
 */
package unnamed

import com.evdenia.app.R
import com.minebex.spotapp.base.App
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class StripePaymentMethodClient : BaseViewModel() {

    /**
     * Only a flag value of exactly true picks the debug key; false or a missing flag picks
     * production.
     */
    private val publishKey = if (EnvConfig.getFlag<Boolean>("PaymentEnv") == true)
        App.appContext.getString(R.string.card_hk_stripe_debug_publish_key)
    else
        App.appContext.getString(R.string.card_hk_stripe_production_publish_key)


    private val client: HttpClient = HttpClient {

        defaultRequest {
            // JSON is the default content type; form posts override it per request.
            contentType(ContentType.Application.Json)
            val authNum = publishKey
            header(
                "Authorization", "Basic $authNum"
            )
        }

        install(ResponseCodec.Default.plugin)
    }

    private val _configState by lazy { MutableStateFlow(RegisterStripeClientStateUiState()) }

    private val configState = _configState.asStateFlow()

    /**
     * Card fields are added only when non-null, under bracketed keys. Extra map entries follow
     * them, and a null map adds nothing.
     */
    private fun buildCardForm(card: CreditCard, map: Map<String, String>?) = Parameters.build {
        card.number?.let {
            append("[card]number", it)
        }
        card.expMonth?.let {
            append("[card]exp_month", it)
        }
        card.expYear?.let {
            append("[card]exp_year", it)
        }
        card.cvcCheck?.let {
            append("[card]cvc", it)
        }
        map?.forEach {
            append(it.key, it.value)
        }
    }

    suspend fun createPaymentMethod(card: CreditCard): JsonObject? {
        // runCatching turns any thrown exception, including a failed body decode, into a null
        // result.
        return runCatching {
            client.post("https://api.stripe.com/v1/payment_methods") {
                contentType(ContentType.Application.FormUrlEncoded)
                setBody(FormDataContent(buildCardForm(card, mapOf("type" to "card"))))
            }.body<JsonObject>()
        }.getOrNull()
    }


    suspend fun requestPaymentMethod(card: CreditCard): JsonObject? {
        return runCatching {
            client.postForm(buildCardForm(card, null)).body<JsonObject>()
        }.getOrNull()
    }
}

package unnamed

import com.evdenia.app.R
import com.minebex.spotapp.base.App
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class StripeCardRepository : BaseViewModel() {

    /**
     * Only an exact true selects the debug key; false, null or an unset PaymentEnv all fall back
     * to the production key.
     */
    private val publishKey = if (EnvConfig.get("PaymentEnv") == true) {
        App.appScope.getString(R.string.card_uk_stripe_debug_publish_key)
    } else {
        App.appScope.getString(R.string.card_uk_stripe_production_publish_key)
    }

    private val apiService = HttpClientFactory.create {
        install(FlowCollector2) {
            json(Json {
                // Unknown response fields are ignored rather than failing decoding.
                ignoreUnknownKeys = true
            })
        }
        install(HttpSendNew) {
            // Up to 3 retries on server errors, and 429 Too Many Requests responses are retried as
            // well.
            retryOnServerErrors(maxRetries = 3)
            retryIf { _, response -> response.status == HttpStatusCode.TooManyRequests }
            exponentialDelay(
                base = 2.0,
                maxDelayMs = 10_000,
                randomizationMs = 1000,
            )
            // Retry n waits n times a random 500–1499 ms; for example, retry 2 waits 1000–2998 ms.
            delayMillis { retry ->
                retry * Random.nextLong(from = 500L, until = 1500L)
            }
        }
        defaultRequest {
            // Every request carries the selected publishable key as a bearer token.
            header("Authorization", "Bearer $publishKey")
        }
    }

    val mutablePaymentMethod: MutableStateFlow<JsonObject?> by lazy { MutableStateFlow(null) }

    val paymentMethod = mutablePaymentMethod.asStateFlow()

    private val mutableLoading: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }

    val loading = mutableLoading.asStateFlow()

    /**
     * Any exception while posting or decoding yields null, so callers cannot tell a network
     * failure from a bad response.
     */
    suspend fun createPaymentMethod(card: CreditCard): JsonObject? {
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
        return httpResponse.body()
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
            // The body is form-url-encoded to match the declared content type.
            setBody(FormDataContent(formParams))
        }
        return httpResponse
    }

    private fun buildCardParams(
        card: CreditCard,
        billingDetails: Map<String, String>?,
    ): PaymentMethodParams {
        val params = inputData {
            // Null card fields are left out rather than sent empty; billing entries follow with
            // their keys as given, and a null map adds none.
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

package unnamed

import com.evdenia.app.R
import com.minebex.spotapp.base.App
import kotlinx.coroutines.flow.MutableStateFlow

class StripeCardPaymentSource : BaseViewModel() {
    /**
     * Only a PaymentEnv value equal to true selects the debug key. A null or any other value falls
     * back to the production key.
     */
    private val publishKey = if (EnvConfig.get("PaymentEnv") == true) {
        App.getAppContext().getString(R.string.card_au_stripe_debug_publish_key)
    } else {
        App.getAppContext().getString(R.string.card_au_stripe_production_publish_key)
    }

    private val client = StoreFactory.create { it.createClient { install(Support.authenticationToken(publishKey)) } }

    val config by lazy {
        Config {
            val baseEnv = EnvType.Production
            node(Env, baseEnv)
        }
    }
    val configState = MutableStateFlow(config)

    private val alternateConfig by lazy { Config() }
    val alternateConfigState = MutableStateFlow(alternateConfig)

    // Returns null when the request or the response parsing fails.
    suspend fun createPaymentMethod(card: CreditCard): JsonObject? = runCatching {
        client.post {
            method = HttpMethod.Post
            url("https://api.stripe.com/v1/payment_methods")
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(FormDataContent(buildCardParams(card, mapOf("type" to "card"))))
        }.body<JsonObject>()
    }.getOrNull()

    companion object {
        @JvmStatic
        fun buildCardParams(card: CreditCard, extraData: Map<String, String>?): PaymentMethodParams {
            val params = FormBuilder(1).apply {
                // Null card fields are left out of the form instead of being sent empty.
                card.number?.let { set("[card]number", it) }
                card.expMonth?.let { set("[card]exp_month", it) }
                card.expYear?.let { set("[card]exp_year", it) }
                card.cvcCheck?.let { set("[card]cvc", it) }
                // Extra entries are set after the card fields. createPaymentMethod passes
                // type=card here.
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

/*
 * Creates card payment methods through the Stripe HTTP API, using a publishable key chosen at
 * construction from the PaymentEnv flag. Initializers run in declaration order: the key first,
 * then the HTTP client and the lazily created flows. createPaymentMethod posts a form built by
 * buildPaymentMethodForm, decodes the reply, and turns any failure into null.
 */
package unnamed

import android.content.Context
import com.evdenia.app.R
import kotlin.reflect.typeOf

class CardPaymentRepository : BaseViewModel() {

    val publishableKey: String

    init {
        val context: Context
        val keyRes: Int
        // Only a flag value of exactly true picks the debug key; false, null or any other value
        // selects production.
        if (FeatureFlags.value("PaymentEnv") == true) {
            context = ContextHolder.applicationContext()
            keyRes = R.string.card_it_stripe_debug_publish_key
        } else {
            context = ContextHolder.applicationContext()
            keyRes = R.string.card_it_stripe_production_publish_key
        }
        publishableKey = context.getString(keyRes)
    }

    val stripeApi = HttpClients.create(StripeClientSetup(this, 0.toByte()))
    val stripeLazy = LazyFactory.create(FlowInitializer(0.toByte()))
    /**
     * This line must stay below stripeLazy, because getStripeInstance reads that property during
     * construction and would find it unset if the order were swapped.
     */
    val stripeState = FlowUtils.readOnly(getStripeInstance())
    val cardLazy = LazyFactory.create(FlowInitializer(1.toByte()))
    val cardState = FlowUtils.readOnly(cardLazy.value as MutableValueFlow)

    fun getStripeInstance(): MutableValueFlow {
        return stripeLazy.value as MutableValueFlow
    }

    /**
     * Any exception from building, sending or decoding the request is caught by runCatching and
     * returned as null, so callers can't tell a network error from a bad reply.
     */
    suspend fun createPaymentMethod(creditCard: CreditCard): PaymentMethodResponse? {
        return runCatching {
            val client = stripeApi
            val request = HttpRequestSpec()
            val post = RequestMethod.post
            request.applyMethod(post)
            UrlParsing.takeFrom(request.url, "https://api.stripe.com/v1/payment_methods")
            CommonUtils.applyContentType(request, MediaTypes.form)
            request.body = FormContent(buildPaymentMethodForm(creditCard, mapOf("type" to "card")))
            request.setBodyType(null)
            request.httpMethod = post
            val response = PendingRequest(request, client).execute() as ResponseHandle
            val call = response.call()
            val responseClass = PaymentMethodResponse::class
            // If typeOf fails, the body is still decoded with a null type, leaving the class as
            // the only type information.
            val responseType = try {
                typeOf<PaymentMethodResponse>()
            } catch (e: Throwable) {
                null
            }
            call.body(BodyTypeInfo(responseClass, true, responseType)) as PaymentMethodResponse
        }.getOrNull()
    }

    companion object {
        /**
         * Adds only the non-null card fields, then every extra map entry; map keys and values are
         * cast to String, so entries of any other type throw a ClassCastException.
         */
        @JvmStatic
        fun buildPaymentMethodForm(creditCard: CreditCard, map: Map<*, *>?): FormParameters {
            val builder = FormParametersBuilder(1.toByte())
            val number = creditCard.number
            if (number != null) {
                builder.append("[card]number", number)
            }
            val expMonth = creditCard.expMonth
            if (expMonth != null) {
                builder.append("[card]exp_month", expMonth)
            }
            val expYear = creditCard.expYear
            if (expYear != null) {
                builder.append("[card]exp_year", expYear)
            }
            val cvc = creditCard.cvc
            if (cvc != null) {
                builder.append("[card]cvc", cvc)
            }
            if (map != null) {
                for ((key, value) in map) {
                    builder.append(key as String?, value as String?)
                }
            }
            return builder.build()
        }
    }
}

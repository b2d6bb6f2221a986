package unnamed

import com.evdenia.app.R
import com.minebex.spotapp.base.App

internal class StripeClient : BaseViewModel() {

    // Stripe publishable key, debug or production depending on the "PaymentEnv" setting.
    val publishKey: String = if (flag.get("PaymentEnv") == true) {
        // Resolved once when the client is built; changing PaymentEnv later does not switch this
        // instance's key.
        App.appContext().getString(R.string.card_sg_stripe_debug_publish_key)
    } else {
        App.appContext().getString(R.string.card_sg_stripe_production_publish_key)
    }

    private val lazyHttpClient = HttpClients.create(LazyHttpClientInit(this, 0))

    // Reply channel for the payment UI, created on first use.
    private val resultFlow = LazyValues.create(FlowFactory(13))
    /**
     * Reading resultFlow.value here creates the channel during construction, not on first emit.
     */
    val resultState: SharedState = (resultFlow.value as EventFlow).toSharedState()

    // Runs the "bind" call or the other call on a worker context; a returned error
    // is emitted on resultFlow. Returns the call's data.
    suspend fun executeRequest(path: String, params: Map<String, String>?): Any? {
        // Both branches send a POST with the same params and differ only in the last ApiCallTask
        // argument; any path other than "bind" takes the second.
        val response = when (path) {
            "bind" -> ContextSwitch.execute(
                WorkerPool.instance,
                ApiCallTask(RequestContext.defaults, HttpMethod.POST, QueryParams.instance, params, null, 25),
            )
            else -> ContextSwitch.execute(
                WorkerPool.instance,
                ApiCallTask(RequestContext.defaults, HttpMethod.POST, QueryParams.instance, params, null, 26),
            )
        }
        val err = response.error
        // An error is reported through resultFlow but not thrown; response.data is returned either
        // way.
        if (err != null) {
            (resultFlow.value as EventFlow).emit(FlowEvent(2, null, err.message, false))
        }
        return response.data
    }

    // Create a Stripe card token: POST /v1/tokens with the card fields as form body.
    suspend fun createToken(h: CardDetails): StripeResponse? {
        val builder = RequestBuilder()
        val method = HttpMethod.POST
        builder.applyMethod(method)
        UrlTools.parseInto(builder.url, "https://api.stripe.com/v1/tokens")
        RequestConfigurer.setContentType(builder, JsonSerializer.contentType)
        builder.body = FormBody(buildCardForm(h, null))
        builder.setBodyType(null)
        builder.method = method
        // The request is sent here, before the response type below is resolved.
        val response = PreparedRequest(builder, lazyHttpClient).execute()
        val call = response.call()
        val kClass = TypeLookup.factory.classOf(StripeResponse::class.java)
        // Lookup failures are swallowed so a response already received can still be read with a
        // null type.
        var type: TypeRef? = null
        try {
            type = TypeLookup.typeOf(StripeResponse::class.java)
        } catch (e: Throwable) {
            // type stays null when it can't be resolved
        }
        return call.readBody(BodyType(kClass, true, type)) as StripeResponse?
    }

    // Create a Stripe payment method: POST /v1/payment_methods with type=card and the card fields.
    suspend fun createPaymentMethod(h: CardDetails): StripeResponse? {
        val builder = RequestBuilder()
        val method = HttpMethod.POST
        builder.applyMethod(method)
        UrlTools.parseInto(builder.url, "https://api.stripe.com/v1/payment_methods")
        RequestConfigurer.setContentType(builder, JsonSerializer.contentType)
        builder.body = FormBody(buildCardForm(h, HashSetCapacity.singletonMap(Pair("type", "card"))))
        builder.setBodyType(null)
        builder.method = method
        val response = PreparedRequest(builder, lazyHttpClient).execute()
        val call = response.call()
        val kClass = TypeLookup.factory.classOf(StripeResponse::class.java)
        var type: TypeRef? = null
        try {
            type = TypeLookup.typeOf(StripeResponse::class.java)
        } catch (e: Throwable) {
            // type stays null when it can't be resolved
        }
        return call.readBody(BodyType(kClass, true, type)) as StripeResponse?
    }

    companion object {
        // Form body with the card fields that are set, followed by the entries of map.
        fun buildCardForm(h: CardDetails, map: Map<String, String>?): PaymentMethodParams {
            val form = FormBuilder(1)
            // Null card fields are left out rather than sent empty; a card with only number and
            // cvc gives two form entries.
            h.number?.let { form.append("[card]number", it) }
            h.expMonth?.let { form.append("[card]exp_month", it) }
            h.expYear?.let { form.append("[card]exp_year", it) }
            h.cvc?.let { form.append("[card]cvc", it) }
            map?.forEach { (k, v) -> form.append(k, v) }
            return form.build()
        }
    }
}

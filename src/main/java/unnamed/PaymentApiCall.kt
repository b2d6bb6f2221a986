/*
 * Exposes payment, loyalty, order, bill and verification endpoints of a REST service as suspend
 * functions that all go through one private generic request helper. Each function sends the
 * instance's single parameter map, either as URL query parameters or as a JSON object body. The
 * helper builds the request from the configured base URL, the instance's headers and two merged
 * common-header sources. It then runs the request through HttpCallExecutor and converts the
 * response to the function's declared result type. Exceptions do not escape: they come back as an
 * ApiResult with an error, a null value and no raw response.
 */
package unnamed

import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonObject

/**
 * The one parameters map is shared by every call on an instance, so two calls on the same instance
 * send the same values to different endpoints.
 */
class PaymentApiCall internal constructor(
    private val config: ApiConfig,
    private val headers: RequestHeaders,
    private val commonHeaders: QueryParams,
    private val parameters: Map<String, Any?>?
) {

    suspend fun unionpayPaymentInfo(): ApiResult<PaymentInfoResponse> =
        request("/restful/v2/unionpay/payment/info", query = parameters, queryRequired = true)

    suspend fun unionpayDepositRecharge(): ApiResult<UnionPayResponse> =
        request("/restful/v2/unionpay/deposit/recharge", body = parameters)

    suspend fun unionpayBalanceRecharge(): ApiResult<UnionPayResponse> =
        request("/restful/v2/unionpay/balance/recharge", body = parameters)

    suspend fun loyaltyRefund(): ApiResult<JsonObject> =
        request("/restful/v1/loyalty/refund", body = parameters, bodyRequired = true)

    suspend fun loyaltyOrderBenefit(): ApiResult<OrderBenefitResponse> =
        request("/restful/v1/loyalty/orderBenefit", query = parameters, queryRequired = true)

    suspend fun listOrders(): ApiResult<List<OrderItem>> =
        request("/restful/v1/orders", query = parameters, queryRequired = true)

    suspend fun fetchNps(): ApiResult<JsonObject> =
        request("/restful/v1/nps", body = parameters)

    suspend fun loyaltyFixedBilling(): ApiResult<JsonObject> =
        request("/restful/v1/loyalty/fixedBilling", body = parameters, bodyRequired = true)

    /**
     * This builds the same path and options as loyaltyOrderBenefit, so both send identical
     * requests.
     */
    suspend fun loyaltyOrderBenefitList(): ApiResult<OrderBenefitResponse> =
        request("/restful/v1/loyalty/orderBenefit", query = parameters, queryRequired = true)

    suspend fun requestEmailVerificationCode(): ApiResult<JsonObject> =
        request("/restful/v1/verification-code/email", body = parameters)

    suspend fun xenditBalanceRecharge(): ApiResult<XenditPaymentInfo> =
        request("/restful/v1/xendit/balance/recharge", body = parameters)

    suspend fun validateOrderPaid(): ApiResult<JsonObject> =
        request("/restful/v1/validate/order/paid", query = parameters)

    suspend fun checkoutPaymentMethods(): ApiResult<List<PaymentMethod>> =
        request("/restful/v1/checkout-payment-methods", query = parameters, queryRequired = true)

    suspend fun c2pBind(): ApiResult<JsonObject> =
        request("/restful/v1/c2p/bind", body = parameters, bodyRequired = true)

    suspend fun validatePaymentMethods(): ApiResult<JsonObject> =
        request("/restful/v1/payment-methods/validate", query = parameters)

    suspend fun c2pBalanceRecharge(): ApiResult<JsonObject> =
        request("/restful/v1/c2p/balance/recharge", body = parameters)

    suspend fun c2pDepositRecharge(): ApiResult<JsonObject> =
        request("/restful/v1/c2p/deposit/recharge", body = parameters)

    suspend fun tappayBind(): ApiResult<JsonObject> =
        request("/restful/v1/tappay/bind", body = parameters, bodyRequired = true)

    suspend fun tappayBalanceRecharge(): ApiResult<JsonObject> =
        request("/restful/v1/tappay/balance/recharge", body = parameters, bodyRequired = true)

    suspend fun listBills(): ApiResult<BillsResponse> =
        request("/restful/v1/bills", query = parameters, queryRequired = true)

    /**
     * This uses the same path as validatePaymentMethods but sets requireResponse. A response that
     * converts to null therefore becomes an error result instead of a success with a null value.
     */
    suspend fun validatePaymentMethodsObject(): ApiResult<JsonObject> =
        request("/restful/v1/payment-methods/validate", query = parameters, requireResponse = true)

    suspend fun truemoneyDepositRecharge(): ApiResult<JsonObject> =
        request("/restful/v1/truemoney/deposit/recharge", body = parameters)

    suspend fun truemoneyBalanceRecharge(): ApiResult<JsonObject> =
        request("/restful/v1/truemoney/balance/recharge", body = parameters)

    suspend fun stripeBritainSetupChargespot(): ApiResult<JsonObject> =
        request("/restful/v2/stripe/britain/payment-methods/setup/chargespot", body = parameters, bodyRequired = true)

    suspend fun stripeBritainBalanceRecharge(): ApiResult<JsonObject> =
        request("/restful/v2/stripe/britain/balance/recharge", body = parameters, bodyRequired = true)

    suspend fun stripeBritainCardAccept(): ApiResult<JsonObject> =
        request("/restful/v2/stripe/britain/card/accept", body = parameters, bodyRequired = true)

    suspend fun stripeWechatSgBalanceRecharge(): ApiResult<JsonObject> =
        request("/restful/v1/stripe/wechat-sg/balance/recharge", body = parameters)

    suspend fun fetchSharespotMethods(): ApiResult<SharespotResponse> =
        request("/restful/v1/supported-payment-methods/sharespot", query = parameters, queryRequired = true)

    /**
     * This makes the same call as validatePaymentMethods: same path, query and options.
     */
    suspend fun revalidatePaymentMethods(): ApiResult<JsonObject> =
        request("/restful/v1/payment-methods/validate", query = parameters)

    // A required query or body that is null fails inside the try and yields an error result.
    private suspend inline fun <reified T> request(
        path: String,
        query: Map<String, Any?>? = null,
        body: Map<String, Any?>? = null,
        queryRequired: Boolean = false,
        bodyRequired: Boolean = false,
        requireResponse: Boolean = false
    ): ApiResult<T> {
        return try {
            val client = config.client()

            val request = RequestBuilder().apply {
                url(config.baseUrl + path)
                headers(this@PaymentApiCall.headers)
                // When queryRequired is set and query is null, the `!!` throws a
                // NullPointerException. That exception is caught by the generic Exception branch,
                // not the ApiException one.
                val queryParams = if (queryRequired) query!! else query
                // Each value is sent as its toString form. Null, empty and whitespace-only values
                // are dropped, so mapOf("page" to 1, "q" to " ", "x" to null) appends only page=1.
                queryParams?.forEach { (key, value) ->
                    val str = value?.toString()
                    if (!str.isNullOrBlank()) {
                        url.queryBuilder.append(key, str)
                    }
                }
                // The instance's commonHeaders and the config's commonHeaders are combined into
                // one map. Entries whose value is null in that map are left out of the request.
                val merged = HeaderMerger.merge(
                    this@PaymentApiCall.commonHeaders,
                    config.commonHeaders
                )
                merged.forEach { (key, value) ->
                    if (value != null) {
                        headers {
                            header(key, value)
                        }
                    }
                }
                // A body and JSON content type are set only when one is required or supplied.
                // Query-style endpoints pass no body, so they send neither. When bodyRequired is
                // true and body is null, the `!!` on the next statement throws inside the try.
                if (bodyRequired || body != null) {
                    contentType(JsonContentType.JSON)
                    val jsonObject = JsonMapperFactory.toJsonObject(body!!)
                    setBody(jsonObject, typeOf<JsonObject>())
                }
            }

            val response = HttpCallExecutor(request, client).execute()

            // With requireResponse, the converter gets the non-nullable type and its result is
            // cast to the reified T. A null result with a non-nullable T then throws and falls
            // into the generic catch.
            val value: T? = if (requireResponse) {
                response.converter.convert<T?>(typeOf<T>()) as T
            } else {
                // Without requireResponse, a null conversion result is returned as a success whose
                // value is null.
                response.converter.convert(typeOf<T?>())
            }
            ApiResult(value = value, rawResponse = response)
        } catch (e: ApiException) {
            e.printStackTrace()
            // The ApiException's own error is kept, but rawResponse is null here even when a
            // response was received.
            ApiResult(value = null, error = e.error, rawResponse = null)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other exception, including the null checks above, is wrapped with only its
            // message.
            ApiResult(value = null, error = ApiError(e.message), rawResponse = null)
        }
    }
}

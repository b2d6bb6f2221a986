/*
 * Sends HTTP requests to fixed paths under the configured base URL and returns each decoded
 * response, or the failure, as an ApiResult. Each public suspend method passes a path, a TypeInfo
 * and a setup lambda to perform. perform builds the request with newRequest, runs the lambda,
 * executes the call and converts the response body to the described type. The lambda uses
 * applyQuery to add headers, applyParams to add URL parameters and jsonBody to add a JSON body.
 * The HTTP method, query map and params come from the constructor and are shared by every
 * endpoint, so one instance sends the same verb and data whichever endpoint is called.
 */
package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject

class ApiRequestCoroutine2(
    private val config: ApiConfig,
    private val method: HttpMethod,
    private val query: QueryParams,
    private val params: Map<String, Any?>?
) {
    /**
     * Base URL and path are joined by plain concatenation with no separator added; every path in
     * this class starts with a slash.
     */
    private fun newRequest(path: String): RequestBuilder {
        val req = RequestBuilder()
        UrlBuilder.initUrl(req.url, config.baseUrl + path)
        // Set from the constructor rather than per endpoint, so the verb is never chosen by the
        // endpoint method.
        req.method = method
        return req
    }

    private fun applyQuery(req: RequestBuilder) {
        // Despite its name, the merged query map is written as request headers, not URL
        // parameters.
        MapUtil.merge(query, config.defaultHeaders).forEach { (key, value) ->
            if (value != null) {
                // set replaces any earlier value under the same key. A key or value that is not a
                // String throws ClassCastException here; perform catches it and reports it as an
                // ApiError with code 12.
                req.headers.set(key as String, value as String)
            }
        }
    }

    private fun applyParams(req: RequestBuilder) {
        // Throws NullPointerException when params is null. Optional-parameter endpoints check for
        // null before calling this; the others rely on perform turning the exception into an error
        // result.
        val p = params!!
        p.forEach { (key, value) ->
            if (value != null && value.toString().isNotBlank()) {
                req.url.parameters.append(key, value.toString())
            }
        }
    }

    @OptIn(io.ktor.utils.io.InternalAPI::class)
    private fun jsonBody(req: RequestBuilder) {
        // The body is the whole params map converted to JSON, so params must be non-null; the !!
        // below fails otherwise.
        req.contentType(ContentType.Application.Json)
        req.body = ResponseCodec.toJsonElement(params!!)
        // The body type is declared as non-nullable JsonObject, whatever TypeInfo the endpoint
        // uses to read the response.
        req.bodyType = typeInfo(JsonObject::class.java, false)
    }

    private suspend fun <T> perform(
        path: String,
        info: TypeInfo,
        configure: (RequestBuilder) -> Unit
    ): ApiResult<T> {
        return try {
            val builder = newRequest(path)
            // The endpoint's lambda runs inside the try, so exceptions from header, parameter or
            // body setup become error results too.
            configure(builder)
            val call = HttpCall(builder, config.httpClient())
            val received = call.execute()
            // The cast is unchecked; the conversion itself is driven by info, so info must
            // describe T.
            val data = received.converter().convert(info) as T
            ApiResult(data, null, received)
        } catch (e: ApiException) {
            e.printStackTrace()
            ApiResult<T>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other exception becomes an ApiError with its message and the fixed code 12, with
            // null data and no response.
            ApiResult<T>(null, ApiError(e.message, 12), null)
        }
    }

    private fun typeInfo(cls: Class<*>, nullable: Boolean): TypeInfo {
        val kclass = Reflection.getOrCreateKotlinClass(cls)
        // The reflected type is optional; the class alone is used when it cannot be built
        val type = try {
            if (nullable) Reflection.nullableTypeOf(cls) else Reflection.typeOf(cls)
        } catch (e: Throwable) {
            null
        }
        return TypeInfo(kclass, nullable, type)
    }

    private fun listTypeInfo(elementCls: Class<*>): TypeInfo {
        // Builds a nullable List<element> type with a non-nullable, invariant element type, for
        // endpoints that return JSON arrays.
        val kclass = Reflection.getOrCreateKotlinClass(List::class.java)
        val type = try {
            Reflection.nullableTypeOf(List::class.java, KTypeProjection.invariant(Reflection.typeOf(elementCls)))
        } catch (e: Throwable) {
            null
        }
        return TypeInfo(kclass, true, type)
    }

    /**
     * Requires non-null params, since jsonBody is called unconditionally.
     */
    suspend fun chargespotSetup(): ApiResult<JsonObject> =
            perform("/restful/v2/stripe/au/payment-methods/setup/chargespot", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                jsonBody(it)
            }

    suspend fun auBalanceRecharge(): ApiResult<JsonObject> =
            perform("/restful/v2/stripe/au/balance/recharge", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                jsonBody(it)
            }

    suspend fun acceptStripeAuCard(): ApiResult<JsonObject> =
            perform("/restful/v2/stripe/au/card/accept", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                jsonBody(it)
            }

    /**
     * URL parameters are added only when params is present, so a null params sends the request
     * with headers alone.
     */
    suspend fun fetchPromptInfoV2(): ApiResult<JsonObject> =
            perform("/restful/v2/prompt/info", typeInfo(JsonObject::class.java, true)) {
                if (params != null) applyParams(it)
                applyQuery(it)
            }

    /**
     * Sends the same path, setup and response type as fetchMemberSummary; the two differ only in
     * name.
     */
    suspend fun fetchMemberListing(): ApiResult<ListingResponse> =
            perform("/restful/v1/member", typeInfo(ListingResponse::class.java, true)) {
                applyQuery(it)
                jsonBody(it)
            }

    suspend fun verifyEmail(): ApiResult<JsonObject> =
            perform("/restful/v1/email/verify", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                jsonBody(it)
            }

    suspend fun updateMobile(): ApiResult<JsonObject> =
            perform("/restful/v1/member/mobile", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                jsonBody(it)
            }

    suspend fun fetchMemberSummary(): ApiResult<ListingResponse> =
            perform("/restful/v1/member", typeInfo(ListingResponse::class.java, true)) {
                applyQuery(it)
                jsonBody(it)
            }

    /**
     * Unlike fetchMemberSummary, a null params sends no body instead of failing.
     */
    suspend fun updateMemberSummary(): ApiResult<ListingResponse> =
            perform("/restful/v1/member", typeInfo(ListingResponse::class.java, true)) {
                applyQuery(it)
                if (params != null) {
                    jsonBody(it)
                }
            }

    suspend fun fetchRewardAds(): ApiResult<RewardAdsResult> =
            perform("/restful/v1/member/reward-ads", typeInfo(RewardAdsResult::class.java, true)) {
                if (params != null) applyParams(it)
                applyQuery(it)
            }

    suspend fun completeRewardAds(): ApiResult<JsonObject> =
            perform("/restful/v1/member/reward-ads/complete", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                jsonBody(it)
            }

    /**
     * Calls applyParams without a null check, so null params yields error code 12.
     * validatePaymentMethodsOptional hits the same path with a null check.
     */
    suspend fun validatePaymentMethods(): ApiResult<JsonObject> =
            perform("/restful/v1/payment-methods/validate", typeInfo(JsonObject::class.java, true)) {
                applyParams(it)
                applyQuery(it)
            }

    suspend fun validatePaymentMethodsOptional(): ApiResult<JsonObject> =
            perform("/restful/v1/payment-methods/validate", typeInfo(JsonObject::class.java, true)) {
                if (params != null) applyParams(it)
                applyQuery(it)
            }

    /**
     * Each recharge endpoint below attaches a JSON body only when params is non-null.
     */
    suspend fun rechargeAlipayHkDirectDeposit(): ApiResult<JsonObject> =
            perform("/restful/v1/alipay-hk-direct/deposit/recharge", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                if (params != null) {
                    jsonBody(it)
                }
            }

    suspend fun rechargeStripeAlipaySgdDeposit(): ApiResult<JsonObject> =
            perform("/restful/v1/stripe/alipay-sgd/deposit/recharge", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                if (params != null) {
                    jsonBody(it)
                }
            }

    suspend fun rechargeAlipayCnDeposit(): ApiResult<JsonObject> =
            perform("/restful/v1/alipay-cn/deposit/recharge", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                if (params != null) {
                    jsonBody(it)
                }
            }

    suspend fun rechargeAlipayHkDirectBalance(): ApiResult<JsonObject> =
            perform("/restful/v1/alipay-hk-direct/balance/recharge", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                if (params != null) {
                    jsonBody(it)
                }
            }

    suspend fun rechargeStripeAlipaySgdBalance(): ApiResult<JsonObject> =
            perform("/restful/v1/stripe/alipay-sgd/balance/recharge", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                if (params != null) {
                    jsonBody(it)
                }
            }

    suspend fun rechargeAlipayCnBalance(): ApiResult<JsonObject> =
            perform("/restful/v1/alipay-cn/balance/recharge", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                if (params != null) {
                    jsonBody(it)
                }
            }

    /**
     * applyParams runs before applyQuery, so a null params fails before any headers are set.
     */
    suspend fun fetchAuthorizationCode(): ApiResult<JsonObject> =
            perform("/restful/v1/services/authorization-code", typeInfo(JsonObject::class.java, true)) {
                applyParams(it)
                applyQuery(it)
            }

    /**
     * Decodes the response as a nullable list of CashApplyBank via listTypeInfo.
     */
    suspend fun fetchCashApplyBanks(): ApiResult<List<CashApplyBank>> =
            perform("/restful/v1/deposit/cashApply/banks", listTypeInfo(CashApplyBank::class.java)) {
                applyParams(it)
                applyQuery(it)
            }

    suspend fun fetchPromptInfo(): ApiResult<JsonObject> =
            perform("/restful/v1/prompt/info", typeInfo(JsonObject::class.java, true)) {
                if (params != null) applyParams(it)
                applyQuery(it)
            }

    suspend fun submitPartnerCooperation(): ApiResult<JsonObject> =
            perform("/restful/v1/partner/cooperation/submit", typeInfo(JsonObject::class.java, true)) {
                applyQuery(it)
                jsonBody(it)
            }

    /**
     * Uses non-nullable type info, unlike every other endpoint here.
     */
    suspend fun fetchNps(): ApiResult<JsonObject> =
            perform("/restful/v1/nps", typeInfo(JsonObject::class.java, false)) {
                applyQuery(it)
                jsonBody(it)
            }

    suspend fun fetchCouponSelection(): ApiResult<JsonObject> =
            perform("/restful/v1/actions/sharespot/coupon-selection", typeInfo(JsonObject::class.java, true)) {
                if (params != null) applyParams(it)
                applyQuery(it)
            }

    /**
     * fetchCoupons and fetchCouponsGifts share setup and element type and differ only in path.
     */
    suspend fun fetchCoupons(): ApiResult<List<SerializedBase>> =
            perform("/restful/v1/coupons", listTypeInfo(SerializedBase::class.java)) {
                applyParams(it)
                applyQuery(it)
            }

    suspend fun fetchCouponsGifts(): ApiResult<List<SerializedBase>> =
            perform("/restful/v1/coupons-gifts", listTypeInfo(SerializedBase::class.java)) {
                applyParams(it)
                applyQuery(it)
            }

    /**
     * Decodes into ClaimCoupon; the body is sent only when params is present.
     */
    suspend fun exchangeCouponQrCode(): ApiResult<ClaimCoupon> =
            perform("/restful/v1/coupons/qrCode/exchange", typeInfo(ClaimCoupon::class.java, true)) {
                applyQuery(it)
                if (params != null) {
                    jsonBody(it)
                }
            }
}

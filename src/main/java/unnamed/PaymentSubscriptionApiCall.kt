/*
 * Calls a fixed set of backend endpoints, one suspend method each, and turns every outcome into an
 * ApiResult instead of throwing. Each method appends a constant path to config.baseUrl and takes
 * the request verb from the constructor field named headers. It copies the non-null pairs from
 * HeaderMerger.merge(params, config.settings) into the request, runs it through HttpCall on the
 * dispatcher from config, and has the response's converter decode the body into the method's
 * declared type. The constructor fields are only read, so the methods share no mutable state and
 * can be called in any order or at the same time.
 */
package unnamed

import io.ktor.client.request.url
import kotlinx.serialization.json.JsonObject

import com.minebex.spotapp.miniapp.application.MiniAppConfig
import kotlin.reflect.typeOf

/**
 * Holds the three collaborators that every request reads. No method takes arguments, so for one
 * instance each endpoint always receives the same URL, verb and header sources. The HttpMethod
 * field named headers is used only as the verb. The params field is used only as the first input
 * to HeaderMerger.merge, so per-call headers can vary only through params, config.settings or the
 * merger.
 */
class PaymentSubscriptionApiCall(
    private val config: ApiConfig,
    private val headers: HttpMethod,
    private val params: ApiClient
) {
    /**
     * Serves as the template the other methods repeat, changing only the path and the decode type;
     * this one decodes into a nullable JsonObject. No body or query parameters are set, so the
     * request carries only the URL, the verb and the merged headers.
     */
    suspend fun bindKbankOdd(): ApiResult<JsonObject> {
        try {
            // The dispatcher is fetched inside the try block. If config.dispatcher() throws, the
            // caller gets back an ApiResult whose error is ApiError(message) and does not see the
            // exception.
            val dispatcher = config.dispatcher()
            // The apply block runs to the end before HttpCall is built, so the URL, verb and
            // headers are all fixed by the time execute() starts the call.
            return HttpCall(RequestBuilder().apply {
                // This is plain string concatenation with a leading slash. A baseUrl that already
                // ends in a slash therefore produces a double slash: a base ending in /api/ gives
                // /api//restful/v1/... .
                this.url(config.baseUrl + "/restful/v1/kbank/odd/bind")
                // The label is needed because, inside apply, an unqualified name is resolved
                // against the builder receiver before the enclosing class.
                // this@PaymentSubscriptionApiCall makes sure the class's HttpMethod field is used
                // as the verb.
                method = this@PaymentSubscriptionApiCall.headers
                // By the same scope rule, the unqualified headers here is looked up on the builder
                // receiver first. Any pair whose value is null is skipped, so a missing setting
                // leaves that header out of the request.
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                // The flag true goes with the nullable KType from typeOf<JsonObject?>(), so the
                // converter may return null data even when the response exists; callers need to
                // check the data slot as well as the error slot. Wrapping typeOf in runCatching
                // means a failure to build the KType passes null instead of ending the call,
                // leaving only the class to guide decoding. The raw response is stored as the
                // third ApiResult argument, with null as the error.
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            // An ApiException already carries a structured error, and that error is passed through
            // unchanged. The stack trace is printed to standard error first.
            e.printStackTrace()
            // The response slot is null on every failure path. A failed result therefore never
            // exposes the raw response, only the error.
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            // This catch handles every other exception: dispatcher lookup, transport, or a
            // converter that throws while decoding the body.
            e.printStackTrace()
            // The exception's message may be null, and it is handed to ApiError exactly as it is.
            // The result then has null data and a null response.
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * Reads the bind status using the same verb as bindKbankOdd, because every method uses the one
     * HttpMethod from the constructor. The reply stays a loose JsonObject, so callers read its
     * fields by key.
     */
    suspend fun getKbankBindStatus(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/kbank/bind/status")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * Decodes the country list as a map from String keys to lists of CountryPhoneCode. Of all the
     * methods, this one relies most on the reflected type.
     */
    suspend fun getCountryMap(): ApiResult<Map<String, List<CountryPhoneCode>>> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v3/location/country")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                // Map::class on its own loses its type arguments, so only the KType from typeOf
                // tells the converter that each value is a List of CountryPhoneCode. For example,
                // a body of {"K": [ ... ]} needs that KType to decode its elements. If typeOf
                // fails and null is passed, only the raw Map class is left.
                ApiResult<Map<String, List<CountryPhoneCode>>>(it.converter().convert(TypeInfo(Map::class, true, runCatching { typeOf<Map<String, List<CountryPhoneCode>>?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<Map<String, List<CountryPhoneCode>>>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<Map<String, List<CountryPhoneCode>>>(null, ApiError(e.message), null)
        }
    }


    /**
     * Decodes into LastLoginMethod with a nullable TypeInfo. A call that gets a response can still
     * return null data, so callers should test the data as well as the error.
     */
    suspend fun getLastLoginMethod(): ApiResult<LastLoginMethod> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/member/last-login-method")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<LastLoginMethod>(it.converter().convert(TypeInfo(LastLoginMethod::class, true, runCatching { typeOf<LastLoginMethod?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<LastLoginMethod>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<LastLoginMethod>(null, ApiError(e.message), null)
        }
    }


    /**
     * Sends the authorize request, with no arguments of its own, to its fixed path and returns the
     * reply as an untyped JsonObject.
     */
    suspend fun authorizeMerpay(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/merpay/authorize")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                // Decoding follows the same nullable JsonObject route as the template method. Any
                // exception the converter throws ends up in the generic catch below.
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * The method takes no arguments, so every call sends an identical recharge request. Nothing in
     * this class prevents repeated calls from sending it more than once.
     */
    suspend fun rechargeMerpayBalance(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/merpay/balance/recharge")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * Returns the mini-app configurations as a list. List::class loses MiniAppConfig just as
     * Map::class loses its arguments in getCountryMap, so the typeOf KType is what lets the
     * elements be decoded.
     */
    suspend fun getMiniApps(): ApiResult<List<MiniAppConfig>> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/miniapps")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                // If typeOf fails here, the converter receives only List::class and null, and the
                // element type is lost.
                ApiResult<List<MiniAppConfig>>(it.converter().convert(TypeInfo(List::class, true, runCatching { typeOf<List<MiniAppConfig>?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<List<MiniAppConfig>>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<List<MiniAppConfig>>(null, ApiError(e.message), null)
        }
    }


    /**
     * Decodes into MyNumberBindingDetail instead of a JsonObject. If the body does not match that
     * type and the converter throws, the error comes back as ApiError(message) through the generic
     * catch.
     */
    suspend fun authorizeMynumber(): ApiResult<MyNumberBindingDetail> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/mynumber/authorize")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<MyNumberBindingDetail>(it.converter().convert(TypeInfo(MyNumberBindingDetail::class, true, runCatching { typeOf<MyNumberBindingDetail?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<MyNumberBindingDetail>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<MyNumberBindingDetail>(null, ApiError(e.message), null)
        }
    }


    /**
     * Builds the request the same way as the other recharge calls, differing only in the path
     * segment. Its reply is likewise an untyped JsonObject.
     */
    suspend fun rechargePaidyBalance(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/paidy/balance/recharge")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * Each call sends the same request to the log endpoint. Callers that only need the side effect
     * can ignore the data but should still check the error.
     */
    suspend fun logMarketingPopup(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/subscription/marketing/popup/log")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * Decodes into ProductInfo, the same type getCouponIntro returns, so a change to ProductInfo
     * affects both endpoints.
     */
    suspend fun getSubscriptionDetail(): ApiResult<ProductInfo> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/subscription/detail")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<ProductInfo>(it.converter().convert(TypeInfo(ProductInfo::class, true, runCatching { typeOf<ProductInfo?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<ProductInfo>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<ProductInfo>(null, ApiError(e.message), null)
        }
    }


    /**
     * Uses the same path, verb, headers and decode type as getSubscriptionStatus, so the two
     * methods always send identical requests. A change to one needs to be made in the other to
     * keep them the same.
     */
    suspend fun getSubscriptionStatusInfo(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/subscription/status")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * Identical in path and result type to getSubscriptionPlans, and getPlansDiff calls a path one
     * segment deeper. Keep this method and getSubscriptionPlans in step.
     */
    suspend fun getSubscriptionPlanList(): ApiResult<SubscriptionPlans> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/subscription/plans")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<SubscriptionPlans>(it.converter().convert(TypeInfo(SubscriptionPlans::class, true, runCatching { typeOf<SubscriptionPlans?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<SubscriptionPlans>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<SubscriptionPlans>(null, ApiError(e.message), null)
        }
    }


    /**
     * Calls the member-scoped subscription path rather than the subscription group, and decodes
     * into MemberSubscriptionResponse.
     */
    suspend fun getMemberSubscription(): ApiResult<MemberSubscriptionResponse> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/member/subscription")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<MemberSubscriptionResponse>(it.converter().convert(TypeInfo(MemberSubscriptionResponse::class, true, runCatching { typeOf<MemberSubscriptionResponse?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<MemberSubscriptionResponse>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<MemberSubscriptionResponse>(null, ApiError(e.message), null)
        }
    }


    /**
     * Calls the default payment method under the subscription path and decodes it into the typed
     * DefaultPaymentMethod. The unscoped default path, used by getDefaultPaymentMethod and
     * getDefaultPaymentMethodJson, returns a JsonObject instead.
     */
    suspend fun getSubscriptionDefaultPaymentMethod(): ApiResult<DefaultPaymentMethod> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/subscription/payment-methods/default")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<DefaultPaymentMethod>(it.converter().convert(TypeInfo(DefaultPaymentMethod::class, true, runCatching { typeOf<DefaultPaymentMethod?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<DefaultPaymentMethod>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<DefaultPaymentMethod>(null, ApiError(e.message), null)
        }
    }


    /**
     * Decodes the marketing plan into MarketingPlan. It sits under the same marketing path group
     * as logMarketingPopup.
     */
    suspend fun getMarketingPlan(): ApiResult<MarketingPlan> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/subscription/marketing/plan")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<MarketingPlan>(it.converter().convert(TypeInfo(MarketingPlan::class, true, runCatching { typeOf<MarketingPlan?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<MarketingPlan>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<MarketingPlan>(null, ApiError(e.message), null)
        }
    }


    /**
     * Matches getSubscriptionStatusInfo exactly, request and decode alike. Callers get the same
     * result from either one.
     */
    suspend fun getSubscriptionStatus(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/subscription/status")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * Matches getSubscriptionPlanList exactly. Both decode SubscriptionPlans from the same path.
     */
    suspend fun getSubscriptionPlans(): ApiResult<SubscriptionPlans> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/subscription/plans")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<SubscriptionPlans>(it.converter().convert(TypeInfo(SubscriptionPlans::class, true, runCatching { typeOf<SubscriptionPlans?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<SubscriptionPlans>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<SubscriptionPlans>(null, ApiError(e.message), null)
        }
    }


    /**
     * Calls the new-price endpoint under the member subscription path, and the result stays a
     * JsonObject. No plan or price is passed in, so what is computed depends only on the headers
     * and the server.
     */
    suspend fun getNewPrice(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/member/subscription/new-price")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * Decodes into PlanDiff from the path one level below the plans endpoint that
     * getSubscriptionPlans calls.
     */
    suspend fun getPlansDiff(): ApiResult<PlanDiff> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/subscription/plans/diff")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<PlanDiff>(it.converter().convert(TypeInfo(PlanDiff::class, true, runCatching { typeOf<PlanDiff?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<PlanDiff>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<PlanDiff>(null, ApiError(e.message), null)
        }
    }


    /**
     * Calls the root of the subscription path group with no suffix and returns the reply as an
     * untyped JsonObject.
     */
    suspend fun getSubscription(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/subscription")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * Reuses ProductInfo as the decode target, the same as getSubscriptionDetail, even though the
     * endpoint is different.
     */
    suspend fun getCouponIntro(): ApiResult<ProductInfo> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/subscription/coupon/intro")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<ProductInfo>(it.converter().convert(TypeInfo(ProductInfo::class, true, runCatching { typeOf<ProductInfo?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<ProductInfo>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<ProductInfo>(null, ApiError(e.message), null)
        }
    }


    /**
     * Every call sends the same create request. The untyped JsonObject reply leaves the reading of
     * the returned code to the caller.
     */
    suspend fun createPaypayCode(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/paypay/create/code")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * Built the same way as the other recharge methods. The balance for this provider is read from
     * a different group, the payment-link path in getPaypayBalance.
     */
    suspend fun rechargePaypayBalance(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/paypay/balance/recharge")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * Sends exactly the same request, with the same decode type, as getDefaultPaymentMethodJson. A
     * change to either should be applied to both.
     */
    suspend fun getDefaultPaymentMethod(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/payment-methods/default")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }


    /**
     * Reads the balance from the payment-link path and decodes it into PaypayBalance, while the
     * matching recharge call above sits under a different group.
     */
    suspend fun getPaypayBalance(): ApiResult<PaypayBalance> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/payment-link/paypay/balance")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<PaypayBalance>(it.converter().convert(TypeInfo(PaypayBalance::class, true, runCatching { typeOf<PaypayBalance?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<PaypayBalance>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<PaypayBalance>(null, ApiError(e.message), null)
        }
    }


    /**
     * Unlike every other method, this one asks for a non-null result.
     */
    suspend fun signInIntegral(): ApiResult<IntegralCheckInInfo> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/integral/task/signIn")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                // TypeInfo is built with false and the non-null typeOf<IntegralCheckInInfo>(), and
                // the result is cast with as. If the converter returns null, the cast throws a
                // NullPointerException inside try. The generic catch then turns it into
                // ApiResult(null, ApiError(message), null), so a null body becomes a failure here
                // instead of a success with null data.
                ApiResult<IntegralCheckInInfo>(it.converter().convert(TypeInfo(IntegralCheckInInfo::class, false, runCatching { typeOf<IntegralCheckInInfo>() }.getOrNull())) as IntegralCheckInInfo, null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<IntegralCheckInInfo>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<IntegralCheckInInfo>(null, ApiError(e.message), null)
        }
    }


    /**
     * Decodes the member share reply into ReferralInfo. Nothing about the share is sent in the
     * request itself.
     */
    suspend fun shareMember(): ApiResult<ReferralInfo> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/member/share")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<ReferralInfo>(it.converter().convert(TypeInfo(ReferralInfo::class, true, runCatching { typeOf<ReferralInfo?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<ReferralInfo>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<ReferralInfo>(null, ApiError(e.message), null)
        }
    }


    /**
     * The path uses mixed case in its last segment, and it is sent exactly as written because the
     * URL is built by plain string concatenation.
     */
    suspend fun getInvoiceInfo(): ApiResult<InvoiceInfo> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/member-invoice/invoiceInfo")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                ApiResult<InvoiceInfo>(it.converter().convert(TypeInfo(InvoiceInfo::class, true, runCatching { typeOf<InvoiceInfo?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<InvoiceInfo>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<InvoiceInfo>(null, ApiError(e.message), null)
        }
    }


    /**
     * Sends exactly the same request as getDefaultPaymentMethod and decodes the same nullable
     * JsonObject, so the two always return the same shape.
     */
    suspend fun getDefaultPaymentMethodJson(): ApiResult<JsonObject> {
        try {
            val dispatcher = config.dispatcher()
            return HttpCall(RequestBuilder().apply {
                this.url(config.baseUrl + "/restful/v1/payment-methods/default")
                method = this@PaymentSubscriptionApiCall.headers
                HeaderMerger.merge(params, config.settings).forEach { (key, value) -> if (value != null) headers.set(key, value) }
            }, dispatcher).execute().let {
                // Decoding matches the template method: a nullable JsonObject, with the response
                // kept as the third ApiResult argument.
                ApiResult<JsonObject>(it.converter().convert(TypeInfo(JsonObject::class, true, runCatching { typeOf<JsonObject?>() }.getOrNull())), null, it)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, e.error, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult<JsonObject>(null, ApiError(e.message), null)
        }
    }

}

/*
 * Sends HTTP requests to fixed REST paths and wraps each reply in an ApiResult that holds either
 * the decoded data with its response, or an error. Every public suspend wrapper fixes a path,
 * sends the caller's map either as URL query parameters or as a JSON body, and passes a
 * TypeDescriptor for the expected reply. They all pass into the private inline callApi, which
 * builds the request, runs HttpCall, converts the response and turns any failure into an ApiResult
 * with null data. The file-level opt-in lets this code use declarations marked with that
 * internal-API annotation.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import kotlinx.serialization.json.JsonObject
import kotlin.reflect.typeOf

/**
 * Builds, sends and decodes one request; inline is needed because T is reified. With a reified T,
 * the cast at the end checks the runtime class but not generic arguments. A wrong top-level class
 * fails the cast, and the failure is reported through the generic catch branch. Only one of
 * queryMap and jsonMap is non-null in each wrapper call.
 */
private suspend inline fun <reified T> callApi(
    context: ApiContext,
    path: String,
    method: RequestMethod,
    params: QueryParams,
    queryMap: Map<String, Any?>?,
    jsonMap: Map<String, Any?>?,
    returnType: TypeDescriptor,
): ApiResult<T> {
    // Everything is inside one try, including getting the client, so callers always get an
    // ApiResult back instead of an exception.
    return try {
        // A client is taken from the context on every call. Whether it is shared between calls
        // depends on ApiContext.
        val client = context.client()
        // A new builder is made for each call, so headers, parameters and body never carry over
        // between requests.
        val req = RequestBuilder()
        // The full URL is plain string concatenation with no separator added. Every path here
        // starts with "/", so a baseUrl without a trailing slash gives exactly one slash at the
        // join.
        UrlBuilder.build(req.url, context.baseUrl + path)
        // The method comes from the caller, not from the wrapper. The same path can be sent as GET
        // or POST, as with the two subscription wrappers.
        req.method = method

        // A null queryMap adds no parameters; wrappers with a JSON body always pass null here.
        queryMap?.forEach { (k, v) ->
            val vs = v?.toString()
            // Each value is turned into a string with toString, and null, empty or whitespace-only
            // results are dropped. For example, {"page": 2, "q": " ", "x": null} adds only page=2.
            if (!vs.isNullOrBlank()) req.url.parameters.append(k, vs)
        }

        // request parameters merged with the context defaults are sent as headers
        for ((k, v) in HeaderMerger.merge(params, context.defaults)) {
            // Entries whose merged value is null are left out. Which side wins when both maps hold
            // the same key is decided inside HeaderMerger.
            if (v != null) req.headers.append(k, v)
        }

        // A body is attached only when jsonMap is non-null. Query wrappers pass null, and body
        // wrappers whose jsonMap parameter is nullable send no body, and no content type, when the
        // caller gives null.
        if (jsonMap != null) {
            // The JSON content type is set only together with a body, so requests without a body
            // carry no content type from this code.
            req.setContentType(JsonContentType)
            // The map is turned into a JsonObject by JsonMapperFactory before it is attached.
            req.body = JsonMapperFactory.toJsonObject(jsonMap)
            // The body's type is given as non-nullable JsonObject, which matches what toJsonObject
            // returns, so the body and its declared type agree.
            req.bodyType = jsonObjectType(false)
        }

        // This suspends until the call finishes. Failures thrown here, as ApiException or any
        // other Exception, reach the catch branches below.
        val resp = HttpCall(req, client).execute()
        val conv = resp.converter()
        // The converter decodes the response into the type described by returnType. The cast then
        // checks only the top-level class, so a List reply is not checked element by element here.
        val data = conv.convert(returnType) as T

        // On success the error is null, and the raw response is kept for callers that need status
        // or headers.
        ApiResult(data, null, resp)
    } catch (e: ApiException) {
        // The trace is printed and the exception is not rethrown, so the caller sees the failure
        // only through the result.
        e.printStackTrace()
        // The ApiException's own error is passed on unchanged, and no response is kept even if the
        // server replied.
        ApiResult(null, e.error, null)
    } catch (e: Exception) {
        // Any other Exception lands here, including failures in client creation, URL building,
        // body conversion or the cast.
        e.printStackTrace()
        // The exception message, which may be null, is paired with the fixed code 12 so callers
        // can tell these failures apart from errors carried by ApiException.
        ApiResult(null, ApiError(e.message, 12), null)
    }
}

/**
 * Builds the reply or body descriptor for JsonObject. Wrappers whose reply may be null pass true,
 * while mapAlertsRecords and nps pass false.
 */
private fun jsonObjectType(nullable: Boolean): TypeDescriptor {
    // The descriptor holds the class, the nullable flag and, when it can be made, the full KType.
    return TypeDescriptor(
        JsonObject::class,
        nullable,
        try {
            // typeOf builds the KType with nullability kept, so JsonObject? and JsonObject give
            // different types that match the flag.
            if (nullable) typeOf<JsonObject?>() else typeOf<JsonObject>()
        } catch (_: Throwable) {
            // If typeOf throws anything, the descriptor is still built with a null KType, so it
            // has only the class and the nullable flag to work with.
            null
        }
    )
}

// stripeItalyBalanceRecharge — /restful/v2/stripe/italy/balance/recharge
// @body(JSON)
suspend fun stripeItalyBalanceRecharge(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v2/stripe/italy/balance/recharge", method, params, null, jsonMap, jsonObjectType(true))

// stripeItalyCardAccept — /restful/v2/stripe/italy/card/accept
// @body(JSON)
suspend fun stripeItalyCardAccept(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v2/stripe/italy/card/accept", method, params, null, jsonMap, jsonObjectType(true))

// memberInvoiceSave — /restful/v1/member-invoice/save
// @body(JSON)
suspend fun memberInvoiceSave(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/member-invoice/save", method, params, null, jsonMap, jsonObjectType(true))

// jkopayDepositRecharge — /restful/v1/jkopay/deposit/recharge
// @body(JSON)
suspend fun jkopayDepositRecharge(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>?,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/jkopay/deposit/recharge", method, params, null, jsonMap, jsonObjectType(true))

// jkopayBalanceRecharge — /restful/v1/jkopay/balance/recharge
// @body(JSON)
suspend fun jkopayBalanceRecharge(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>?,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/jkopay/balance/recharge", method, params, null, jsonMap, jsonObjectType(true))

// memberCompaniesBind — /restful/v1/member/companies/bind
// @body(JSON)
suspend fun memberCompaniesBind(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/member/companies/bind", method, params, null, jsonMap, jsonObjectType(true))

// kbankBalanceRecharge — /restful/v1/kbank/balance/recharge
// @body(JSON)
suspend fun kbankBalanceRecharge(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>?,
): ApiResult<XenditPaymentInfo?> =
    callApi(
        context, "/restful/v1/kbank/balance/recharge", method, params, null, jsonMap,
        TypeDescriptor(
            XenditPaymentInfo::class, true,
            try { typeOf<XenditPaymentInfo?>() } catch (_: Throwable) { null }
        )
    )

// linepayBind — /restful/v1/linepay/bind
// @body(JSON)
suspend fun linepayBind(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>?,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/linepay/bind", method, params, null, jsonMap, jsonObjectType(true))

// linepayBalanceRecharge — /restful/v1/linepay/balance/recharge
// @body(JSON)
suspend fun linepayBalanceRecharge(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>?,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/linepay/balance/recharge", method, params, null, jsonMap, jsonObjectType(true))

// promptInfoV2 — /restful/v2/prompt/info
// @query
suspend fun promptInfoV2(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    queryMap: Map<String, Any?>?,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v2/prompt/info", method, params, queryMap, null, jsonObjectType(true))

// cabinetRefuseLowPowerLend — /restful/v1/cabinetPower/refuseLowPowerLend
// @body(JSON)
suspend fun cabinetRefuseLowPowerLend(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/cabinetPower/refuseLowPowerLend", method, params, null, jsonMap, jsonObjectType(true))

// paymentMethodsValidateWithParams — /restful/v1/payment-methods/validate
// @query
suspend fun paymentMethodsValidateWithParams(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    queryMap: Map<String, Any?>?,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/payment-methods/validate", method, params, queryMap, null, jsonObjectType(true))

// mpayDepositRecharge — /restful/v1/mpay/deposit/recharge
// @body(JSON)
suspend fun mpayDepositRecharge(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>?,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/mpay/deposit/recharge", method, params, null, jsonMap, jsonObjectType(true))

// mpayBalanceRecharge — /restful/v1/mpay/balance/recharge
// @body(JSON)
suspend fun mpayBalanceRecharge(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>?,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/mpay/balance/recharge", method, params, null, jsonMap, jsonObjectType(true))

// qrcodeAction — /restful/v1/qrcode/action
// @query
suspend fun qrcodeAction(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    queryMap: Map<String, Any?>?,
): ApiResult<ActionResult?> =
    callApi(
        context, "/restful/v1/qrcode/action", method, params, queryMap, null,
        TypeDescriptor(
            ActionResult::class, true,
            try { typeOf<ActionResult?>() } catch (_: Throwable) { null }
        )
    )

// mapAlertsRecords — /restful/v1/map/alerts/records
// @body(JSON)
suspend fun mapAlertsRecords(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject> =
    callApi(context, "/restful/v1/map/alerts/records", method, params, null, jsonMap, jsonObjectType(false))

// nps — /restful/v1/nps
// @body(JSON)
suspend fun nps(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject> =
    callApi(context, "/restful/v1/nps", method, params, null, jsonMap, jsonObjectType(false))

// poisSearch — /restful/v1/pois/search
// @query
suspend fun poisSearch(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    queryMap: Map<String, Any?>,
): ApiResult<List<MapPositionInfo>?> =
    callApi(
        context, "/restful/v1/pois/search", method, params, queryMap, null,
        TypeDescriptor(
            List::class, true,
            try { typeOf<List<MapPositionInfo>?>() } catch (_: Throwable) { null }
        )
    )

// membershipGet — /restful/v1/member/membership
// @query
suspend fun membershipGet(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    queryMap: Map<String, Any?>?,
): ApiResult<MembershipInfo?> =
    callApi(
        context, "/restful/v1/member/membership", method, params, queryMap, null,
        TypeDescriptor(
            MembershipInfo::class, true,
            try { typeOf<MembershipInfo?>() } catch (_: Throwable) { null }
        )
    )

// membershipExchange — /restful/v1/membership/exchange
// @body(JSON)
suspend fun membershipExchange(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/membership/exchange", method, params, null, jsonMap, jsonObjectType(true))

// paymentMethodsValidate — /restful/v1/payment-methods/validate
// @query
suspend fun paymentMethodsValidate(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    queryMap: Map<String, Any?>,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/payment-methods/validate", method, params, queryMap, null, jsonObjectType(true))

// depositCashApply — /restful/v1/deposit/cashApply
// @body(JSON)
suspend fun depositCashApply(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/deposit/cashApply", method, params, null, jsonMap, jsonObjectType(true))

// promptInfo — /restful/v1/prompt/info
// @query
suspend fun promptInfo(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    queryMap: Map<String, Any?>?,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/prompt/info", method, params, queryMap, null, jsonObjectType(true))

// subscriptionGet — /restful/v1/subscription
// @body(JSON)
suspend fun subscriptionGet(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>?,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/subscription", method, params, null, jsonMap, jsonObjectType(true))

// subscriptionPost — /restful/v1/subscription
// @body(JSON)
suspend fun subscriptionPost(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/subscription", method, params, null, jsonMap, jsonObjectType(true))

// supportedPaymentMethods — /restful/v1/supported-payment-methods
// @query
suspend fun supportedPaymentMethods(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    queryMap: Map<String, Any?>?,
): ApiResult<List<PaymentMethod2>?> =
    callApi(
        context, "/restful/v1/supported-payment-methods", method, params, queryMap, null,
        TypeDescriptor(
            List::class, true,
            try { typeOf<List<PaymentMethod2>?>() } catch (_: Throwable) { null }
        )
    )

// subscriptionExchange — /restful/v1/subscription/exchange
// @body(JSON)
suspend fun subscriptionExchange(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/subscription/exchange", method, params, null, jsonMap, jsonObjectType(true))

// problem — /restful/v1/problem
// @body(JSON)
suspend fun problem(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject?> =
    callApi(context, "/restful/v1/problem", method, params, null, jsonMap, jsonObjectType(true))

// paymentMethodsSetup —
// /restful/v2/stripe/italy/payment-methods/setup/voltnest
// @body(JSON)
suspend fun paymentMethodsSetup(
    context: ApiContext,
    method: RequestMethod,
    params: QueryParams,
    jsonMap: Map<String, Any?>,
): ApiResult<JsonObject?> =
    callApi(
        context,
        "/restful/v2/stripe/italy/payment-methods/setup/voltnest",
        method,
        params,
        null,
        jsonMap,
        jsonObjectType(true)
    )

/*
 * Issues one of thirty HTTP requests against the configured base URL, chosen by the kind byte
 * given at construction, and returns the decoded body or an error wrapped in ApiResult. Each
 * request method follows the same path. It takes a client from config, joins config.baseUrl with a
 * fixed path, and applies the stored headers. It then writes every non-null entry of params merged
 * with config.defaultParams into the builder's headers, executes the call and decodes the body
 * into that method's result type. Failures are not thrown to the caller: an ApiException becomes a
 * result carrying its own error, and any other exception becomes a result with the message and
 * code 0x0C. Because invoke returns ApiResult<*>, a caller must know which kind it passed before
 * it can read the data as a concrete type.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * Holds the four constructor values as the only shared state and reassigns none of them, so every
 * invocation reads the same config, headers, params and selector. All request methods are private
 * and take no arguments, which means any per-call input has to be placed in headers or params
 * before construction. invoke is the only entry point, so one instance always reaches exactly one
 * endpoint, the one matching its kind.
 */
class ApiRequestLambda2(
    private val config: ApiConfig,
    private val headers: RequestHeaders,
    private val params: QueryParams,
    private val kind: Byte
) {
    /**
     * Reached for kind 17. This method is the template that every other request method repeats,
     * changing only the path and the decode type. The decode target is a nullable DepositInfo, so
     * the converter may return null as the data of a result that still counts as successful rather
     * than as an error.
     */
    private suspend fun fetchDepositInfo(): ApiResult<DepositInfo> {
        try {
            // The client is fetched from config on every call instead of being kept in a field, so
            // each request uses whatever config.client() returns at that moment.
            val client = config.client()
            // The base URL and the literal path are joined by plain string templating. Nothing
            // trims or adds slashes, so baseUrl must not end with a slash if the result is to
            // contain a single separator.
            val url = "${config.baseUrl}/restful/v1/deposit/info"
            // A new builder is made for each call, so header entries written by one invocation
            // never carry over into the next.
            val builder = RequestBuilder()
            builder.setUrl(url)
            // The stored headers go in first and the merged parameters are written after them. If
            // both contain the same key, the later set call decides what that key ends up holding.
            builder.setHeaders(headers)
            // MapUtil.merge combines the per-call params with config.defaultParams. Entries whose
            // value is null are skipped, and every other value is converted with toString and
            // written into the builder's headers under its key; this code adds nothing to the URL.
            // For example, a merged map of page to 2 and filter to null adds only a page entry
            // with the text "2".
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            // This is the network step and the main source of the exceptions handled below. If
            // execute throws, no decoding happens and control goes straight to a catch block.
            val call = HttpCallExecutor(builder, client).execute()
            // The converter turns the response body into the requested type. A decode failure is
            // thrown like any other exception and ends up in the same catch blocks as a network
            // failure.
            val data = call.converter().convert<DepositInfo?>()
            // The call is returned alongside the data, so callers can still inspect the executed
            // call next to the decoded value.
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            // ApiException is matched before the general Exception branch, so the error object it
            // carries is passed through unchanged. If ApiException is an Exception subtype,
            // placing the general branch first would replace that error with the generic code.
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            // Every other exception is reduced to its message, which may be null, plus the fixed
            // code 0x0C. The stack trace is only printed, so the caller receives nothing beyond
            // these two fields.
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 18. The body is decoded into Unit, so a success result carries the call but
     * no meaningful payload. The path, builder steps and decode type are identical to those of
     * postRechargeAlert, so kinds 16 and 18 set up the same request.
     */
    private suspend fun fetchRechargeAlert(): ApiResult<Unit> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/recharge/alert"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<Unit>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 19. The body is decoded as a nullable RechargeRuleInfo, so a null data
     * value must be handled by the caller even when no error is set.
     */
    private suspend fun fetchRechargeRuleInfo(): ApiResult<RechargeRuleInfo> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/recharge-rule/info"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<RechargeRuleInfo?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 20. The body is kept as a raw nullable JsonObject, which leaves every field
     * lookup and type check to the caller. The recharge request at kind 21 shares this path prefix
     * and differs only in the final segments.
     */
    private suspend fun acceptGmoAu(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/gmo/au/accept"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 21. The result is again an untyped JsonObject, so callers must know the
     * expected keys of the response themselves.
     */
    private suspend fun rechargeGmoAu(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/gmo/au/balance/recharge"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 22. It has the same shape as the kind 20 request and differs only in the
     * provider segment of the path, so code reading one response can usually follow the same steps
     * for the other.
     */
    private suspend fun acceptGmoDocomo(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/gmo/docomo/accept"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 23. It pairs with the kind 22 accept request in the same way that kind 21
     * pairs with kind 20.
     */
    private suspend fun rechargeGmoDocomo(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/gmo/docomo/balance/recharge"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 24. This is the third accept request in the group, with the same nullable
     * JsonObject decode as kinds 20 and 22.
     */
    private suspend fun acceptGmoSoftbank(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/gmo/softbank/accept"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 25. It is the recharge counterpart of kind 24, and the group ends here
     * before invoke moves on to the help requests.
     */
    private suspend fun rechargeGmoSoftbank(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/gmo/softbank/balance/recharge"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 26. This is the one JsonObject request whose decode target is non-null.
     * Whether a null or empty body then produces an exception, and so an error result, depends on
     * the converter rather than on this method.
     */
    private suspend fun fetchActionHelp(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/actions/chargespot-help"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 27. The response is left as a nullable JsonObject, so the shape of the
     * problem details is interpreted entirely by the caller.
     */
    private suspend fun fetchProblemShow(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/problem/show"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 28, the highest kind with its own branch. This is the only request built on
     * the v2 path prefix; every other method uses v1.
     */
    private suspend fun fetchCustomerHelp(): ApiResult<HelpInfo> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v2/customer/help"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<HelpInfo?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 3. fetchMemberProfile builds the identical request to the same path, so the
     * two differ only in how the same body is decoded, here as a nullable MemberSummary.
     */
    private suspend fun fetchMember(): ApiResult<MemberSummary> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/member"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<MemberSummary?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 4. The path is the same as that of kind 3, but the body is decoded as a
     * nullable ListingResponse, so choosing between kind 3 and kind 4 only chooses the parser.
     */
    private suspend fun fetchMemberProfile(): ApiResult<ListingResponse> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/member"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<ListingResponse?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 5. This request and the one for kind 6 are identical in path, setup and
     * decode type, so either kind gives the same kind of result.
     */
    private suspend fun checkRewardAds(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/member/reward-ads/check"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 6. It duplicates the kind 5 request step for step, so changing one without
     * the other makes the two kinds drift apart.
     */
    private suspend fun checkRewardAdsStatus(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/member/reward-ads/check"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 7. It uses the same path as kinds 5 and 6 but decodes into a nullable
     * RewardAdsStatus instead of a raw JsonObject, so typed fields are available here only.
     */
    private suspend fun checkRewardAdsResult(): ApiResult<RewardAdsStatus> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/member/reward-ads/check"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<RewardAdsStatus?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 8. It posts nothing beyond the merged parameter entries and headers and
     * returns the raw response as a nullable JsonObject.
     */
    private suspend fun rechargeAeonPay(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/aeonpay/deposit/recharge"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 9. Any binding details the server needs must already be in headers or
     * params, because this method adds no other input to the request.
     */
    private suspend fun bindAftee(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/aftee/bind"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 10. It shares the path prefix of the kind 9 bind request and returns an
     * untyped nullable JsonObject.
     */
    private suspend fun rechargeAfteeBalance(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/aftee/balance/recharge"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 11. The body is decoded as a nullable list of UserProfile, so the caller
     * has to treat a null list and an empty list as separate outcomes.
     */
    private suspend fun fetchAppCountries(): ApiResult<List<UserProfile>> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/openAreaDomain/appModifyCountry"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            // The generic argument includes the list element type, so the converter must be able
            // to handle a parameterised type here rather than a single class.
            val data = call.converter().convert<List<UserProfile>?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 12. The body is decoded as a nullable BusinessMemberDetail from the company
     * sub-path of member.
     */
    private suspend fun fetchMemberCompany(): ApiResult<BusinessMemberDetail> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/member/company"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<BusinessMemberDetail?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 13. The body is decoded as a nullable list of RentalInfo, and an empty list
     * is still a success.
     */
    private suspend fun fetchCouponServices(): ApiResult<List<RentalInfo>> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/coupons/services"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<List<RentalInfo>?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 14. The body is decoded as a nullable list of Partnership, handled in the
     * same way as the kind 13 list.
     */
    private suspend fun fetchPartnerships(): ApiResult<List<Partnership>> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/partnerships"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<List<Partnership>?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 15. As with the kind 9 bind request, all binding input has to come through
     * headers or params.
     */
    private suspend fun bindFetDpay(): ApiResult<JsonObject> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/fet-dpay/bind"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<JsonObject?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 16. Despite its name, it sets no request method that differs from
     * fetchRechargeAlert and uses the same path, so its request is built the same way as the one
     * for kind 18.
     */
    private suspend fun postRechargeAlert(): ApiResult<Unit> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/recharge/alert"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<Unit>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 0. The body is decoded as a nullable CustomerCompany. The path is under
     * customer, whereas kind 12 fetches company data under member.
     */
    private suspend fun fetchCustomerCompany(): ApiResult<CustomerCompany> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/customer/company"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<CustomerCompany?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 1. The body is decoded into MemberSummary, the same type as kind 3, though
     * it comes from the delete check path, so the same parsing applies to both responses.
     */
    private suspend fun checkMemberDelete(): ApiResult<MemberSummary> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/member/delete/check"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<MemberSummary?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * Reached for kind 2. The path ends in a fixed numeric segment, so every call requests the
     * same message set, and only headers or params can change what comes back. A null list is
     * possible, given the nullable decode type.
     */
    private suspend fun fetchPublicMessages(): ApiResult<List<String>> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/public-message/str-array/41"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<List<String>?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    /**
     * This is the fallback request, reached only when kind has no branch of its own. The body is
     * decoded as a nullable list of ProblemTypeInfo.
     */
    private suspend fun fetchProblemTypes(): ApiResult<List<ProblemTypeInfo>> {
        try {
            val client = config.client()
            val url = "${config.baseUrl}/restful/v1/problem/type"
            val builder = RequestBuilder()
            builder.setUrl(url)
            builder.setHeaders(headers)
            MapUtil.merge(params, config.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v.toString()) }
            val call = HttpCallExecutor(builder, client).execute()
            val data = call.converter().convert<List<ProblemTypeInfo>?>()
            return ApiResult(data, call = call)
        } catch (e: ApiException) {
            e.printStackTrace()
            return ApiResult(error = e.error)
        } catch (e: Exception) {
            e.printStackTrace()
            return ApiResult(error = ApiError(message = e.message, code = 0x0C))
        }
    }

    // Runs the request selected by kind; any other value falls back to the problem types request.
    suspend operator fun invoke(): ApiResult<*> = when (kind.toInt()) {
        // kind is a signed Byte widened with toInt, so it ranges from -128 to 127, and only 0
        // through 28 have their own branch. For example, kind 29, kind 127 and kind -1 all reach
        // the problem types request, and 0x80.toByte() becomes -128, not 128, so it falls back as
        // well. Adding a new request means adding a branch here, or it stays unreachable.
        0 -> fetchCustomerCompany()
        1 -> checkMemberDelete()
        2 -> fetchPublicMessages()
        3 -> fetchMember()
        4 -> fetchMemberProfile()
        5 -> checkRewardAds()
        6 -> checkRewardAdsStatus()
        7 -> checkRewardAdsResult()
        8 -> rechargeAeonPay()
        9 -> bindAftee()
        10 -> rechargeAfteeBalance()
        11 -> fetchAppCountries()
        12 -> fetchMemberCompany()
        13 -> fetchCouponServices()
        14 -> fetchPartnerships()
        15 -> bindFetDpay()
        16 -> postRechargeAlert()
        17 -> fetchDepositInfo()
        18 -> fetchRechargeAlert()
        19 -> fetchRechargeRuleInfo()
        20 -> acceptGmoAu()
        21 -> rechargeGmoAu()
        22 -> acceptGmoDocomo()
        23 -> rechargeGmoDocomo()
        24 -> acceptGmoSoftbank()
        25 -> rechargeGmoSoftbank()
        26 -> fetchActionHelp()
        27 -> fetchProblemShow()
        28 -> fetchCustomerHelp()
        else -> fetchProblemTypes()
    }

}

/*
 * Sends one HTTP request per function through the client that ApiConfig supplies, and wraps the
 * outcome in an ApiResult holding payload, error and response. Every function follows the same
 * path: it joins baseUrl and path, sets the method, and adds the non-null header pairs that
 * headersFor derives from the HeaderSpec and the config's header values. It then attaches either a
 * JSON body or query parameters and decodes the reply into its return type. The functions differ
 * only in the decoded type, whether input goes to the body or the query string, and whether a null
 * input is skipped. Exceptions do not escape: each one is printed and turned into an ApiResult
 * whose payload and response are null.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import unnamed.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject

/**
 * Always sends a JSON body, even when body is null, because toJsonObject is called without a
 * check. The reply is decoded with a nullable ApiPayload type argument, so a successful result may
 * pair a null payload with a non-null response.
 */
suspend fun requestApiPayload(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    body: Map<String, Any?>?
): ApiResult<ApiPayload> {
    return try {
        // Obtaining the client happens inside the try, so a failure here is also returned as an
        // ApiError rather than thrown to the caller.
        val client = config.client()
        // Plain string concatenation with no separator handling: a baseUrl ending in /v1 and a
        // path of items give /v1items, so one of the two strings must supply the slash.
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            // Pairs whose value is null are skipped, so only headers with a value are sent; a
            // non-null empty string would still go out as a header.
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
            // The JSON content type is set in the same builder as the body, so the object passed
            // to setBody goes out labelled as JSON.
            contentType(ContentType.Application.Json)
            setBody(toJsonObject(body))
        }
        // On success the error slot is null and the raw response is kept, so callers can read
        // status or headers next to the decoded payload.
        ApiResult<ApiPayload>(response.body<ApiPayload?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        // The response slot is null because no response object exists once the call has thrown.
        ApiResult<ApiPayload>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        // Every other failure, including one thrown while decoding in body(), keeps only its
        // message; e.message may be null and is passed to ApiError as it is.
        ApiResult<ApiPayload>(null, ApiError(e.message), null)
    }
}

/**
 * Same request shape as requestApiPayload, with the body converted and sent even when null, but it
 * decodes the reply as a ListingResponse.
 */
suspend fun requestListing(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    body: Map<String, Any?>?
): ApiResult<ListingResponse> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
            contentType(ContentType.Application.Json)
            setBody(toJsonObject(body))
        }
        // A null ListingResponse with a non-null response still counts as success here, because
        // the error slot stays null.
        ApiResult<ListingResponse>(response.body<ListingResponse?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<ListingResponse>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<ListingResponse>(null, ApiError(e.message), null)
    }
}

/**
 * Matches requestListing step for step, including the unconditional JSON body and the
 * ListingResponse decoding. The two share no code, so a change to one does not reach the other.
 */
suspend fun requestListingResponse(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    body: Map<String, Any?>?
): ApiResult<ListingResponse> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
            contentType(ContentType.Application.Json)
            setBody(toJsonObject(body))
        }
        ApiResult<ListingResponse>(response.body<ListingResponse?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<ListingResponse>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<ListingResponse>(null, ApiError(e.message), null)
    }
}

/**
 * Sends its input as query parameters instead of a body and sets no content type. queryParams
 * cannot be null here, so a caller with nothing to add passes an empty map. The reply is decoded
 * as a RentCoupon.
 */
suspend fun requestProfileResponse(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    queryParams: Map<String, Any?>
): ApiResult<RentCoupon> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            // Each value is stringified and added only if it is non-null and not blank. For
            // example, with page=2, q=" " and id=null, only page=2 reaches the URL.
            for ((k, v) in queryParams) {
                if (v != null && v.toString().isNotBlank()) parameter(k, v.toString())
            }
            // Headers are added after the parameters; the two go to separate parts of the request,
            // so swapping these steps changes nothing.
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
        }
        // The result carries a nullable RentCoupon, and the error slot is null on this path.
        ApiResult<RentCoupon>(response.body<RentCoupon?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<RentCoupon>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<RentCoupon>(null, ApiError(e.message), null)
    }
}

/**
 * Unlike the always-body variants, it attaches neither a content type nor a body when body is
 * null, so such a call carries only the URL and headers. The reply is decoded as a raw JsonObject.
 */
suspend fun requestJsonObjectAlt(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    body: Map<String, Any?>?
): ApiResult<JsonObject> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
            // Content type and body sit under one check, so within this function a request never
            // declares JSON without carrying a body.
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(toJsonObject(body))
            }
        }
        ApiResult<JsonObject>(response.body<JsonObject?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, ApiError(e.message), null)
    }
}

/**
 * Query-parameter variant with a non-nullable map; it decodes a StatsResponse and sends no body.
 */
suspend fun requestStatsResponse(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    queryParams: Map<String, Any?>
): ApiResult<StatsResponse> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            // Blankness is tested on the toString() result, so any value whose string form is
            // empty or whitespace is dropped, not just String values.
            for ((k, v) in queryParams) {
                if (v != null && v.toString().isNotBlank()) parameter(k, v.toString())
            }
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
        }
        // A decoding failure for StatsResponse throws inside the try and is returned through the
        // general handler below.
        ApiResult<StatsResponse>(response.body<StatsResponse?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<StatsResponse>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<StatsResponse>(null, ApiError(e.message), null)
    }
}

/**
 * Same steps as requestJsonObjectPlain: an unconditional JSON body and a reply decoded as a
 * nullable JsonObject.
 */
suspend fun requestJsonObjectNoCache(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    body: Map<String, Any?>?
): ApiResult<JsonObject> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
            contentType(ContentType.Application.Json)
            // toJsonObject receives body even when it is null; whatever it returns for null is
            // what gets sent.
            setBody(toJsonObject(body))
        }
        ApiResult<JsonObject>(response.body<JsonObject?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, ApiError(e.message), null)
    }
}

/**
 * Sends a JSON body in every case and returns the reply as an untyped JsonObject, which leaves
 * field access to the caller.
 */
suspend fun requestJsonObjectPlain(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    body: Map<String, Any?>?
): ApiResult<JsonObject> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
            contentType(ContentType.Application.Json)
            setBody(toJsonObject(body))
        }
        ApiResult<JsonObject>(response.body<JsonObject?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, ApiError(e.message), null)
    }
}

/**
 * Query-parameter variant with a non-nullable map; it decodes a MapPositionInfo and sends no body
 * or content type.
 */
suspend fun requestImageResponse(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    queryParams: Map<String, Any?>
): ApiResult<MapPositionInfo> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            // Parameters are added in the map's iteration order, and a repeated key across calls
            // to parameter becomes a repeated query entry.
            for ((k, v) in queryParams) {
                if (v != null && v.toString().isNotBlank()) parameter(k, v.toString())
            }
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
        }
        ApiResult<MapPositionInfo>(response.body<MapPositionInfo?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<MapPositionInfo>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<MapPositionInfo>(null, ApiError(e.message), null)
    }
}

/**
 * Takes its input as a body map and attaches it, with the JSON content type, only when the map is
 * non-null. The reply is decoded as a JsonObject.
 */
suspend fun requestJsonObjectQuery(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    body: Map<String, Any?>?
): ApiResult<JsonObject> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(toJsonObject(body))
            }
        }
        ApiResult<JsonObject>(response.body<JsonObject?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, ApiError(e.message), null)
    }
}

/**
 * Query variant that accepts a null map: when queryParams is null the loop is skipped and the URL
 * goes out with no parameters, just as with an empty map.
 */
suspend fun requestJsonObjectBare(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    queryParams: Map<String, Any?>?
): ApiResult<JsonObject> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            // The null check guards only the loop; method, URL and headers are set either way.
            if (queryParams != null) {
                for ((k, v) in queryParams) {
                    if (v != null && v.toString().isNotBlank()) parameter(k, v.toString())
                }
            }
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
        }
        ApiResult<JsonObject>(response.body<JsonObject?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, ApiError(e.message), null)
    }
}

/**
 * Decodes a JSON array into List<PaymentMethod2>. body's type argument keeps the element type, so
 * each element is deserialized as a PaymentMethod2 rather than a generic map.
 */
suspend fun requestTypedList(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    queryParams: Map<String, Any?>
): ApiResult<List<PaymentMethod2>> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            for ((k, v) in queryParams) {
                if (v != null && v.toString().isNotBlank()) parameter(k, v.toString())
            }
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
        }
        // The list type is nullable, so a success result may carry a null list rather than an
        // empty one.
        ApiResult<List<PaymentMethod2>>(response.body<List<PaymentMethod2>?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<List<PaymentMethod2>>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<List<PaymentMethod2>>(null, ApiError(e.message), null)
    }
}

/**
 * Query variant with a nullable map; it decodes a UserResponse and attaches no body.
 */
suspend fun requestUserResponse(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    queryParams: Map<String, Any?>?
): ApiResult<UserResponse> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            if (queryParams != null) {
                for ((k, v) in queryParams) {
                    if (v != null && v.toString().isNotBlank()) parameter(k, v.toString())
                }
            }
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
        }
        // Payload, null error and response are returned together; callers tell success from
        // failure by the error slot, not by the payload.
        ApiResult<UserResponse>(response.body<UserResponse?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<UserResponse>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<UserResponse>(null, ApiError(e.message), null)
    }
}

suspend fun requestJsonObjectHeaders(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    body: Map<String, Any?>?
): ApiResult<JsonObject> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(toJsonObject(body))
            }
        }
        ApiResult<JsonObject>(response.body<JsonObject?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, ApiError(e.message), null)
    }
}

/**
 * Query variant with a nullable map whose reply is decoded as a RentPaymentMethod.
 */
suspend fun requestVideoResponse(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    queryParams: Map<String, Any?>?
): ApiResult<RentPaymentMethod> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            if (queryParams != null) {
                for ((k, v) in queryParams) {
                    if (v != null && v.toString().isNotBlank()) parameter(k, v.toString())
                }
            }
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
        }
        ApiResult<RentPaymentMethod>(response.body<RentPaymentMethod?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<RentPaymentMethod>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<RentPaymentMethod>(null, ApiError(e.message), null)
    }
}

/**
 * Query variant with a nullable map whose reply is decoded as a UsageDetail.
 */
suspend fun requestPlaylistResponse(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    queryParams: Map<String, Any?>?
): ApiResult<UsageDetail> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            if (queryParams != null) {
                for ((k, v) in queryParams) {
                    if (v != null && v.toString().isNotBlank()) parameter(k, v.toString())
                }
            }
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
        }
        ApiResult<UsageDetail>(response.body<UsageDetail?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<UsageDetail>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<UsageDetail>(null, ApiError(e.message), null)
    }
}

/**
 * Query variant with a nullable map that returns the reply as an untyped JsonObject.
 */
suspend fun requestJsonObjectByQuery(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    queryParams: Map<String, Any?>?
): ApiResult<JsonObject> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            if (queryParams != null) {
                for ((k, v) in queryParams) {
                    if (v != null && v.toString().isNotBlank()) parameter(k, v.toString())
                }
            }
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
        }
        ApiResult<JsonObject>(response.body<JsonObject?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, ApiError(e.message), null)
    }
}

/**
 * Sends a JSON body in every case, as requestJsonObjectPlain does, but decodes with a non-null
 * type argument, so the payload of a successful result is a JsonObject. A reply that does not
 * decode reaches the general handler as an ApiError built from the exception message.
 */
suspend fun requestJsonObjectStrict(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    body: Map<String, Any?>?
): ApiResult<JsonObject> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
            contentType(ContentType.Application.Json)
            setBody(toJsonObject(body))
        }
        // The response body is read as a non-null JsonObject here
        ApiResult<JsonObject>(response.body<JsonObject>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, ApiError(e.message), null)
    }
}

/**
 * Attaches the JSON body only when body is non-null; otherwise it sends just the URL, method and
 * headers, and it returns the reply as a nullable JsonObject.
 */
suspend fun requestJsonObject(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    body: Map<String, Any?>?
): ApiResult<JsonObject> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(toJsonObject(body))
            }
        }
        ApiResult<JsonObject>(response.body<JsonObject?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<JsonObject>(null, ApiError(e.message), null)
    }
}

/**
 * Query variant with a nullable map whose reply is decoded as a RecordResponse.
 */
suspend fun requestRecordResponse(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    queryParams: Map<String, Any?>?
): ApiResult<RecordResponse> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            if (queryParams != null) {
                for ((k, v) in queryParams) {
                    if (v != null && v.toString().isNotBlank()) parameter(k, v.toString())
                }
            }
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
        }
        // On this path the response object is always kept, while both failure branches below leave
        // it null.
        ApiResult<RecordResponse>(response.body<RecordResponse?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<RecordResponse>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<RecordResponse>(null, ApiError(e.message), null)
    }
}

/**
 * Query variant with a nullable map whose reply is decoded as a SummaryResponse. Like every
 * function here, it prints the stack trace before returning the failure.
 */
suspend fun requestSummaryResponse(
    config: ApiConfig,
    path: String,
    method: HttpMethod,
    headerSpec: HeaderSpec,
    queryParams: Map<String, Any?>?
): ApiResult<SummaryResponse> {
    return try {
        val client = config.client()
        val fullUrl = config.baseUrl + path
        val response = client.request {
            url(fullUrl)
            this.method = method
            if (queryParams != null) {
                for ((k, v) in queryParams) {
                    if (v != null && v.toString().isNotBlank()) parameter(k, v.toString())
                }
            }
            headersFor(headerSpec, config.headerValues).forEach { (key, value) ->
                if (value != null) header(key, value)
            }
        }
        ApiResult<SummaryResponse>(response.body<SummaryResponse?>(), null, response)
    } catch (e: ApiException) {
        e.printStackTrace()
        ApiResult<SummaryResponse>(null, e.error, null)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult<SummaryResponse>(null, ApiError(e.message), null)
    }
}

/*
 * Packs the arguments of many unrelated suspend tasks into seven untyped slots plus a byte tag, so
 * that one class can act as the suspend block for all of them. Each secondary constructor fixes
 * the tag and decides which argument goes into which slot. invoke branches on the tag, casts the
 * slots back to their real types and runs that task. Most branches send a POST through the shared
 * API service on the IO dispatcher and emit the outcome into a flow owned by a view model. The
 * others relay a script's network request, serialize jobs, manage queued capture requests, finish
 * an image fetch or drop a preloader. A slot's meaning changes per tag, so a constructor and its
 * branch must always change together.
 */
package unnamed

import ads_mobile_sdk.AdFormat
import ads_mobile_sdk.FlagSource
import ads_mobile_sdk.NetworkBridge
import ads_mobile_sdk.NetworkReply
import ads_mobile_sdk.PreloadManager
import ads_mobile_sdk.Preloader
import ads_mobile_sdk.ReplyBody
import ads_mobile_sdk.RequestBuilder
import ads_mobile_sdk.RequestFailure
import ads_mobile_sdk.RequestHttpError
import ads_mobile_sdk.RequestSuccess
import ads_mobile_sdk.RunnerTask
import ads_mobile_sdk.SdkLog
import ads_mobile_sdk.SerialJobRunner
import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import unnamed.HttpMethod
import io.ktor.http.contentType
import java.net.URL
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Suspend block shared by several callers; [kind] selects which body runs
 * and how the captured values are read.
 */
class PaymentRequest private constructor(
    private val kind: Byte,
    private val variant: Any?,
    private val label: Any?,
    private val config: Any?,
    private val headers: Any?,
    private val parameters: Any?,
    private val client: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Tag 11: the three segments fill variant, label and config and build the path. countryId goes
     * to headers and captcha to parameters, which is the reverse of their order in the parameter
     * list.
     */
    constructor(
        firstSegment: String?,
        secondSegment: String?,
        thirdSegment: String?,
        captcha: CaptchaResult?,
        countryId: String?,
        owner: VerificationViewModel?,
    ) : this(11, firstSegment, secondSegment, thirdSegment, countryId, captcha, owner)

    /**
     * Tag 3: variant holds the path, config the service, headers the HTTP method, parameters the
     * extra headers and client the payload. label stays null.
     */
    constructor(
        service: ApiService?,
        path: String?,
        method: HttpMethod?,
        extraHeaders: Map<String, String?>?,
        payload: RequestPayload?,
    ) : this(3, path, null, service, method, extraHeaders, payload)

    /**
     * Tag 7: snapshotRef, fetcher and cachedResponseRef go to config, headers and parameters, and
     * options goes to client. The branch writes through the refs, so the caller sees the updated
     * snapshot and cached response afterwards.
     */
    constructor(
        snapshotRef: Ref.ObjectRef<Any?>?,
        fetcher: HttpImageFetcher?,
        cachedResponseRef: Ref.ObjectRef<Any?>?,
        options: FetchOptions?,
    ) : this(7, null, null, snapshotRef, fetcher, cachedResponseRef, options)

    /**
     * Tag 9 stores only the control, in client.
     */
    constructor(control: StillCaptureControl?) : this(9, null, null, null, null, null, control)

    /**
     * Tag 8 puts the control in parameters and the camera in client.
     */
    constructor(
        control: StillCaptureControl?,
        camera: CaptureCamera?,
        request: CaptureRequest?,
    ) : this(8, null, null, null, null, control, camera)

    /**
     * Tag 1: nickName, avatar, code and rawData fill variant through headers, and loginType goes
     * to client. Tag 6 builds its nested login call through this constructor.
     */
    constructor(
        loginType: LoginType?,
        nickName: String?,
        avatar: String?,
        code: String?,
        rawData: String?,
    ) : this(1, nickName, avatar, code, rawData, null, loginType)

    /**
     * Tag 5: reference, action and extra fill variant, label and config. owner goes to parameters
     * and host to client.
     */
    constructor(
        owner: PaymentMethodViewModel?,
        host: PaymentHost?,
        reference: String?,
        action: String?,
        extra: String?,
    ) : this(5, reference, action, extra, null, owner, host)

    /**
     * Passes its arguments straight into the slots in order, with the caller choosing the tag.
     * Tags 0, 2, 4, 6 and 10 have no dedicated constructor and read their values in this order.
     */
    constructor(
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
        fifth: Any?,
        owner: BaseViewModel?,
        kind: Byte,
    ) : this(kind, first, second, third, fourth, fifth, owner)

    /**
     * Tag 12: the parsed message goes to headers, the bridge to parameters and the script host to
     * client.
     */
    constructor(
        message: JsonTree?,
        bridge: NetworkBridge?,
        host: ScriptHost?,
    ) : this(12, null, null, null, message, bridge, host)

    /**
     * Tag 13 keeps the runner in parameters and the job block in client.
     */
    constructor(
        runner: SerialJobRunner?,
        block: Function2<*, *, *>?,
    ) : this(13, null, null, null, null, runner, block)

    /**
     * Tag 14 keeps the key in label and the manager in client. It has no numbered branch and is
     * handled by the else branch.
     */
    constructor(manager: PreloadManager?, key: String?) : this(14, null, key, null, null, null, manager)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        // Only tags 7 and 13 read input, as the fetch response and the coroutine scope. Tags 1 and
        // 3 return an ApiResult, tag 7 a SourceResult or null, the else branch a Boolean, and
        // every other branch Unit.
        return when (kind.toInt()) {
            // Tag 0 builds the same five-field body as tags 2 and 10, but sends it through a
            // PaymentApiCall and reports to a PaymentViewModel.
            0 -> {
                val body = mapOf(
                    "paymentGateway" to (variant as String?),
                    "data" to (label as String?),
                    "scenario" to (config as String?),
                    "businessId" to (headers as String?),
                    "amount" to (parameters as String?),
                )
                // The call runs on the IO dispatcher while this coroutine suspends. The result is
                // then handled back in the caller's context.
                val result = withContext(
                    Dispatchers.IO,
                    PaymentApiCall(Api.service, HttpMethod.Post, emptyMap<String, String?>(), body, 0),
                ) as ApiResult
                val error = result.error
                val owner = client as PaymentViewModel
                // A null error means success. The data is cast to JsonObject?, so a payload of any
                // other JSON type would throw here.
                if (error == null) {
                    owner.results().emit(PaymentResult(true, data = result.data as JsonObject?))
                } else {
                    owner.results().emit(PaymentResult(false, error = error))
                }
                Unit
            }
            // Tag 1 performs a third-party login with the current location's country attached.
            1 -> {
                val loginType = client as LoginType
                // A missing location or country leaves positionCountry null in the body.
                val location = LocationCache.current()
                val country = location?.country
                // The path uses the lowercased enum name, while "type" keeps the exact name. For
                // example, a type named EMAIL gives .../third/email with "type" set to EMAIL.
                val path = "/restful/v1/member/third/" + loginType.name.lowercase(Locale.ROOT)
                val body = mapOf(
                    "nickName" to (variant as String?),
                    "avatar" to (label as String?),
                    "positionCountry" to country?.id?.toInt(),
                    "switchInApp" to "0",
                    "code" to (config as String?),
                    "rawData" to (headers as String?),
                    "type" to loginType.name,
                )
                val result = withContext(
                    Dispatchers.IO,
                    PathApiCall(Api.service, path, HttpMethod.Post, emptyMap<String, String?>(), body, 1),
                ) as ApiResult
                // The account is updated before its state is emitted, so collectors see the new
                // state. The raw result is returned, and tag 6 decides success from its error
                // field.
                AccountManager.update(AccountManager.fromResult(result))
                AccountManager.stateFlow().emit(AccountManager.state())
                result
            }
            // Tag 2 mirrors tag 0 with the checkout call, view model and result types.
            2 -> {
                val body = mapOf(
                    "paymentGateway" to (variant as String?),
                    "data" to (label as String?),
                    "scenario" to (config as String?),
                    "businessId" to (headers as String?),
                    "amount" to (parameters as String?),
                )
                val result = withContext(
                    Dispatchers.IO,
                    CheckoutApiCall(Api.service, HttpMethod.Post, emptyMap<String, String?>(), body, 1),
                ) as ApiResult
                val error = result.error
                val owner = client as CheckoutViewModel
                if (error == null) {
                    owner.results().emit(CheckoutResult(true, data = result.data as JsonObject?))
                } else {
                    owner.results().emit(CheckoutResult(false, error = error))
                }
                Unit
            }
            // Tag 3 is the low-level request the API call types can build on; it turns every
            // outcome into an ApiResult.
            3 -> {
                val service = config as ApiService
                try {
                    val httpClient = service.httpClient()
                    // The path is appended with no separator added, so either baseUrl or the path
                    // must carry the slash.
                    val url = service.baseUrl + (variant as String?)
                    val requestMethod = headers as HttpMethod
                    val extraHeaders = parameters as Map<String, String?>
                    val payload = client as RequestPayload?
                    val response = httpClient.request(url) {
                        method = requestMethod
                        // Caller headers first, then the service defaults.
                        for ((key, value) in extraHeaders + service.defaultHeaders) {
                            // For a key present in both maps the service default wins, because map
                            // plus keeps the right-hand value. Null values are skipped instead of
                            // being sent.
                            if (value != null) {
                                this.headers.append(key, value)
                            }
                        }
                        contentType(ContentType.Application.Json)
                        setBody(PayloadEncoder.encode(payload))
                    }
                    // On success the result holds the decoded body, no error and the raw response.
                    ApiResult(response.body<JsonObject?>(), null, response)
                } catch (e: ApiException) {
                    e.printStackTrace()
                    ApiResult(null, e.error, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ApiResult(null, ApiError(e.message), null)
                }
            }
            // Tag 4 sets up a payment method: variant only extends the path, and the remaining
            // four slots form the body.
            4 -> {
                val path = "/restful/v3/payment-methods/setup/" + (variant as String?)
                val body = mapOf(
                    "paymentGateway" to (label as String?),
                    "data" to (config as String?),
                    "scenario" to (headers as String?),
                    "paymentId" to (parameters as String?),
                )
                val result = withContext(
                    Dispatchers.IO,
                    PathApiCall(Api.service, path, HttpMethod.Post, emptyMap<String, String?>(), body, 6),
                ) as ApiResult
                val error = result.error
                val owner = client as PaymentMethodViewModel
                if (error == null) {
                    owner.setupResults().emit(SetupResult(true, data = result.data as JsonObject?))
                } else {
                    owner.setupResults().emit(SetupResult(false, error = error))
                }
                Unit
            }
            // Tag 5 prepares a session and a token for the host, then confirms according to the
            // action in label.
            5 -> {
                val host = client as PaymentHost?
                val action = label as String?
                val owner = parameters as PaymentMethodViewModel
                val redirectUrl = owner.redirectUrl
                try {
                    val session = owner.prepare(host)
                    val token = owner.tokenize(host, variant as String?)
                    // "bind" and "subscription" share one confirmation, and the flag is true only
                    // for "subscription". Any other action besides "recharge" prepares and
                    // tokenizes but emits nothing.
                    if (action == "bind" || action == "subscription") {
                        val reply = owner.confirmBinding(
                            host, session, token, variant as String?, action == "subscription",
                        )
                        // A reply shaped like {"action":{"url":...}} sends that URL to the
                        // redirect flow instead of emitting a setup result.
                        val url = reply?.get("action")?.jsonObject?.get("url")?.jsonPrimitive?.contentOrNull
                        if (url != null) {
                            redirectUrl.getValue().emit(url)
                        } else {
                            owner.setupResults().emit(SetupResult(true))
                        }
                    } else if (action == "recharge") {
                        // Recharge passes extra (config) and reference (variant), and a successful
                        // reply without a URL is forwarded as the result data.
                        val reply = owner.confirmRecharge(host, session, token, config as String?, variant as String?)
                        val url = reply?.get("action")?.jsonObject?.get("url")?.jsonPrimitive?.contentOrNull
                        if (url != null) {
                            redirectUrl.getValue().emit(url)
                        } else {
                            owner.setupResults().emit(SetupResult(true, data = reply))
                        }
                    }
                } catch (e: ApiException) {
                    owner.setupResults().emit(SetupResult(false, error = e.error))
                } catch (e: Exception) {
                    owner.setupResults().emit(SetupResult(false, error = ApiError(e.message)))
                }
                Unit
            }
            // Tag 6 runs the tag 1 login on the main dispatcher, then records analytics and
            // signals the login view model.
            6 -> {
                val owner = client as LoginViewModel
                val loginType = parameters as LoginType
                // The nested constructor maps label to nickName, config to avatar, variant to code
                // and headers to rawData.
                val result = withContext(
                    Dispatchers.Main,
                    PaymentRequest(loginType, label as String?, config as String?, variant as String?, headers as String?),
                ) as ApiResult
                val error = result.error
                // On error only the failure event and the error emission happen; the success
                // event, the flag and the tracker report are skipped.
                if (error != null) {
                    Analytics.track(
                        "login",
                        mapOf("type" to loginType.name, "status" to "fail", "error" to error.message),
                    )
                    owner.loginError.getValue().emit(error)
                    return Unit
                }
                Analytics.track("login", mapOf("type" to loginType.name, "status" to "success"))
                owner.loginSuccess.getValue().emit(true)
                EventTracker.report(TrackPage.Login, TrackAction.ResponseSuccess, TrackSource.Login, loginType.name)
                Unit
            }
            // Tag 7 finishes an image fetch from the network response passed in as input.
            7 -> {
                val snapshotRef = config as Ref.ObjectRef<Any?>
                val fetcher = headers as HttpImageFetcher
                val cachedResponseRef = parameters as Ref.ObjectRef<Any?>
                val response = input as FetchResponse
                // writeToCache receives the previous snapshot, the cached response and the new
                // response. Its return value replaces the snapshot ref, and it runs before the
                // status check, so it happens even when the status then throws.
                snapshotRef.element = fetcher.writeToCache(
                    snapshotRef.element as CacheSnapshot?,
                    cachedResponseRef.element as FetchResponse?,
                    response,
                )
                val code = response.code
                // 200 through 299 pass, and 304 also passes so a cached copy can be used. Codes
                // such as 199, 300 and 404 throw.
                if ((200 > code || code >= 300) && code != 304) {
                    throw HttpStatusException(response)
                }
                val snapshot = snapshotRef.element
                // With a snapshot the image is served from the cache. The cached response ref is
                // re-read from the snapshot, and its content type, not the network one, decides
                // the MIME type.
                if (snapshot != null) {
                    cachedResponseRef.element = fetcher.readResponse(snapshot as CacheSnapshot)
                    val source = fetcher.toSource(snapshot)
                    val contentType = (cachedResponseRef.element as FetchResponse?)?.headers?.contentType()
                    return SourceResult(source, HttpImageFetcher.mimeTypeOf(fetcher.url, contentType), DataOrigin.NETWORK)
                }
                val body = response.body ?: error("body == null")
                val buffer = ResponseBodies.readBuffer(body)
                // Without a snapshot the body is buffered; an empty body returns null instead of
                // an empty source.
                if (buffer.size > 0L) {
                    return SourceResult(
                        imageSourceOf(buffer, fetcher.fileSystem()),
                        HttpImageFetcher.mimeTypeOf(fetcher.url, response.headers.contentType()),
                        DataOrigin.NETWORK,
                    )
                }
                null
            }
            // Tag 8 hands the request to the control's current camera when that camera differs
            // from the captured one.
            8 -> {
                val control = parameters as StillCaptureControl
                var needsRetry = true
                val current = control.camera
                // A submit happens only when a camera exists and differs from client. The
                // completion handler is attached and the branch returns without queueing.
                if (current != null && (client as CaptureCamera?) != current) {
                    val deferred = control.submit(null, current)
                    deferred.invokeOnCompletion(CaptureCompletionHandler(control, deferred, null, current))
                    needsRetry = false
                }
                if (!needsRetry) {
                    return Unit
                }
                // Otherwise a null entry is queued under the mutex, so a later camera can pick it
                // up.
                control.mutex.withLock {
                    control.pendingRequests.add(null)
                }
                if (CameraLogs.isDebugEnabled("CXCP")) {
                    Log.d(
                        "CXCP",
                        "StillCaptureRequestControl: failed to submit " + null +
                            ", will be retried with a future UseCaseCamera",
                    )
                }
                Unit
            }
            // Tag 9 runs once the current camera is ready and empties the pending queue under the
            // mutex. With no camera, or a camera that is not ready, the queue is left as it is.
            9 -> {
                val control = client as StillCaptureControl
                val camera = control.camera ?: return Unit
                if (!camera.isReady()) {
                    return Unit
                }
                control.mutex.withLock {
                    while (!control.pendingRequests.isEmpty()) {
                        control.pendingRequests.poll()
                    }
                }
                Unit
            }
            // Tag 10 mirrors tag 0 with the order call, view model and result types.
            10 -> {
                val body = mapOf(
                    "paymentGateway" to (variant as String?),
                    "data" to (label as String?),
                    "scenario" to (config as String?),
                    "businessId" to (headers as String?),
                    "amount" to (parameters as String?),
                )
                val result = withContext(
                    Dispatchers.IO,
                    OrderApiCall(Api.service, HttpMethod.Post, emptyMap<String, String?>(), body, 13),
                ) as ApiResult
                val error = result.error
                val owner = client as OrderViewModel
                if (error == null) {
                    owner.results().emit(OrderResult(true, data = result.data as JsonObject?))
                } else {
                    owner.results().emit(OrderResult(false, error = error))
                }
                Unit
            }
            11 -> {
                // Segments "a", "b" and "c" give /restful/v2/verification-code/a/b/c. A null
                // segment becomes the text "null" through string concatenation.
                val path = "/restful/v2/verification-code/" + (variant as String?) + "/" +
                    (label as String?) + "/" + (config as String?)
                // A null captcha leaves randStr and ticket null in the body.
                val captcha = parameters as CaptchaResult?
                val body = mapOf(
                    "randStr" to captcha?.randStr,
                    "ticket" to captcha?.ticket,
                    "countryId" to (headers as String?),
                )
                val result = withContext(
                    Dispatchers.IO,
                    PathApiCall(Api.service, path, HttpMethod.Post, emptyMap<String, String?>(), body, 17),
                ) as ApiResult
                val error = result.error
                val owner = client as VerificationViewModel
                // The code flow receives the error on failure and null on success, so collectors
                // treat null as success.
                if (error != null) {
                    owner.codeResult.getValue().emit(error)
                    return Unit
                }
                owner.codeResult.getValue().emit(null)
                Unit
            }
            // Tag 12 performs an HTTP request described by a script message and always tries to
            // post a response back to the script.
            12 -> {
                val message = headers as JsonTree
                val bridge = parameters as NetworkBridge
                val host = client as ScriptHost
                // requestId is declared before the try, so the error path can echo whatever id was
                // read before the failure.
                var requestId = ""
                try {
                    requestId = message.get("id").asText()
                    val method = message.get("method").asText()
                    val url = message.get("url").asText()
                    // A JSON null counts as a missing value.
                    val headersNode = message.get("headersJson")?.takeUnless { it is JsonNullNode }
                    // Missing headers become "{}", which parses to an empty header map.
                    val headersJson = headersNode?.asText() ?: "{}"
                    val bodyNode = message.get("body")?.takeUnless { it is JsonNullNode }
                    val bodyText = bodyNode?.asText() ?: ""
                    val codec = bridge.codec as JsonCodec
                    val headerEntries =
                        (codec.fromJson(headersJson, TypeRef(JsonTree::class.java)) as JsonTree).members.entries
                    val headerMap = headerEntries.associate { it.key to it.value.asText() }
                    // A non-empty body is sent as UTF-8. An empty body gives an empty array for
                    // POST, PUT or PATCH in any case, and null otherwise. For example, "post" with
                    // no body sends zero bytes, and GET sends none.
                    val bodyBytes: ByteArray? = if (bodyText.length > 0) {
                        bodyText.toByteArray(Charsets.UTF_8)
                    } else if (setOf("POST", "PUT", "PATCH").contains(method.uppercase(Locale.ROOT))) {
                        ByteArray(0)
                    } else {
                        null
                    }
                    val builder = RequestBuilder()
                    builder.url = URL(url)
                    builder.setMethod(method.uppercase(Locale.ROOT), bodyBytes)
                    // The builder's headers are cleared first, so only the message's headers are
                    // sent.
                    builder.headers.clear()
                    builder.headers.putAll(headerMap)
                    val request = builder.build()
                    val outcome = (bridge.executor as HttpExecutor).execute(request)
                    val response = when (outcome) {
                        is RequestSuccess -> {
                            val reply = outcome.reply as NetworkReply
                            val json = JsonTree()
                            json.putString("requestId", requestId)
                            json.putNumber(reply.code, "statusCode")
                            // A missing status text falls back to "OK" for 200 and to an empty
                            // string for any other code.
                            json.putString("statusText", reply.statusText ?: if (reply.code == 200) "OK" else "")
                            val replyBody = reply.body
                            // The body is read inline when present; otherwise the pending body is
                            // awaited, and if that is also absent the text is empty.
                            val text = if (replyBody != null) {
                                ReplyBody.asText(replyBody)
                            } else {
                                val awaited = reply.pendingBody?.await() as ReplyBody?
                                if (awaited != null) ReplyBody.asText(awaited) else ""
                            }
                            json.putString("body", text)
                            val headerJson = JsonTree()
                            for ((key, value) in reply.headers as Map<*, *>) {
                                headerJson.putString(key as String, value as String)
                            }
                            json.putObject("headers", headerJson)
                            json
                        }
                        is RequestHttpError -> {
                            // An HTTP error reply carries only the code and status text, with an
                            // empty body and empty headers.
                            val json = JsonTree()
                            json.putString("requestId", requestId)
                            json.putNumber(outcome.code, "statusCode")
                            json.putString("statusText", outcome.statusText ?: "")
                            json.putString("body", "")
                            json.putObject("headers", JsonTree())
                            json
                        }
                        is RequestFailure -> NetworkBridge.errorResponse(bridge, requestId)
                    }
                    // A failure to deliver the response is only logged, so it never reaches the
                    // outer catch and is never reported twice.
                    try {
                        host.evaluate("globalThis.__handleNetworkResponse($response);")
                    } catch (e: Throwable) {
                        SdkLog.warn("Failed to deliver network response: " + e.message, null)
                    }
                } catch (e: Throwable) {
                    SdkLog.error("Error processing network request from JS", e)
                    val errorResponse = NetworkBridge.errorResponse(bridge, requestId)
                    try {
                        host.evaluate("globalThis.__handleNetworkResponse($errorResponse);")
                    } catch (e1: Throwable) {
                        SdkLog.warn("Failed to deliver network error to JS: " + e1.message, null)
                    }
                }
                Unit
            }
            // Tag 13 runs block as the runner's only job, cancelling any job still running.
            13 -> {
                val scope = input as CoroutineScope
                val runner = parameters as SerialJobRunner
                val block = client as Function2<*, *, *>
                // Only one job runs at a time: the previous one is cancelled first.
                val job = runner.mutex.withLock {
                    val previous = runner.job
                    if (previous != null) {
                        // The previous job is cancelled and awaited under the lock, so two jobs
                        // never overlap.
                        previous.cancelAndJoin()
                    }
                    // With UNDISPATCHED the task starts running in this thread before launch
                    // returns, up to its first suspension, while the lock is still held.
                    val launched = scope.launch(start = CoroutineStart.UNDISPATCHED, block = RunnerTask(runner, block, 17))
                    // The job is stored inside the lock, so the next caller finds and cancels this
                    // one.
                    runner.job = launched
                    launched
                }
                // The join happens outside the lock, so a newer call can cancel this job; this
                // call then returns once the job ends.
                job.join()
                Unit
            }
            else -> {
                // The else branch, used by tag 14, removes one rewarded-format preloader by key.
                val format = AdFormat.REWARDED
                val key = label as String?
                val manager = client as PreloadManager
                // The flag reads false by default, and when it is set the validator checks the key
                // before removal.
                if (manager.flags.read(
                        "gads:preload_validator_start_or_stop_in_failed_to_load_callback_check:enabled",
                        false,
                        FlagSource.global,
                    ) as Boolean
                ) {
                    manager.validator.check(key)
                }
                // Removal happens under the manager's mutex; a missing format map or key yields
                // null.
                val preloader = manager.mutex.withLock {
                    manager.preloadersFor(format)?.remove(key) as Preloader?
                }
                // False means nothing was removed. Otherwise the preloader is destroyed and the
                // manager refreshed outside the lock, and the branch returns true.
                if (preloader == null) {
                    return false
                }
                preloader.destroy()
                manager.refresh()
                true
            }
        }
    }
}

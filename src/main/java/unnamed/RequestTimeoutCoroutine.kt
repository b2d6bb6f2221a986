/*
 * Acts as a send interceptor: invoke copies the timeouts, scope and request builder into a fresh
 * coroutine, and invokeSuspend fills in unset timeouts in the request's timeout config before
 * handing the builder to the sender. The config lives in the builder's attributes under
 * ClientSettings.KEY and RequestHeaders.KEY, and it is created only when some timeout must be
 * applied. A resume after sending rethrows a failure or returns the sender's result.
 */
package unnamed

/**
 * Applies the timeout values to a request before it is sent. [wsTimeout] is only applied, and the
 * "request-timeout" job only started, when the request's protocol is neither ws nor wss.
 */
class RequestTimeoutCoroutine(
    @JvmField val wsTimeout: Long?,
    @JvmField val requestTimeout: Long?,
    @JvmField val pingTimeout: Long?,
    completion: Continuation2<Any?>?,
) : SuspendLambda(3, completion), SendInterceptor {

    @JvmField
    var started = false

    @JvmField
    var scope: SenderScope? = null

    @JvmField
    var request: RequestBuilder? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val senderScope = p1 as SenderScope?
        val builder = p2 as RequestBuilder?
        val completion = p3 as Continuation2<Any?>?
        val x: Long? = this.requestTimeout
        val y: Long? = this.pingTimeout
        // Each call gets its own coroutine, so separate requests never share scope, request or
        // started.
        val coroutine = RequestTimeoutCoroutine(wsTimeout, x, y, completion)
        coroutine.scope = senderScope
        coroutine.request = builder
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val senderScope = this.scope
        val builder = this.request
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val isStarted = this.started
        if (isStarted) {
            if (isStarted) {
                ResultUtils.throwOnFailure(result)
                return result
            }
            Logger2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwOnFailure(result)
        val url = builder!!.url
        val attributes = builder.attributes
        val protocol = url.getProtocol()
        val protocolName = protocol.name
        val isOk = protocolName != "ws" && protocolName != "wss"

        val settingsKey = ClientSettings.KEY
        val settings = attributes.getOrNull(settingsKey) as MutableMap<Any?, Any?>?
        val pluginKey = RequestHeaders.KEY
        var config = (if (settings != null) settings[pluginKey] else null) as CardList?

        val y = this.pingTimeout
        val x = this.requestTimeout
        val w = this.wsTimeout
        // A config is created only if some timeout can be set; for example, a wss request with
        // only wsTimeout given creates nothing.
        if (config == null && (isOk && w != null || x != null || y != null)) {
            config = CardList()
            (attributes.computeIfAbsent(settingsKey, MapFactory(9.toByte())) as MutableMap<Any?, Any?>)[pluginKey] = config
        }

        if (config != null) {
            val currentRequest = config.requestTimeout
            // Values already in the config take precedence; this coroutine's values only fill
            // nulls.
            config.setRequestTimeout(currentRequest ?: x)
            val currentPing = config.pingTimeout
            config.setPingTimeout(currentPing ?: y)
            if (isOk) {
                val currentWs = config.wsTimeout
                config.setWsTimeout(currentWs ?: w)
                val timeout = config.wsTimeout
                // Long.MAX_VALUE counts as no timeout, so no watcher is started for it.
                if (timeout != null && timeout != Long.MAX_VALUE) {
                    val job = builder.job
                    val timeoutJob = CoreUtils.launchDefault(
                        senderScope,
                        SessionJobName("request-timeout"),
                        null,
                        TimeoutWatcher(timeout, builder, job, null, 5.toByte()),
                        2,
                    )
                    // Registers a completion handler on the request job that receives the watcher
                    // job.
                    builder.job.invokeOnCompletion(ApiUsage(timeoutJob, 21.toByte()))
                }
            }
        }

        // The fields are cleared and started is set before sending, so a resume returns the result
        // instead of configuring the request again.
        this.scope = null
        this.request = null
        this.started = true
        val sent = senderScope!!.sender.execute(builder, this)
        if (sent === suspended) {
            return suspended
        }
        return sent
    }
}

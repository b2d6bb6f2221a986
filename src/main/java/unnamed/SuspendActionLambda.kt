/*
 * Runs one of six coroutine actions chosen by mode, each keyed by key: request an ad response and
 * report on its adId, report an activity-destroyed or activity-stopped event, send a GET request
 * on the IO dispatcher, or run a UserFieldLambda for a named field on the default dispatcher.
 * invoke builds a fresh instance through create and drives invokeSuspend, which works as a
 * two-step state machine on started. The first pass starts the work and returns the suspension
 * marker if it suspends. The resume pass rethrows a failed result and finishes.
 */
package unnamed

import android.os.Bundle

class SuspendActionLambda(val key: String, completion: ContinuationFrame<Any?>?, val mode: Byte) : ISuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False until the first pass of invokeSuspend; once set, the next call is treated as a
     * resumption carrying the awaited result.
     */
    var started: Boolean = false

    override fun create(obj: Any?, completion: ContinuationFrame<*>): ContinuationFrame<*> {
        // Any mode outside 0..4 is recreated as the default mode 5
        return SuspendActionLambda(key, completion as ContinuationFrame<Any?>, if (mode.toInt() in 0..4) mode else 5.toByte())
    }

    /**
     * Each call gets a new instance via create, so started begins false and this object's state is
     * left untouched; p1 must be a CoroutineScopeHandle and p2 a ContinuationFrame or the casts
     * throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspendLambda = create(p1 as CoroutineScopeHandle, p2 as ContinuationFrame<*>) as SuspendActionLambda
        return suspendLambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result: Any?
        when (this.mode.toInt()) {
            0 -> {
                val coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    if (!this.started) {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                    // On resumption o holds the value the suspended request finished with, which
                    // is then used as the response below.
                    result = o
                } else {
                    ResultUtils.throwOnFailure(o)
                    this.started = true
                    result = AdsServiceHelper.requestScenery(key, this)
                    // Returning the marker hands control back; the continuation later re-enters
                    // with started true.
                    if (result === coroutineSuspended) return coroutineSuspended
                }
                // The response is stored even when null, replacing any earlier one; reporting
                // happens only when response, data and adId are all non-null.
                val response = result as AdsResponse?
                AdsServiceHelper.responseHolder = response
                if (response != null) {
                    val data = response.data
                    if (data != null) {
                        val adId = data.adId
                        if (adId != null) {
                            val requestId = LinkedHashSet<Int>()
                            val showRestrictions = LinkedHashMap<Int, String?>()
                            val spaceIds = Bundle()
                            val routeMapper = HashSet<Int>()
                            val categoryBaseTransitList = HashSet<Int>()
                            val articleIds = LinkedHashMap<Int, Int>()
                            // The RouteHolder starts with empty collections and only the adId
                            // filled in, and the ReportRequest wraps it.
                            val routeHolder1 = RouteHolder(adId, requestId, null, showRestrictions, spaceIds, routeMapper, categoryBaseTransitList, articleIds, null)
                            val reportRequest = ReportRequest(routeHolder1)
                            val adsComponent = (ads_mobile_sdk.d21.a() as ads_mobile_sdk.vh0).z1.get() as ads_mobile_sdk.vx2
                            CoroutineBlocking.blockOn(ads_mobile_sdk.z24(), ads_mobile_sdk.dx2(adsComponent, adId, reportRequest, null)) as Boolean
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val coroutineSuspended3 = SuspendMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    if (!this.started) {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    this.started = true
                    // Modes 1 and 2 differ only in the event name passed with key; a resume after
                    // suspension just checks the result and returns Unit.
                    if (My.reportEvent("onActivityDestroyed", this.key, this) === coroutineSuspended3) return coroutineSuspended3
                }
                return Unit
            }

            2 -> {
                val coroutineSuspended2 = SuspendMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    if (!this.started) {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    this.started = true
                    if (My.reportEvent("onActivityStopped", this.key, this) === coroutineSuspended2) return coroutineSuspended2
                }
                return Unit
            }

            3 -> {
                val coroutineSuspended4 = SuspendMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    if (!this.started) {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val apiContext = ApiContext.endpoint
                    // countryId is null when the config, its country or the id is missing; the map
                    // is passed with the GET request.
                    val params = PairMaps.of(Pair("cabinetId", this.key), Pair("countryId", ConfigProvider.getConfig()?.country?.id?.toInt()))

                    // started is set only after the parameters are built, so an exception while
                    // reading the config leaves the instance unstarted.
                    this.started = true
                    // The request runs on the IO dispatcher, and this frame is the continuation
                    // that resumes when it finishes.
                    if (CoroutineLauncher.switchContext(IoDispatcher.instance, ApiRequestLambda(apiContext, HttpMethod.GET, ApiClient, params, null, 12), this) === coroutineSuspended4) return coroutineSuspended4
                }
                return Unit
            }

            4 -> {
                val coroutineSuspended5 = SuspendMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    if (!this.started) {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    this.started = true
                    // Runs the emailMarketingState field lambda for key on the default dispatcher;
                    // the caller gets only Unit back.
                    if (CoroutineLauncher.switchContext(DefaultDispatcher.instance, UserFieldLambda("emailMarketingState", this.key, null, 0), this) === coroutineSuspended5) {
                        return coroutineSuspended5
                    }
                }
                return Unit
            }

            else -> {
                // Reached by mode 5, which create assigns to any out-of-range mode, and runs the
                // name field lambda the same way mode 4 runs its field.
                val coroutineSuspended4 = SuspendMarker.COROUTINE_SUSPENDED
                if (this.started) {
                    if (!this.started) {
                        Logger4.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    this.started = true
                    if (CoroutineLauncher.switchContext(DefaultDispatcher.instance, UserFieldLambda("name", this.key, null, 0), this) === coroutineSuspended4) return coroutineSuspended4
                }
                return Unit
            }
        }

    }

}

/*
 * Runs one of twenty-six small app actions as a hand-built suspendable block, chosen by the byte
 * actionId: branches 0 to 24 plus a default. A template instance is turned into a working copy by
 * create or invoke. invokeSuspend then does the work. Most branches start one suspending call,
 * such as an API request on IoContext, a task on the main dispatcher, an event post, a delay or a
 * region change. They return COROUTINE_SUSPENDED if that call did not finish at once, and finish
 * the rest on a later call once started is true. Some branches return ApiResult data; others
 * navigate to app routes, close activities or show a toast.
 */
package unnamed

import android.widget.TextView
import android.widget.Toast
import com.evdenia.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * Implements Function2 so callers can hold it as a two-argument block. invoke's first argument is
 * the block input, or a Boolean for action 4, and the second must be a CoroutineContinuation.
 */
class AppActionCoroutine : SuspendBlock, Function2<Any?, Any?, Any?> {
    // Doubles as the suspension label; for action 4 it carries the boolean argument.
    var started = false
    /**
     * Fixed at construction. Values 0 to 24 select a named branch in invokeSuspend, and any other
     * value runs the default branch. create maps out-of-range ids to 25, so copies made from such
     * templates land there.
     */
    val actionId: Byte

    /**
     * Shortcut for action 23 with arity 2; create uses it whenever the id is 23.
     */
    constructor(completion: CoroutineContinuation?) : super(2, completion) {
        actionId = 23
    }

    /**
     * General form used by create and invoke to bind a copy to the caller's completion while
     * keeping the template's actionId.
     */
    constructor(arity: Int, completion: CoroutineContinuation?, actionId: Byte) : super(arity, completion) {
        this.actionId = actionId
    }

    /**
     * Builds an instance with no completion. create and invoke always run the work on a new
     * instance, so one template can be reused and each run starts with started false.
     */
    constructor(actionId: Byte) : super(2, null) {
        this.actionId = actionId
    }

    /**
     * Returns a fresh copy bound to completion. Only action 4 reads value, which must be a Boolean
     * and is stored in started; every other id ignores value. For example, id 7 gives a new
     * instance with id 7, while id 30 or -1 gives id 25, which runs the default branch.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (actionId.toInt()) {
            // Action 4 receives its flag through started, since it has no suspension point that
            // would need started as a resume marker.
            4 -> {
                val coroutine = AppActionCoroutine(2, completion, 4)
                coroutine.started = value as Boolean
                coroutine
            }
            23 -> AppActionCoroutine(completion)
            in 0..24 -> AppActionCoroutine(2, completion, actionId)
            else -> AppActionCoroutine(2, completion, 25)
        }
    }

    /**
     * Entry point for callers holding the block as a function. It makes a new instance and runs
     * its first step right away, so the return value is either the action's result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        // Action 4 is handled before the general path because its input is a Boolean, and the
        // CoroutineScope cast below would throw for it.
        if (actionId.toInt() == 4) {
            val flag = input as Boolean
            val coroutine = AppActionCoroutine(2, completion as CoroutineContinuation, 4)
            coroutine.started = flag
            return coroutine.invokeSuspend(Unit)
        }
        // For every other id the input must pass the CoroutineScope cast even though create
        // ignores it. create's result is cast back to this class to reach invokeSuspend.
        return (create(input as CoroutineScope, completion as CoroutineContinuation) as AppActionCoroutine).invokeSuspend(Unit)
    }

    /**
     * Starts the action when called with result Unit on a fresh instance. A branch that suspended
     * treats result on any later call as the outcome of its suspending call, and started tells the
     * two cases apart. The local value stays null except in action 23, and hasAuth is only set in
     * action 17.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val actionId = this.actionId
        var hasAuth = false
        var value: Any? = null
        return when (actionId.toInt()) {
            // Action 0 runs a GET request built by ApiRequestLambda2 on IoContext, discards its
            // result and completes with Unit.
            0 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                // Common resume path: started is true only after this instance was handed to a
                // suspending call. Here result holds that call's outcome and is passed through
                // throwOnFailure before the branch finishes.
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val request = ApiRequestLambda2(ApiClients.client, RequestMethod.GET, RequestSerializer, null, 3)
                    // started is set before the suspending call. If the call suspends and this
                    // instance is entered again, the branch skips the request instead of sending
                    // it twice.
                    this.started = true
                    // If withContext finished without suspending, its return value is not
                    // COROUTINE_SUSPENDED. Control then falls through to the Unit at the end of
                    // the branch within the same call.
                    if (Dispatcher.withContext(IoContext, request, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Actions 1, 8 and 24 all start MultiTaskCoroutine(false, null) on the main
            // dispatcher. Actions 1 and 8 then simply complete with Unit.
            1 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    if (Dispatcher.withContext(MainContext.dispatcher, MultiTaskCoroutine(false, null), this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Action 2 posts the app_review_finish event with payload true and completes once the
            // post returns or the branch is resumed.
            2 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    if (AppEvents.post("app_review_finish", true, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Action 3 only waits: it suspends for DelayConstants.shortDelay, then completes with
            // Unit.
            3 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val delayMillis = DelayConstants.shortDelay
                    this.started = true
                    if (DelayUtils.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Action 4 never suspends. started is read only as the flag set by create or invoke,
            // and throwOnFailure runs on the initial result.
            4 -> {
                val started = this.started
                ResultUtils.throwOnFailure(result)
                // With the flag true, it opens the app-view route at the current region's
                // delete-survey page. The delete-account route, passed through
                // getSafeParameterValue, goes in as the callback query value. withParam's result
                // is cast back to RouteBuilder so navigate can be called.
                if (started) {
                    val builder = RouteBuilder.from("sampleapp://appview")
                    val region = ConfigProvider.currentRegion()
                    (builder.withParam(
                        "url",
                        "${region?.webBaseUrl}/delete-survey?callback=" +
                                Common.getSafeParameterValue("sampleapp://delete_account")
                    ) as RouteBuilder).navigate(null, null)
                    Unit
                } else {
                    // With the flag false, it navigates straight to the delete-account route.
                    RouteBuilder.from("sampleapp://delete_account").navigate(null, null)
                    Unit
                }
            }

            // Action 5 posts the delete_account event with a Unit payload.
            5 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    if (AppEvents.post("delete_account", Unit, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Action 6 runs MultiTaskCoroutine with true on the main dispatcher, then closes
            // secondary activities and opens the login route.
            6 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    if (Dispatcher.withContext(MainContext.dispatcher, MultiTaskCoroutine(true, null), this) === suspended) {
                        return suspended
                    }
                }
                // Finishes each activity listed by AppContextUtils except those whose simple class
                // name is exactly MainActivity. The match is on the bare name, so a class of that
                // name in any package is kept.
                for (activity in AppContextUtils.activities()) {
                    if (activity.javaClass.simpleName != "MainActivity") {
                        activity.finish()
                    }
                }
                // Navigation comes after the finish calls in the same step and runs whether or not
                // the earlier call suspended.
                RouteBuilder.from("sampleapp://login").navigate(null, null)
                Unit
            }

            // Action 7 posts language_changed with payload true.
            7 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    if (AppEvents.post("language_changed", true, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Action 8 repeats action 1 exactly, the same task with false and no follow-up, unlike
            // action 24, which also closes activities.
            8 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    if (Dispatcher.withContext(MainContext.dispatcher, MultiTaskCoroutine(false, null), this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Action 9 posts back_home with a Unit payload.
            9 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    if (AppEvents.post("back_home", Unit, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Action 10 needs the value of its suspending call. response comes from result on a
            // resumed call, and from withContext's return value otherwise.
            10 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The lookup always uses CountryCode.IT, whichever region is currently
                    // selected.
                    val country = CountryCode.IT
                    this.started = true
                    response = Dispatcher.withContext(MainContext.dispatcher, CountryLookupTask(country, null, 16), this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The url is the region's apiBaseUrl followed by a fixed public page path. It is
                // joined onto the app-view route by string concatenation rather than through
                // withParam as in action 4.
                val region = response as RegionConfig?
                RouteBuilder.from("sampleapp://appview?url=" + region?.apiBaseUrl + "/restful/v1/h5/public/86")
                    .navigate(null, null)
                Unit
            }

            // Action 11 posts my_location with a Unit payload.
            11 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    if (AppEvents.post("my_location", Unit, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Action 12 sends a POST request through ApiRequestTask on IoContext and ignores the
            // response.
            12 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val request = ApiRequestTask(ApiClients.client, RequestMethod.POST, RequestSerializer, null, 12)
                    this.started = true
                    if (Dispatcher.withContext(IoContext, request, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Action 13 posts profile_refresh with a Unit payload.
            13 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    if (AppEvents.post("profile_refresh", Unit, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Action 14 runs a RequestContext task on the main dispatcher and ignores its value.
            14 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    if (Dispatcher.withContext(MainContext.dispatcher, RequestContext(2, null, 1), this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            // Action 15 returns the data field of its ApiResult. On a resumed call, result must be
            // that ApiResult or the cast throws.
            15 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val client = ApiClients.client
                    // The request carries a single parameter: scene set to profile.
                    val params = MapUtils.mapOf("scene", "profile")
                    val request = ApiContext(client, RequestMethod.DEFAULT, RequestSerializer, params, null, 16)
                    this.started = true
                    response = Dispatcher.withContext(IoContext, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                (response as ApiResult<*>).data
            }

            // Actions 16, 20 and 21 share one shape. Each runs an ApiRequestCoroutine on IoContext
            // and returns its ApiResult data unchanged, which may be null. They differ only in the
            // last constructor argument.
            16 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val request = ApiRequestCoroutine(ApiClients.client, RequestMethod.DEFAULT, RequestSerializer, null, 3)
                    this.started = true
                    response = Dispatcher.withContext(IoContext, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                (response as ApiResult<*>).data
            }

            // Action 17 reduces its response to a Boolean about authorization.
            17 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val request = ApiRequestCoroutine(ApiClients.client, RequestMethod.DEFAULT, RequestSerializer, null, 4)
                    this.started = true
                    response = Dispatcher.withContext(IoContext, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Null data, or a map without a hasAuth entry, leaves hasAuth at its initial
                // false.
                val json = (response as ApiResult<*>).data as JsonMap?
                if (json != null) {
                    val node = json["hasAuth"] as JsonNode?
                    if (node != null) {
                        // Comparing with == true turns both a false and a null from
                        // toBooleanOrNull into false. A primitive whose content is true yields
                        // true; anything else yields false.
                        hasAuth = StringParsing.toBooleanOrNull(JsonParser.asPrimitive(node).content()) == true
                    }
                }
                hasAuth
            }

            // Actions 18 and 19 expect list data and pass it through CommonUtils2.toList. Null
            // data gives a null result, not an empty list.
            18 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val request = ApiRequestCoroutine(ApiClients.client, RequestMethod.DEFAULT, RequestSerializer, null, 5)
                    this.started = true
                    response = Dispatcher.withContext(IoContext, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val list = (response as ApiResult<*>).data as List<*>?
                if (list != null) CommonUtils2.toList(list) else null
            }

            // Same steps as action 18, with a different last argument to the request.
            19 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val request = ApiRequestCoroutine(ApiClients.client, RequestMethod.DEFAULT, RequestSerializer, null, 6)
                    this.started = true
                    response = Dispatcher.withContext(IoContext, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val list = (response as ApiResult<*>).data as List<*>?
                if (list != null) CommonUtils2.toList(list) else null
            }

            20 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val request = ApiRequestCoroutine(ApiClients.client, RequestMethod.DEFAULT, RequestSerializer, null, 7)
                    this.started = true
                    response = Dispatcher.withContext(IoContext, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                (response as ApiResult<*>).data
            }

            21 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val request = ApiRequestCoroutine(ApiClients.client, RequestMethod.DEFAULT, RequestSerializer, null, 8)
                    this.started = true
                    response = Dispatcher.withContext(IoContext, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                (response as ApiResult<*>).data
            }

            // Action 22 returns the region list, loading it first only when nothing is cached.
            22 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Reading ConfigProvider.regions first lets a non-empty cache answer in the
                    // same call, with no suspension and started left false.
                    val regions = ConfigProvider.regions
                    // Already loaded: no need to fetch again
                    if (regions != null && !regions.isEmpty()) {
                        return ConfigProvider.regions
                    }
                    this.started = true
                    // After PaymentSetupContinuation has run, the branch ignores the call's return
                    // value and reads ConfigProvider.regions again. The result is whatever that
                    // property holds afterwards, null included.
                    if (Dispatcher.withContext(MainContext.dispatcher, PaymentSetupContinuation(2, null, 16), this) === suspended) {
                        return suspended
                    }
                }
                ConfigProvider.regions
            }

            // Action 23 switches the selected region to the US entry; the single-argument
            // completion constructor is the one that fixes actionId at 23.
            23 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    // With no region list loaded, the action ends at once with Unit, leaving
                    // started false and making no call.
                    val regions = ConfigProvider.regions ?: return Unit
                    val countryCode = CountryCode.US
                    // A linear scan keeps the first entry whose countryCode equals US; value is
                    // reused to hold the match.
                    for (item in regions) {
                        if (item.countryCode == countryCode) {
                            value = item
                            break
                        }
                    }
                    // If no entry matches, the action also ends with Unit without calling
                    // selectRegion.
                    val region = value as RegionConfig? ?: return Unit
                    this.started = true
                    // selectRegion receives this instance as its continuation; its return value is
                    // used only for the suspension check.
                    if (ConfigProvider.selectRegion(region, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                }
                Unit
            }

            // Action 24 runs MultiTaskCoroutine with false, then finishes every listed activity
            // not named MainActivity. It is like action 6 but does not open login afterwards.
            24 -> {
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    if (Dispatcher.withContext(MainContext.dispatcher, MultiTaskCoroutine(false, null), this) === suspended) {
                        return suspended
                    }
                }
                for (activity in AppContextUtils.activities()) {
                    if (activity.javaClass.simpleName != "MainActivity") {
                        activity.finish()
                    }
                }
                Unit
            }

            else -> {
                // The default branch is reached through id 25 from create, or through any id
                // outside 0 to 24 given directly to a constructor. It sends a FORM request with
                // type set to 1 and reports only failures.
                val suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val client = ApiClients.client
                    val params = MapUtils.mapOf("type", "1")
                    val request = ApiContext(client, RequestMethod.FORM, RequestSerializer, params, null, 24)
                    this.started = true
                    response = Dispatcher.withContext(IoContext, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A non-null error is shown as a custom toast. A result without an error produces
                // no output, and the branch returns Unit.
                val error = (response as ApiResult<*>).error
                if (error != null) {
                    val message = error.message.toString()
                    // The toast layout is inflated with no parent and its text view is filled
                    // before the view is attached to a Toast built on the application context.
                    val view = ViewUtils.inflate(R.layout.toast, null)
                    view.findViewById<TextView>(R.id.custom_toast_text).text = message
                    val toast = Toast(AppContextUtils.appContext())
                    toast.view = view
                    ViewUtils.show(toast, 0, 81, 0, 100)
                }
                Unit
            }
        }
    }
}

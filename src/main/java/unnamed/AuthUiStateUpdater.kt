/*
 * Runs one of three suspendable loaders, chosen by variant, that each send a request on the IO
 * dispatcher and then fold the reply into the view model's profile state with a compare-and-set
 * loop. Variant 0 reads a show flag and, when it is true, launches variant 2 in the view model
 * scope; variant 1 stores help info; variant 2 stores a list. The started field carries the single
 * suspension point across resumption, so invokeSuspend is entered once to send the request and, if
 * that suspends, again with its result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class AuthUiStateUpdater(
    val viewModel: ProfileViewModel,
    completion: Continuation<*>?,
    val variant: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    /**
     * Builds a fresh instance bound to the same view model with started false; variants 0 and 1
     * are kept and any other value becomes 2.
     */
    override fun create(impl: Any?, qy: Continuation<*>): Continuation<*> {
        return when (variant.toInt()) {
            0 -> AuthUiStateUpdater(viewModel, qy, 0.toByte())
            1 -> AuthUiStateUpdater(viewModel, qy, 1.toByte())
            else -> AuthUiStateUpdater(viewModel, qy, 2.toByte())
        }
    }

    /**
     * Each call runs a new copy from its start with Unit, leaving this instance untouched.
     */
    override fun invoke(impl: CoroutineScope, impl2: Continuation<*>): Any? {
        return when (variant.toInt()) {
            0 -> (this.create(impl, impl2) as AuthUiStateUpdater).invokeSuspend(Unit)
            1 -> (this.create(impl, impl2) as AuthUiStateUpdater).invokeSuspend(Unit)
            else -> (this.create(impl, impl2) as AuthUiStateUpdater).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val viewModel = this.viewModel

        when (variant.toInt()) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed path: a failed request rethrows here, otherwise value is the reply
                    // delivered by withContext.
                    ResultUtils.throwOnFailure(value)
                    outcome = value
                } else {
                    ResultUtils.throwOnFailure(value)
                    val context = RequestContext.current
                    val client = ApiClient.instance
                    val method = HttpMethod.standard

                    val defaultDispatcher: CoroutineDispatcher = DefaultDispatcher.dispatcher
                    val ioDispatcher = IoDispatcher.instance

                    val request = ApiRequestLambda2(context, method, client, null, 27.toByte())
                    // Set before the suspending call so that, when the coroutine is resumed,
                    // invokeSuspend reads value as the reply instead of sending the request again.
                    started = true

                    outcome = CoroutineLauncher.withContext(ioDispatcher, request, this)
                    // withContext returned the suspension marker, so the reply arrives later
                    // through a resume of this continuation.
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                // The reply's value may be null or lack the key; either case leaves show false.
                val json = (outcome as ApiResult<*>).value as JsonObject?
                val element = json?.get("show")

                val show = if (json != null && element != null) {
                    // Anything other than a parse result of exactly true, including null, leaves
                    // the flag false.
                    StringParsing.toBooleanStrictOrNull(JsonElementUtils.toPrimitive(element).content) == true
                } else {
                    false
                }

                val state = viewModel.stateFlow()
                // Retry until the new state is set without a concurrent change in between
                while (true) {
                    val current = state.value
                    // The new state is built from the snapshot just read, so after a lost race the
                    // next pass rebuilds it from the newer value.
                    val copy = ProfileUiState2.copyDefault(current as ProfileUiState2, null, show, null, null, null, null, false, 125)

                    if (state.compareAndSet(current, copy)) {
                        break
                    }
                }
                // Only a true flag triggers the follow-up load, launched as a separate variant 2
                // coroutine in the view model scope so this run finishes at once.
                if (show) {
                    CoroutineLauncher.launch(
                        CommonUtils.viewModelScope(viewModel),
                        null,
                        null,
                        AuthUiStateUpdater(viewModel, null, 2.toByte()),
                        3
                    )
                }
                return Unit
            }

            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(value)
                    outcome = value
                } else {
                    ResultUtils.throwOnFailure(value)
                    val context = RequestContext.current
                    val client = ApiClient.instance
                    val method = HttpMethod.standard

                    val defaultDispatcher: CoroutineDispatcher = DefaultDispatcher.dispatcher
                    val ioDispatcher = IoDispatcher.instance

                    // Same request and resume flow as variant 0, with a different byte passed to
                    // the request.
                    val request = ApiRequestLambda2(context, method, client, null, 28.toByte())
                    started = true

                    outcome = CoroutineLauncher.withContext(ioDispatcher, request, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                // The reply's value is passed on unchecked and may be null.
                val helpInfo = (outcome as ApiResult<*>).value as HelpInfo?
                val state = viewModel.stateFlow()
                while (true) {
                    val current = state.value
                    val copy = ProfileUiState2.copyDefault(current as ProfileUiState2, helpInfo, false, null, null, null, null, false, 126)

                    // Returns as soon as the swap succeeds; a failed swap means another writer
                    // changed the state, so the loop retries with the fresh value.
                    if (state.compareAndSet(current, copy)) {
                        return Unit
                    }
                }
            }

            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(value)
                    outcome = value
                } else {
                    ResultUtils.throwOnFailure(value)
                    val context = RequestContext.current
                    val client = ApiClient.instance
                    val method = HttpMethod.standard
                    val defaultDispatcher: CoroutineDispatcher = DefaultDispatcher.dispatcher
                    val ioDispatcher = IoDispatcher.instance
                    val request = ApiRequestLambda2(context, method, client, null, 29.toByte())
                    started = true

                    outcome = CoroutineLauncher.withContext(ioDispatcher, request, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                // A null reply stays null; otherwise the list is turned into a read-only list
                // before being stored.
                val list = (outcome as ApiResult<*>).value as List<*>?
                val converted = list?.let { CollectionUtils.toReadOnlyList(it) }

                val state = viewModel.stateFlow()
                while (true) {
                    val current = state.value
                    val copy =
                        ProfileUiState2.copyDefault(current as ProfileUiState2, null, false, null, null, converted, null, false, 111)

                    if (state.compareAndSet(current, copy)) {
                        return Unit
                    }
                }
            }
        }
    }


    /**
     * False until the request has been sent, then stays true, so a resume is taken as delivering
     * the reply.
     */
    var started: Boolean = false
}

/*
 * Runs one of four suspend jobs picked by the kind byte: refreshing location state with a fallback
 * list on failure, running a block under a mutator mutex, fetching supported payment methods on
 * the IO dispatcher, or a prewarm step done under a lock. The two constructor arguments are cast
 * differently in each branch, so a caller must pair each kind with arguments of the types that
 * branch expects, or a ClassCastException is thrown.
 */
package unnamed

import ads_mobile_sdk.a21
import ads_mobile_sdk.a31
import ads_mobile_sdk.a53
import ads_mobile_sdk.f21
import ads_mobile_sdk.hc
import ads_mobile_sdk.jd3
import ads_mobile_sdk.l5
import ads_mobile_sdk.mc
import ads_mobile_sdk.n41
import ads_mobile_sdk.p24
import ads_mobile_sdk.p83
import ads_mobile_sdk.pu2
import ads_mobile_sdk.s24
import ads_mobile_sdk.sy2
import ads_mobile_sdk.uq1
import ads_mobile_sdk.vs2
import ads_mobile_sdk.w31
import android.content.Context
import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SuspendTaskCoroutine(
    private val primaryArg: Any?,
    private val secondaryArg: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    /**
     * Fixes kind to 1, so invoking this instance always takes the mutate branch.
     */
    constructor(mutatorMutex: MutatorMutex, block: suspend () -> Any?) : this(mutatorMutex, block, 1)

    /**
     * Any kind other than 0, 1 or 2 falls through to prewarm.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> updateLocation()
        1 -> mutate(scope)
        2 -> loadPaymentMethods()
        else -> prewarm()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun updateLocation(): Any? {
        val viewModel = secondaryArg as LocationViewModel
        val point = primaryArg as GeoPoint

        // runCatching catches any throwable from the coordinate block on Main, the refresh or the
        // state update, cancellation included, and all of them lead to the fallback path.
        val outcome = runCatching {
            withContext(
                Dispatchers.Main,
                CoordinatesBlock(point.latitude, point.longitude, null, 22.toByte())
                    as suspend CoroutineScope.() -> Any?
            )
            viewModel.refresh()
            viewModel.state().update { it.copy(isLoading = false, hasError = false) }
        }
        // On success the state already shows no loading and no error, so the fallback list is left
        // untouched.
        if (outcome.exceptionOrNull() == null) {
            return Unit
        }

        // On failure, show the fallback entries instead.
        viewModel.state().update {
            // If load returns null, fallbackItems is set to null rather than to an empty list.
            val fallback = FallbackLocations.load()
            it.copy(isLoading = false, hasError = true, fallbackItems = fallback?.toImmutableList())
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun mutate(scope: CoroutineScope): Any? {
        val mutatorMutex = primaryArg as MutatorMutex
        // The scope's context must hold a Job, or the !! throws before the mutex is touched.
        val mutator = Mutator(MutatePriority.Default, scope.coroutineContext[Job]!!)
        // The mutator is registered before the lock is awaited.
        mutatorMutex.tryMutateOrCancel(mutator)
        val block = secondaryArg as suspend () -> Any?
        return mutatorMutex.mutex.withLock {
            try {
                block()
            } finally {
                // compareAndSet clears the slot only if it still holds this mutator, so a newer
                // mutator that has replaced it stays registered.
                mutatorMutex.currentMutator.compareAndSet(mutator, null)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadPaymentMethods(): Any? {
        val gateway = ApiServices.gateway
        // When Google Pay is unavailable, the query still carries the key, with a null value.
        val paymentMethod = if (isGooglePayAvailable()) "googlepay" else null
        val query = mapOf(
            Pair("supportedPaymentMethods", paymentMethod),
            Pair("scenery", (primaryArg as PaymentMethodsRequest).scenery.toInt())
        )

        val response = withContext(
            Dispatchers.IO,
            ApiCallBlock(
                gateway,
                "/restful/v1/supported-payment-methods",
                RequestMethod.GET,
                emptyMap<String, String>(),
                query,
                null,
                11.toByte()
            ) as suspend CoroutineScope.() -> Any?
        ) as ApiResponse

        // A null data field sets supportedMethods to null rather than to an empty list.
        val methods = response.data as List<*>?
        (secondaryArg as PaymentMethodsStore).supportedMethods.value = methods?.toImmutableList()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun prewarm(): Any? {
        val vs2Instance = primaryArg as vs2

        val callbackHolder = vs2Instance.e
        val eventName = w31.CUI_NAME_PLAY_PREWARM
        val sessionToken = secondaryArg as String
        val emptyList = emptyList<Nothing>()
        val spanOptions = s24(a53(), uq1(), p83(0, 255, null, false), mc())

        // The trace comes from p24.a when p24.b().a is set, and from jd3.a otherwise.
        val trace = if (p24.b().a != null) {
            p24.a(eventName, emptyList, true)
        } else {
            jd3.a(callbackHolder, eventName, emptyList, spanOptions)
        }

        trace.use {
            try {
                vs2Instance.f.withLock {
                    val sasManager = vs2Instance.h ?: run {
                        val context: Context = vs2Instance.d.a
                        val appContext = context.applicationContext ?: context
                        val sdkInstance = sy2(appContext)
                        val newManager = hc(sdkInstance, 16.toByte())
                        vs2Instance.h = newManager
                        newManager
                    }

                    // The timestamp is written while the lock is held, alongside the manager
                    // setup.
                    vs2Instance.g = SystemClock.elapsedRealtime()

                    val emptyReport = pu2().run {
                        // An empty token adds nothing to the report's list.
                        if (sessionToken.isNotEmpty()) {
                            a.add(sessionToken)
                        }
                        pu2(this)
                    }

                    sasManager.a(emptyReport)

                    // The earlier job is cancelled before the new one is stored, so i holds at
                    // most one launched job.
                    vs2Instance.i?.cancel(null)

                    vs2Instance.i = vs2Instance.a.launch(
                        block = l5(vs2Instance, null, 3.toByte()) as suspend CoroutineScope.() -> Unit
                    )
                }
            } catch (e: Throwable) {
                // Every throwable goes to trace.b first, before it is classified.
                trace.b(e)
                if (e is PassthroughException) {
                    throw e
                }
                // Timeouts and cancellations skip trace.a; all other failures are passed to it.
                if (e !is OperationTimeoutException && e !is CancellationException) {
                    trace.a(e)
                }
                // For example, a timeout is rethrown as n41, a cancellation as a21, an a31
                // unchanged, and anything else wrapped in f21.
                if (e is OperationTimeoutException) {
                    throw n41(e)
                }
                if (e is CancellationException) {
                    throw a21(e)
                }
                if (e is a31) {
                    throw e
                }
                throw f21(e)
            }
        }

        return Unit
    }
}

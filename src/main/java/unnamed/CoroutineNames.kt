package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable

// Renamed kotlin.coroutines names that the compiled Kotlin callers use.

typealias qy1 = Continuation<*>
typealias Continuation4<T> = Continuation<T>
typealias CoroutineContinuation = Continuation<*>

/** The marker a suspending call returns when it has suspended (CoroutineSingletons). */
object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

typealias CoroutineSingletons = SuspendMarker
typealias CoroutineState = SuspendMarker
typealias SuspendState = SuspendMarker
typealias CoroutineMarkers = SuspendMarker
typealias CoroutineMarker = SuspendMarker

/**
 * kotlinx.coroutines.withContext for a block in its compiled form (a suspend lambda object); the
 * callers that import kotlinx's withContext reach this one when their block is such an object.
 */
@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

/** CoroutineSingletons and CoroutineScope under their names in the compiled code. */
typealias n02 = SuspendMarker
typealias m02 = CoroutineScope

typealias LaunchScope = CoroutineScope
typealias ScopeHandle = CoroutineScope
typealias CoroutineScopeHandle = CoroutineScope
typealias Continuation2<T> = Continuation<T>
typealias Emitter = kotlinx.coroutines.flow.FlowCollector<Any?>

/** kotlinx.coroutines' IO dispatcher (Dispatchers.IO) under the names the compiled callers use. */
object IoDispatcher : CoroutineDispatcher() {
    @JvmField val instance: CoroutineDispatcher = Dispatchers.IO
    @JvmField val shared: CoroutineDispatcher = Dispatchers.IO

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
}

/** The main dispatcher (Dispatchers.Main). */
object MainDispatcherHolder {
    @JvmField val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
}

/** The main (dispatcher) and IO (io) dispatchers. */
object DispatcherHolder {
    @JvmField val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}

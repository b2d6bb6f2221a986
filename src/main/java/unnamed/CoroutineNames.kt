package unnamed

import kotlin.coroutines.Continuation

// Renamed kotlin.coroutines names that the compiled Kotlin callers use.

typealias qy1 = Continuation<Any?>
typealias Continuation4 = Continuation<Any?>
typealias CoroutineContinuation = Continuation<Any?>

/** The marker a suspending call returns when it has suspended (CoroutineSingletons). */
object SuspendMarker {
    @JvmStatic
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

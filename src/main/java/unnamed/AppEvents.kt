package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * App-wide events by name ("back_home", "my_location", "language_changed"...): a screen collects
 * the events of a name while it is alive; an event posted while nobody collects is dropped.
 */
object AppEvents {
    private val flows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    private fun flow(name: String): MutableSharedFlow<Any> =
        flows.getOrPut(name) { MutableSharedFlow(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST) }

    @JvmStatic
    fun events(name: String): SharedFlow<Any> = flow(name)

    /**
     * Posts without suspending (a full buffer drops its oldest event). The continuation that
     * compiled callers pass is not needed, so the call returns Unit at once.
     */
    @JvmStatic
    @JvmOverloads
    fun post(name: String, value: Any, continuation: Continuation<*>? = null): Any {
        flow(name).tryEmit(value)
        return Unit
    }
}

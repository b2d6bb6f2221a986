/*
 * Runs as a suspending function object over a LoginCallback. The collecting branch hands source.i
 * and a new CollectorAction carrying the value to DurationUtils.q, then logs and returns null. The
 * other branch copies the current ViewState with the code and writes it back.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Kind 0 collects the source's shared flow; any other kind stores the entered code in the view state.
class SharedFlowCollector(
    private val source: LoginCallback,
    private val value: String,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val i = this.source.i
                val collector = CollectorAction(this.value, null, 17.toByte())
                DurationUtils.q(
                    i,
                    collector
                )
                Logger4.j("SharedFlow never completes, this call should never return.")
                return null
            }

            else -> {
                val eq = this.source.f()
                // f() is called twice: eq and the ViewState read here come from the same source,
                // and the copy is written back through eq.
                val value = this.source.f().getValue() as ViewState
                val rza1 = ViewState.a(
                    value,
                    null,
                    null,
                    null,
                    this.value,
                    this.value.length == 4,
                    0,
                    false,
                    null,
                    231
                )
                eq.l(null, rza1)
                return Unit
            }
        }
    }
}

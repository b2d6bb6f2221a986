/*
 * Forwards flow values downstream, except that a nonzero skip drops values until the shared
 * counter reaches 1, incrementing the counter on each drop.
 */
package unnamed

class SkipFirstCollector(val counter: IntHolder2, skip: Int, val downstream: FlowCollector2) : FlowCollector2 {

    val skipFirst: Boolean = skip != 0

    override suspend fun emit(value: Any?) {
        // Skip result if needed
        val counter = this.counter
        val current = counter.value
        if (current < (if (skipFirst) 1 else 0)) {
            counter.value = current + 1
            return
        }
        downstream.emit(value)
    }
}

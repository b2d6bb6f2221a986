/*
 * Wraps a millisecond delay as a two-argument suspend lambda: invoke builds a fresh coroutine
 * holding the delay, and invokeSuspend runs it as a two-state machine. On the first entry it sets
 * loading and calls DelayUtils.delay, returning the suspension marker if the delay suspends. A
 * later resume only rethrows a failed result and then finishes with Unit.
 */
package unnamed

/**
 * Suspend lambda that waits for the number of milliseconds it is invoked with.
 */
class DelayCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    @JvmField
    var loading = false

    @JvmField
    var delayUpdate: Long = 0

    constructor() : super(2, null)

    constructor(arity: Int, completion: Continuation2<Any?>?) : super(arity, completion)

    override fun create(value: Any?, completion: Continuation2<Any?>?): Continuation2<Any?> {
        val coroutine = DelayCoroutine(2, completion)
        // The value must be a Number, such as an Int or a Long; any other value throws
        // ClassCastException.
        coroutine.delayUpdate = (value as Number).toLong()
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val longValue = (p1 as Number).toLong()
        val completion = p2 as Continuation2<Any?>?
        return (create(longValue, completion) as DelayCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val delayMillis = this.delayUpdate
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val started = this.loading
        if (started) {
            if (!started) {
                Logger2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            this.delayUpdate = delayMillis
            this.loading = true
            if (DelayUtils.delay(delayMillis, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

package unnamed

/**
 * Holds either the value of a channel operation or a failure marker ([QueueEnd]);
 * a [Closed] failure carries the cause the channel was closed with.
 */
@JvmInline
value class ef1<out T>(
    @PublishedApi
    internal val holder: Any?
) {
    /**
     * Returns the held value, or null if this result is a failure.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun getOrNull(): T? = if (holder is QueueEnd) null else holder as T

    /**
     * Does nothing for a value; for a failure throws the close cause if there is one,
     * otherwise an [IllegalStateException].
     */
    fun throwOnFailure() {
        // Any holder that is not a QueueEnd counts as a value, including null.
        if (holder !is QueueEnd) return
        if (holder is Closed) {
            val cause = holder.cause
            if (cause != null) throw cause
            error("Trying to call 'getOrThrow' on a channel closed without a cause")
        }
        error("Trying to call 'getOrThrow' on a failed result of a non-closed channel")
    }

    override fun toString(): String =
        if (holder is Closed) holder.toString() else "Value($holder)"

    companion object {
        /**
         * A shared failure marker. Since it is not a Closed, throwOnFailure reports the non-closed
         * channel message.
         */
        val failed: QueueEnd = QueueEnd()
    }
}

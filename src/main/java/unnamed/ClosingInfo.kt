package unnamed

import android.os.SystemClock

/**
 * Holds information related to a closing.
 *
 * @property reason The reason for the closing.
 * @property errorCode The error code, if any, associated with the closing.
 * @property exception The exception, if any, associated with the closing.
 */
class ClosingInfo(
    val reason: CloseReason,
    val errorCode: ErrorCode? = null,
    val exception: Throwable? = null) {
    /**
     * Taken once at construction from a monotonic clock that keeps counting during deep sleep.
     */
    val closingTimestampNs: Long = SystemClock.elapsedRealtimeNanos()

    override fun toString(): String =
        "ClosingInfo(reason=$reason, closingTimestamp=TimestampNs(value=$closingTimestampNs), " +
                "errorCode=$errorCode, exception=$exception)"

    /** Checks if any other [ClosingInfo] has the same fields as this one. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClosingInfo) return false
        if (reason != other.reason) return false
        // Because the timestamp is compared, two instances with otherwise equal fields are equal
        // only if they were created in the same nanosecond.
        if (closingTimestampNs != other.closingTimestampNs) return false
        if (errorCode != other.errorCode) return false
        if (exception != other.exception) return false
        return true
    }

    /** Returns an `Int` hash code calculated from all hashable fields of the object. */
    override fun hashCode(): Int {
        var result = reason.hashCode()
        // Uses the same fields as equals, so equal instances hash alike. Null fields contribute 0.
        result = 31 * result + closingTimestampNs.hashCode()
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (exception?.hashCode() ?: 0)
        return result
    }
}

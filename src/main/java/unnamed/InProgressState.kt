/*
 * Gesture state holding only its latest TouchEvent, which alone decides equality and the hash.
 */
package unnamed

class InProgressState(val latestEvent: TouchEvent) : BaseState() {

    override fun equals(other: Any?): Boolean {
        return this === other || other is InProgressState && latestEvent == other.latestEvent
    }

    override fun hashCode(): Int {
        return latestEvent.hashCode() - 31
    }

    override fun toString(): String {
        // The direction shown is fixed at -1 and is not a stored field.
        return "InProgress(latestEvent=" + latestEvent + ", direction=-1)"
    }
}

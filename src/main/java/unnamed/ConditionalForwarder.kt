/*
 * Forwards a value change to the sink only while the owner's atomic reference still points to this
 * forwarder.
 */
package unnamed

internal class ConditionalForwarder(
    private val owner: AtomicOwnerRef,
    private val sink: EventSink
) {
  fun forwardIfCurrent(oldValue: l6a, newValue: l6a) {
    if (owner.ref.get() == this) {
      sink.onValueChanged(oldValue, newValue)
    }
  }
}

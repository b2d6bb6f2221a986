/*
 * On cancellation or a direct dispose call, disposes every wrapped handle in array order; the
 * cause is ignored.
 */
package unnamed

class DisposeHandlersOnCancel(private val handles: Array<HandleNode>) :
    CancelHandler {
    override fun onCancel(cause: Throwable?) {
        dispose()
    }

    fun dispose() {
        for (handle in handles) handle.handle.dispose()
    }

    override fun toString() = "DisposeHandlersOnCancel[$handles]"
}

package unnamed

import android.view.KeyEvent

/**
 * Wraps a platform [KeyEvent].
 */
data class KeyEventWrapper(val keyEvent: KeyEvent) {
    /**
     * Prints the wrapped event under the label nativeKeyEvent, not keyEvent.
     */
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$keyEvent)"
}

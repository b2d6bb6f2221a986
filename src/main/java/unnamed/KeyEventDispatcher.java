/*
 * A callback that takes a KeyEvent for superclass dispatch and returns a boolean result.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventDispatcher {
  boolean superDispatchKeyEvent(KeyEvent keyEvent);
}

/*
 * Declares a callback that receives an event's source, name, Bundle extras and time.
 */
package unnamed;

import android.os.Bundle;

public interface BundleEventListener extends EventCallback {
    @Override
    void onEvent(String source, String name, Bundle extras, long time);
}

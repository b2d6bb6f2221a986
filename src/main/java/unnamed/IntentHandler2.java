/*
 * Adapter that passes an Intent to the IntentDispatcher it was built with and returns that
 * dispatcher's Task unchanged.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class IntentHandler2 {
    public final IntentDispatcher service;

    public IntentHandler2(IntentDispatcher intentDispatcher) {
        this.service = intentDispatcher;
    }

    public Task<Void> handle(Intent intent) {
        return IntentDispatcher._access$000(this.service, intent);
    }
}

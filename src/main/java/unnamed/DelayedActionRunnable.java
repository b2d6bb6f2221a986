/*
 * Runs one of two delayed follow-ups on a ScanCallbackHolder, picked by the kind byte given at
 * construction. Kind 0 takes the holder's pending results, calls flush(), and one second later
 * posts a DispatchTask on the holder's handler. Any other kind stops the scan and one second later
 * posts DelayedAction kind 2 on the holder's mainHandler.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DelayedActionRunnable implements Runnable {
    public final byte kind;
    public final ScanCallbackHolder owner;

    public DelayedActionRunnable(ScanCallbackHolder scanCallback, byte kind) {
        this.kind = kind;
        this.owner = scanCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Logger2.log("xm0");
                ScanOwner scanOwner = this.owner.scanOwner;
                ScanCallbackHolder scanCallback = this.owner;
                List<?> pending = scanCallback.pendingResults;
                // A null list becomes an empty one, so DispatchTask always receives a non-null
                // list. The reference is read before flush() runs.
                if (pending == null) pending = Collections.emptyList();
                scanCallback.flush();
                this.owner.handler.postDelayed(new DispatchTask(this, scanOwner, pending, (byte)0), 1000);
                break;
            default:
                Logger2.log("xm0");
                ScanCallbackHolder scanCallback2 = this.owner;
                scanCallback2.stopScan();
                scanCallback2.mainHandler.postDelayed(new DelayedAction(this, (byte)2), 1000);
                break;
        }
    }
}

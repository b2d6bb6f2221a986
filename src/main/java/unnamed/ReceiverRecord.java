/*
 * Pairs a broadcast receiver with its intent filter plus two flags; toString shows both and
 * appends DEAD once dead is set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean registered;
    public boolean dead;

    /**
     * Both flags start false and nothing here changes them, so callers own that state.
     */
    public ReceiverRecord(BroadcastReceiver _receiver, IntentFilter _filter) {
        this.filter = _filter;
        this.receiver = _receiver;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{");
        builder.append(this.receiver);
        builder.append(" filter=");
        builder.append(this.filter);
        if (this.dead) {
            builder.append(" DEAD");
        }
        builder.append("}");
        return builder.toString();
    }
}

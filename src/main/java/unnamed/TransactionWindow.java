/*
 * Accumulates batch entries and their history ids in two parallel lists, with a running size
 * total, under limits read from the host's settings. addEntry is the only method that grows the
 * window. The lists are created lazily on first use, so both constructors leave them null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TransactionWindow {
    public Object config;
    public long total;
    public Serializable entries;
    public Serializable ids;
    public Object owner;

    public TransactionWindow() {
    }

    public TransactionWindow(BatchHost host) {
        this.config = host;
    }

    // Adds the entry if it falls in the same hour as the first one and the size limit allows it;
    // returns whether there is room for more entries.
    public final boolean addEntry(long history, BatchEntry entry) {
        BatchHost host = (BatchHost) this.config;
        PreconditionUtils.checkNotNull(entry);
        ArrayList<? extends Object> hashSet = (ArrayList) this.entries;
        if (hashSet == null) {
            this.entries = new ArrayList<>();
        }
        if (((ArrayList) this.ids) == null) {
            this.ids = new ArrayList();
        }
        if (!((ArrayList) this.entries).isEmpty()) {
            // Timestamps are treated as milliseconds and divided by 1000, 60 and 60 to get whole
            // hours. For example, 3,600,000 and 7,199,999 share hour 1, while 7,200,000 is hour 2
            // and is refused.
            long m = (((BatchEntry) ((ArrayList) this.entries).get(0)).getTimestamp()) / 1000;
            long m2 = (entry.getTimestamp() / 1000) / 60;
            m /= 60;
            if (m / 60 != m2 / 60) {
                return false;
            }
        }

        long size = this.total + ((long) entry.computeSize(null));
        if (!((ArrayList) this.entries).isEmpty()) {
            host.settings();
            // The size limit applies only when the window already has entries, so an oversized
            // first entry is still stored on its own.
            if (size >= ((long) Math.max(0, ((Integer) ConfigFlag.maxBatchBytes.get(null)).intValue()))) {
                return false;
            }
        }
        this.total = size;
        ((ArrayList) this.entries).add(entry);
        Object obj = this.ids;
        ((ArrayList) obj).add(Long.valueOf(history));
        AppInfo owner = (AppInfo) this.owner;
        String t = null;
        if (owner != null) {
            t = owner.getAppId();
        }
        // The count limit comes from per-app settings, with at least 1 required. For example, with
        // a limit of 3, the third entry is stored and the method returns false to say the window
        // is full.
        return ((ArrayList) this.entries).size() < Math.max(1, host.settings().getInt(t, ConfigFlag.maxBatchCount));
    }
}

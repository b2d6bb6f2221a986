/*
 * Keeps a scatter-style slot table of tracked objects, plus enabled, dirty and pending flags;
 * enabled starts true and the other two start false. clear walks the table's metadata groups and
 * then empties the table through its own clear.
 */
package unnamed;

public final class TrackedObjectSet implements ObjectSetBase {
    public boolean enabled = true;
    public boolean isDirty;
    public boolean isPending;
    public final ScatterSlots slots = new ScatterSlots();

    public final void clear() {
        ScatterSlots slotTable = this.slots;
        Object[] values = slotTable.values;
        long[] metadata = slotTable.metadata;
        // Index of the last metadata group scanned. A metadata array shorter than two words skips
        // the walk.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // Skip metadata groups in which no slot is in use
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last scan 8 slots and the last scans 7, because ~(i -
                    // length) >>> 31 is 1 only when i equals length.
                    int c = 8 - (~(i - length) >>> 31);
                    for (int i2 = 0; i2 < c; i2++) {
                        // A slot is in use when its metadata byte is below 128.
                        if ((0xffL & j) < 128L) {
                            Object obj = values[(i << 3) + i2];
                            if (obj instanceof Bucket) {
                                Bucket bucket = (Bucket) obj;
                                Object[] items = bucket.items;
                                int i3 = bucket.size;
                                for (int i4 = 0; i4 < i3; i4++) {
                                    Object item = items[i4];
                                }
                            }
                        }
                        // Shifts the next slot's metadata byte into the low position.
                        j >>= 8;
                    }
                    // Only the last group has c below 8, so the walk ends after it.
                    if (c != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // The table itself is emptied only after the walk finishes.
        slotTable.clear();
    }
}

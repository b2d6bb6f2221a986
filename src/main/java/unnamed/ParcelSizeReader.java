/*
 * Reads and writes keyed, size-prefixed entries in a Parcel: each entry is an int size, an int
 * key, then its payload, with the size counted from the entry's start. beginEntry writes entries
 * and skipToKey scans them. slice opens a nested reader over the current region that shares the
 * three caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSizeReader extends ParcelReaderBase
{
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;
    /**
     * Start of the next entry header to scan; advanced by each entry's stored size.
     */
    public int readPosition;
    /**
     * Maps each written key to the position of its size placeholder, for back-filling.
     */
    public final SparseIntArray offsetsByIndex;
    public int currentKey;
    public int lastKey;
    
    public ParcelSizeReader(final Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SizeCache(0), new SizeCache(0), new SizeCache(0));
    }
    
    public ParcelSizeReader(final Parcel parcel, final int n, final int n2, final String prefix, final SizeCache sizeCache, final SizeCache sizeCache2, final SizeCache sizeCache3) {
        super(sizeCache, sizeCache2, sizeCache3);
        this.offsetsByIndex = new SparseIntArray();
        this.currentKey = -1;
        this.lastKey = -1;
        this.parcel = parcel;
        this.startPosition = n;
        this.readPosition = n;
        this.endPosition = n2;
        this.prefix = prefix;
    }

    
    @Override
    public final ParcelSizeReader slice() {
        final Parcel parcel = this.parcel;
        final int dataPosition = parcel.dataPosition();
        final int readPosition = this.readPosition;
        int endPosition = readPosition;
        // Before any entry has been scanned the slice may run to this reader's end; after a scan
        // it ends at readPosition, the next unread header.
        if (readPosition == this.startPosition) {
            endPosition = this.endPosition;
        }
        return new ParcelSizeReader(parcel, dataPosition, endPosition, StringUtils.appendPrefix(new StringBuilder(), this.prefix, "  "), this.primaryCache, this.secondaryCache, this.tertiaryCache);
    }
    
    @Override
    public final boolean skipToKey(final int n) {
        while (this.readPosition < this.endPosition) {
            if (this.lastKey == n) {
                return true;
            }
            // Keys are compared as strings; stop once past the requested one
            if ((this.lastKey + "").compareTo(n + "") > 0) {
                return false;
            }
            final int readPosition = this.readPosition;
            final Parcel parcel = this.parcel;
            parcel.setDataPosition(readPosition);
            final int int1 = parcel.readInt();
            this.lastKey = parcel.readInt();
            // With readPosition 100 and a stored size of 40, the next header is read at 140.
            this.readPosition += int1;
        }
        return this.lastKey == n;
    }
    
    @Override
    public final void beginEntry(final int currentKey) {
        final int currentKey2 = this.currentKey;
        final SparseIntArray offsetsByIndex = this.offsetsByIndex;
        final Parcel parcel = this.parcel;
        // Back-fill the size of the previous entry
        if (currentKey2 >= 0) {
            final int value = offsetsByIndex.get(currentKey2);
            final int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(value);
            // Example: placeholder at 100 and current position 140 store 40, which includes the 8
            // header bytes; only a later beginEntry writes an entry's size.
            parcel.writeInt(dataPosition - value);
            parcel.setDataPosition(dataPosition);
        }
        offsetsByIndex.put(this.currentKey = currentKey, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(currentKey);
    }

}

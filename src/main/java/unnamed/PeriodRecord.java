/*
 * Parcelable record of startMillis, count and endMillis, written as one headered block of numbered
 * fields and rebuilt through the static CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PeriodRecord extends ParcelableBase {

    public static final Parcelable.Creator<PeriodRecord> CREATOR;

    public final long startMillis;
    public final int count;
    public final long endMillis;

    public PeriodRecord(long startMillis, int count, long endMillis) {
        super(0);
        this.startMillis = startMillis;
        this.count = count;
        this.endMillis = endMillis;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position from writeHeaderStart is handed back to writeHeaderEnd to close the block,
        // so every field write must sit between the two calls; fields are tagged 1, 2 and 3.
        int header = CommonUtils.writeHeaderStart(dest, 20293);
        CommonUtils.writeLong(dest, 1, this.startMillis);
        CommonUtils.writeInt(dest, 2, this.count);
        CommonUtils.writeLong(dest, 3, this.endMillis);
        CommonUtils.writeHeaderEnd(dest, header);
    }

    static {
        CREATOR = new PeriodRecordCreator((byte) 16);
    }
}

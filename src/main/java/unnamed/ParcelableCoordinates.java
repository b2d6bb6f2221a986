package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a pair of double coordinates and writes them to a Parcel as numbered fields. The
 * coordinates go between a header start and a header end, and CREATOR rebuilds instances from the
 * Parcel.
 */
public final class ParcelableCoordinates extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableCoordinates> CREATOR = new ParcelCreator((byte)3);
    public double coordinateX;
    public double coordinateY;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header start position is kept so writeHeaderEnd can close the block around the
        // fields. The field numbers 2 and 3 must match what the CREATOR reads back.
        int headerStart = CommonUtils.writeHeaderStart(parcel, 20293);
        CommonUtils.writeDouble(parcel, 2, this.coordinateX);
        CommonUtils.writeDouble(parcel, 3, this.coordinateY);
        CommonUtils.writeHeaderEnd(parcel, headerStart);
    }

    public ParcelableCoordinates() {
        super(0);
    }
}

/*
 * Android Parcelable holding an int and a boolean. Equality and hashing both use exactly these two
 * fields, which keeps equal objects' hash codes equal. Only these two values are written, as
 * entries 2 and 3 inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCounter extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableCounter> CREATOR = new ExtraParcelCreators((byte) 19);
    public int number;
    public boolean enabled;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ParcelableCounter)) {
            return false;
        }
        ParcelableCounter that = (ParcelableCounter) other;
        // Equal only when both the number and the enabled flag match, and a different class is
        // never equal.
        if (number == that.number && EqualityUtils.equal(this.enabled, that.enabled)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return EqualityUtils.hashCode(Integer.valueOf(this.number), Boolean.valueOf(this.enabled));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int pos = CommonUtils.writeHeaderStart(parcel, 20293);
        // Ids 2 and 3 are what readers look up, so changing them breaks parcels built by older
        // writers.
        CommonUtils.writeInt(parcel, 2, this.number);
        CommonUtils.writeBoolean(parcel, 3, this.enabled);
        CommonUtils.writeHeaderEnd(parcel, pos);
    }

    public ParcelableCounter() {
        super(0);
    }
}

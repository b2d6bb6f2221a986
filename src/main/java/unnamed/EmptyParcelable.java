/*
 * Parcelable that carries no fields. Writing emits only an empty header block, and CREATOR is the
 * shared ParcelCreator with kind 13.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyParcelable extends ParcelableBase {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new ParcelCreator((byte) 13);

    public EmptyParcelable() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel throws NullPointerException here, before anything is written.
        parcel.getClass();
        CommonUtils.writeHeaderEnd(parcel, CommonUtils.writeHeaderStart(parcel, 20293));
    }
}

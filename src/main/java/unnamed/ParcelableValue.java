/*
 * Carries a qn9 value, a label string and a Bundle through a Parcel. writeToParcel writes them in
 * that order, so whatever reads them back through CREATOR (a pac instance) must read in the same
 * order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.value);
        parcel.writeString(this.label);
        parcel.writeBundle(this.extras);
    }

    public qn9 value;
    public String label;
    public Bundle extras;

    public static final Parcelable.Creator<ParcelableValue> CREATOR = new pac((byte) 10);
}

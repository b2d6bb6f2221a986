/*
 * A Parcelable holding two mutable strings, code and message. writeToParcel writes them as fields
 * 2 and 3 inside a header opened by CommonUtils.writeHeaderStart and closed by writeHeaderEnd.
 * CREATOR is a ParcelableCreator built with selector 14.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR;
    public String code;
    public String message;

    public StringPairParcelable() {
        super(0);
    }

    static {
        CREATOR = new ParcelableCreator((byte) 14);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed to writeHeaderEnd, so every field write must stay
        // between these two calls.
        int header = CommonUtils.writeHeaderStart(parcel, 20293);
        CommonUtils.writeString(parcel, 2, this.code);
        CommonUtils.writeString(parcel, 3, this.message);
        CommonUtils.writeHeaderEnd(parcel, header);
    }
}

/*
 * Parcelable holder of an int code and an enabled flag. writeToParcel brackets field 1 (the code)
 * and field 2 (the flag) between a header start and end. CREATOR is a TaggedParcelCreator with tag
 * 13.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableState extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new TaggedParcelCreator((byte) 13);
    public final int code;
    public final boolean enabled;

    public ParcelableState(int code) {
        // enabled defaults to false when only a code is given.
        this(code, false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = CommonUtils.writeHeaderStart(parcel, 20293);
        CommonUtils.writeInt(parcel, 1, this.code);
        CommonUtils.writeBoolean(parcel, 2, this.enabled);
        // Every field write must come before this call, which closes the header opened at
        // headerStart.
        CommonUtils.writeHeaderEnd(parcel, headerStart);
    }

    public ParcelableState(int code, boolean enabled) {
        super(0);
        this.code = code;
        this.enabled = enabled;
    }
}

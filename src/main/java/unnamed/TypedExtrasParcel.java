/*
 * Parcelable holding a code, a type and an extras Bundle. writeToParcel writes them as numbered
 * fields 1, 2 and 3. CREATOR is a shared SwitchingCreator built with 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TypedExtrasParcel extends ParcelableBase {
    public static final Parcelable.Creator<TypedExtrasParcel> CREATOR = new SwitchingCreator((byte) 3);
    public final int code;
    public final int type;
    public final Bundle extras;

    public TypedExtrasParcel(
            int code,
            int type,
            Bundle bundle) {
        super(0);
        this.code = code;
        this.type = type;
        this.extras = bundle;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by writeHeaderStart is passed to writeHeaderEnd, so the two calls
        // must enclose all three field writes.
        int beginObjectHeader = CommonUtils.writeHeaderStart(parcel, 20293);

        CommonUtils.writeInt(parcel, 1, this.code);
        // Field 2 is written through getType rather than by reading the field directly.
        CommonUtils.writeInt(parcel, 2, getType());
        CommonUtils.writeBundle(parcel, 3, this.extras);

        CommonUtils.writeHeaderEnd(parcel, beginObjectHeader);
    }
}

/*
 * Parcelable wrapper for a single app ID string. Equality and hash depend only on that string, and
 * CREATOR rebuilds instances from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FidoAppIdExtension extends ParcelableBase {
    public static final Parcelable.Creator<FidoAppIdExtension> CREATOR = new ParcelCreator((byte) 3);
    public final String appId;

    public FidoAppIdExtension(String str) {
        super(0);
        PreconditionUtils.checkNotNull(str);
        this.appId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FidoAppIdExtension)) {
            return false;
        }
        FidoAppIdExtension other = (FidoAppIdExtension) obj;
        return this.appId.equals(other.appId);
    }

    @Override
    public final int hashCode() {
        return ObjectHashing.hashCode(this.appId);
    }

    @Override
    public final String toString() {
        return StringUtils2.appendClosing(new StringBuilder("FidoAppIdExtension{appid='"), this.appId, "'}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The string goes in as field 2 between writeHeaderStart and writeHeaderEnd, and
        // writeHeaderEnd is given the start position returned here. The flags argument i is not
        // used.
        int headerStart = CommonUtils.writeHeaderStart(parcel, 20293);
        CommonUtils.writeString(parcel, 2, this.appId);
        CommonUtils.writeHeaderEnd(parcel, headerStart);
    }
}

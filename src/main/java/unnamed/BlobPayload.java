/*
 * Parcelable holder for one byte array, which is written to a parcel under field id 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlobPayload extends ParcelableBase {
    public static final Parcelable.Creator<BlobPayload> CREATOR = new BlobParcelableCreator((byte) 13);
    public byte[] bytes;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed back in the call after the write, so these two
        // calls must surround every field write.
        int start = Constraints.check(dest, 20293);
        Constraints.writeByteArray(dest, 2, this.bytes);
        Constraints.readStringList(dest, start);
    }

    public BlobPayload() {
        super(0);
    }
}

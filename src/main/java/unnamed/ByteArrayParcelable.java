/*
 * Parcelable wrapper around one byte array, written as an object with a header and the bytes in
 * field 2, with ByteArrayCreator as its creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new ByteArrayCreator((byte) 1);

    public final byte[] payload;

    public ByteArrayParcelable(byte[] bArr) {
        super(0);
        this.payload = bArr;
    }

    @Override // unnamed.ParcelableBase
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader after all fields are
        // written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeByteArray(parcel, 2, this.payload);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

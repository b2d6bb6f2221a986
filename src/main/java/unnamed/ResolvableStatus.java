/*
 * Immutable Parcelable status holding a status code, an optional PendingIntent resolution, an
 * error code, an extras bundle, a byte payload and a version. writeToParcel writes these as
 * numbered fields inside one framed block.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResolvableStatus extends ParcelableBase {
    public static final Parcelable.Creator<ResolvableStatus> CREATOR = new ResolvableStatusCreator((byte) 14);
    public final int errorCode;
    public final Bundle extras;
    public final byte[] payload;
    public final PendingIntent resolution;
    public final int statusCode;
    public final int version;

    /**
     * The argument order differs from the field ids: version comes first here but is written last,
     * under id 1000.
     */
    public ResolvableStatus(int i, int i2, PendingIntent pendingIntent, int i3, Bundle bundle, byte[] bArr) {
        super(0);
        this.version = i;
        this.statusCode = i2;
        this.errorCode = i3;
        this.extras = bundle;
        this.payload = bArr;
        this.resolution = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field write must stay between getDataStart and writeDataAt, which receives the
        // position returned here.
        int dataStart = CommonUtils.getDataStart(parcel, 20293);
        CommonUtils.writeInt(parcel, 1, this.statusCode);
        CommonUtils.writeParcelable(parcel, 2, this.resolution, i);
        CommonUtils.writeInt(parcel, 3, this.errorCode);
        CommonUtils.writeBundle(parcel, 4, this.extras);
        CommonUtils.writeByteArray(parcel, 5, this.payload);
        // The version uses id 1000, apart from the sequential ids 1 to 5.
        CommonUtils.writeInt(parcel, 1000, this.version);
        CommonUtils.writeDataAt(parcel, dataStart);
    }
}

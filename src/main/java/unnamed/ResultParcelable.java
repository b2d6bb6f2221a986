/*
 * A Parcelable holding a status code, a connection status and a credential result. They are
 * written inside a header frame with field ids 1, 2 and 3, and the static CREATOR reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ResultParcelable> CREATOR = new ResultParcelableCreator((byte) 20);
    public final int code;
    public final ConnectionStatus first;
    public final CredentialResult second;

    public ResultParcelable(int i, ConnectionStatus connectionStatus, CredentialResult credentialResult) {
        super(0);
        this.code = i;
        this.first = connectionStatus;
        this.second = credentialResult;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeHeaderEnd closes the frame opened here, so every field must be written between
        // these two calls.
        int headerStart = CommonUtils.writeHeaderStart(parcel, 20293);
        CommonUtils.writeInt(parcel, 1, this.code);
        // The flags argument is passed through unchanged to both nested parcelables.
        CommonUtils.writeParcelable(parcel, 2, this.first, i);
        CommonUtils.writeParcelable(parcel, 3, this.second, i);
        CommonUtils.writeHeaderEnd(parcel, headerStart);
    }
}

/*
 * Parcelable result that holds a token and a list. Its status depends only on whether the token is
 * present. It is written to a parcel as two numbered fields between a header start and finish, and
 * CREATOR rebuilds it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class AuthStatusResult extends ParcelableBase implements StatusResult {
    public static final Parcelable.Creator<AuthStatusResult> CREATOR = new ParcelCreator((byte)17);
    public final ArrayList items;
    public final String token;

    public AuthStatusResult(final String token, final ArrayList items) {
        super(0);
        this.items = items;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // Only the token is checked: the item list is never consulted, so a null list with a token
        // still reports success.
        if (this.token != null) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // finishHeader receives the j returned by beginHeader, so the two calls must enclose the
        // field writes in this order; fields go out as ids 1 and 2.
        final int j = CommonUtils.beginHeader(parcel, 20293);
        CommonUtils.writeList(parcel, 1, this.items);
        CommonUtils.writeString(parcel, 2, this.token);
        CommonUtils.finishHeader(parcel, j);
    }
}

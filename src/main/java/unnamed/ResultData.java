/*
 * Holds an action, two bundles, an optional title and message and a ResultReceiver, and writes
 * them to a Parcel as a header-framed record with numbered fields. The constructor rejects a null
 * action, extras or options through getClass, which throws NullPointerException, while title,
 * message and receiver may be null. CREATOR supplies the ResultDataCreator used to rebuild
 * instances.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

public final class ResultData extends ParcelableBase {

    public final String action;
    public final Bundle extras;
    public final Bundle options;
    public final String title;
    public final String message;
    public final ResultReceiver receiver;
    public static final Parcelable.Creator<ResultData> CREATOR = new ResultDataCreator((byte) 19);

    public ResultData(String action, Bundle extras, Bundle options, String title, String message, ResultReceiver receiver) {
        super(0);
        action.getClass();
        extras.getClass();
        options.getClass();
        this.action = action;
        this.extras = extras;
        this.options = options;
        this.title = title;
        this.message = message;
        this.receiver = receiver;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // Field ids 1 to 6 follow the constructor order; the returned start position lets
        // writeHeaderEnd close the record after the last field.
        int iWriteHeaderStart = CommonUtils.writeHeaderStart(dest, 20293);
        CommonUtils.writeString(dest, 1, this.action);
        CommonUtils.writeBundle(dest, 2, this.extras);
        CommonUtils.writeBundle(dest, 3, this.options);
        CommonUtils.writeString(dest, 4, this.title);
        CommonUtils.writeString(dest, 5, this.message);
        CommonUtils.writeParcelable(dest, 6, this.receiver, flags);
        CommonUtils.writeHeaderEnd(dest, iWriteHeaderStart);
    }
}
